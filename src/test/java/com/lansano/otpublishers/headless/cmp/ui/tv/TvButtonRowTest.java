/*
 * Builds a LinearLayout row, four buttons with generated ids and a divider, and passes three
 * positions through an IllustrationProperty to TvButtonLayout.setupButtons. The test then checks
 * the sorted list returned, the children placed in the row, the focus links and the first button
 * id kept. TvButtonLayout is a Kotlin object, so getFirstButtonId reads state left by the last
 * setupButtons call.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TvButtonRowTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LinearLayout row = new LinearLayout(context);
    private final Button confirm = button();
    private final Button accept = button();
    private final Button reject = button();
    private final Button close = button();
    private final View divider = new View(context);

    private Button button() {
        Button button = new Button(context);
        // Generated ids keep the buttons apart, so focus ids and getFirstButtonId can be compared.
        button.setId(View.generateViewId());
        return button;
    }

    private List<View> layOut(int confirmAt, int acceptAt, int rejectAt) {
        IllustrationProperty ui = new IllustrationProperty();
        ui.getConfirmMyChoiceProperty().setPosition(confirmAt);
        ui.getAcceptAllButtonProperty().setPosition(acceptAt);
        ui.getRejectAllButtonProperty().setPosition(rejectAt);
        List<View> sorted = new ArrayList<>();
        for (TvButtonLayout.ButtonWithPosition entry : TvButtonLayout.INSTANCE.setupButtons(
                row, confirm, accept, reject, close, divider, ui, context.getResources())) {
            sorted.add(entry.getView());
        }
        return sorted;
    }

    private List<View> children() {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) children.add(row.getChildAt(i));
        return children;
    }

    @Test
    public void tvButtonRow() {
        // Positions accept 0, reject 1 and confirm 2 sort as accept, reject, confirm. The row puts
        // the now visible divider before confirm, up focus from accept goes to close, down focus
        // from confirm stays on confirm, and accept becomes the first button.
        assertEquals(asList(accept, reject, confirm), layOut(2, 0, 1));
        assertEquals(asList(accept, reject, divider, confirm), children());
        assertEquals(View.VISIBLE, divider.getVisibility());
        assertEquals(close.getId(), accept.getNextFocusUpId());
        assertEquals(confirm.getId(), confirm.getNextFocusDownId());
        assertEquals(accept.getId(), TvButtonLayout.INSTANCE.getFirstButtonId());
    }
}
