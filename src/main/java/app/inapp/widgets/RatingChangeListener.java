/*
 * Rating-bar change listener. It forwards every rating change to RatingWidget.e, together with the
 * RatingWidget, InAppWidget and MoECustomRatingBar captured when the listener was built.
 */
package app.inapp.widgets;

import android.widget.RatingBar;

import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;
import com.moengage.inapp.internal.model.InAppWidget;
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingWidget widget;
    public final InAppWidget inAppWidget;
    public final MoECustomRatingBar ratingBar;

    public RatingChangeListener(RatingWidget ratingWidget, InAppWidget inAppWidget, MoECustomRatingBar moECustomRatingBar) {
        this.widget = ratingWidget;
        this.inAppWidget = inAppWidget;
        this.ratingBar = moECustomRatingBar;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // The captured bar goes in ahead of the bar the callback reports, then the new rating f
        // and z, Android's flag for whether the user made the change.
        RatingWidget.e(this.widget, this.inAppWidget, this.ratingBar, ratingBar, f, z);
    }
}
