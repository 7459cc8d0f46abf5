/*
 * Runs BorderTransformation on a solid red 100 by 100 bitmap and reads single pixels to check the
 * rounded corner, the border colour and the centre. It then checks that a null border leaves the
 * probed pixels red, and that equality follows the border. Native graphics mode is required
 * because these pixel reads depend on real drawing.
 */
package com.moengage.inapp.internal.engine.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.moengage.inapp.internal.model.Border;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderTransformationTest {

    /**
     * Returns a new mutable ARGB_8888 bitmap on each call, so each transform works on its own
     * input.
     */
    private Bitmap red() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    @Test
    public void roundedBorderedImage() {
        Border border = new Border(new com.moengage.inapp.internal.model.Color(0, 0, 255, 1f), 10.0, 2.0);
        Bitmap source = red();
        // Glide's BitmapPoolAdapter pools nothing, so any bitmap the transformation asks the pool
        // for is newly allocated.
        Bitmap out = new BorderTransformation(border, 1f).transform(new BitmapPoolAdapter(), source, 100, 100);
        assertNotSame(source, out);
        assertEquals(100, out.getWidth());
        assertEquals(Bitmap.Config.ARGB_8888, out.getConfig());
        // The corner at (0,0) is cut away to transparent, the centre keeps the source red, and the
        // top-edge midpoint (50,0) takes the blue border colour built from Color(0, 0, 255, 1f).
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));
        assertEquals(Color.RED, out.getPixel(50, 50));
        assertEquals(Color.BLUE, out.getPixel(50, 0));
        // Mistake: no border keeps the image, edge pixels included.
        Bitmap plain = new BorderTransformation(null, 1f).transform(new BitmapPoolAdapter(), red(), 100, 100);
        assertEquals(Color.RED, plain.getPixel(50, 0));
        assertEquals(Color.RED, plain.getPixel(0, 0));
        // Glide's cache tells transformations apart by their border.
        assertEquals(new BorderTransformation(border, 1f), new BorderTransformation(border, 1f));
        assertNotEquals(new BorderTransformation(border, 1f), new BorderTransformation(null, 1f));
    }
}
