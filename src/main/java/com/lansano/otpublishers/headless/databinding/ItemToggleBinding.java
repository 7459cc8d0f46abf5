/*
 * Inflates the toggle row layout and checks that each of its required child views is present
 * before exposing them as typed fields. The static inflate method runs the lookups one by one,
 * stops at the first missing view and throws with that view's resource name. When every lookup
 * succeeds, it passes the found views to the constructor, whose fields then give callers direct
 * access to the icon, switch, title, divider, description and container. After construction,
 * getRoot returns the inflated RelativeLayout.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.otpublishers.headless.LayoutIds;
import com.lansano.otpublishers.headless.ViewIds;

public final class ItemToggleBinding implements ViewBinding {

    public final RelativeLayout container;

    public final View divider;

    public final ImageView icon;

    public final TextView descriptionText;

    public final RelativeLayout rootView;

    public final SwitchCompat toggle;

    public final TextView titleText;

    /**
     * Looks up icon, toggle, title_text, divider, description_text and container in that order,
     * and each lookup runs only if the one before it found a view. Any lookup that returns null
     * ends the chain and drops through to the throw below.
     */
    public static ItemToggleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false for attachToRoot keeps the new row out of viewGroup; the parent only
        // supplies layout parameters, and the caller attaches the row itself.
        View view = layoutInflater.inflate(LayoutIds.item_toggle, viewGroup, false);
        // i holds the id currently looked up, so a missing view is reported by its own id
        int i = ViewIds.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.toggle;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
            if (switchCompat != null) {
                i = ViewIds.title_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ViewIds.divider;
                    View dividerView = ViewBindings.findChildViewById(view, i);
                    if (dividerView != null) {
                        i = ViewIds.description_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = ViewIds.container;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                // Casts the inflated root to RelativeLayout; if the layout's root
                                // were any other type, this would throw ClassCastException.
                                return new ItemToggleBinding((RelativeLayout) view, imageView, switchCompat, textView, dividerView, textView2, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if icon is found but toggle is
        // missing, i still holds ViewIds.toggle, so the message names the toggle's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final RelativeLayout getRoot() {
        return this.rootView;
    }


    /**
     * Takes the views already checked by inflate, in the same order inflate finds them, with the
     * root placed first.
     */
    public ItemToggleBinding(RelativeLayout relativeLayout, ImageView imageView, SwitchCompat switchCompat, TextView textView, View view, TextView textView2, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.icon = imageView;
        this.toggle = switchCompat;
        this.titleText = textView;
        this.divider = view;
        this.descriptionText = textView2;
        this.container = relativeLayout2;
    }
}
