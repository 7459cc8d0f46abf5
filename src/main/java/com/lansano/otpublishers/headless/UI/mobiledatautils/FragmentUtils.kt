/*
 * Guards the showing of consent dialog screens and sets small shared view styles. canShow and
 * showFragment both go through isContextValid, which logs an error and answers false for a missing
 * or finishing activity. showFragment also checks that the dialog is not already added.
 * setupFragment and its three aliases only write a debug log. The color helpers act only on a
 * non-empty color string and hand the parsing to ColorUtils.
 */
package com.lansano.otpublishers.headless.UI.mobiledatautils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.DrawableIds
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils

/** Showing the consent screens and small view settings they share. */
object FragmentUtils {
    /** A screen can be shown only with a live context (an activity not finishing). */
    @JvmStatic
    fun isContextValid(context: Context?, tag: String): Boolean {
        // A null context fails. A context that is not a FragmentActivity, such as an application
        // context, always passes, because only an activity is asked whether it is finishing.
        val valid = context != null && (context !is FragmentActivity || !context.isFinishing)
        if (!valid) OTLogger.error("OTUtils", "$tag: no valid context")
        return valid
    }

    @JvmStatic fun canShow(activity: FragmentActivity?, tag: String): Boolean = isContextValid(activity, tag)

    /** Logs the screen the fragment opens. */
    @JvmStatic
    fun setupFragment(fragment: Fragment, activity: FragmentActivity?, tag: String) {
        OTLogger.d("OTUtils", "Screen $tag (${fragment.javaClass.simpleName}) in ${activity?.javaClass?.simpleName}")
    }
    @JvmStatic fun registerFragment(fragment: Fragment, activity: FragmentActivity?, tag: String) = setupFragment(fragment, activity, tag)
    @JvmStatic fun logScreen(fragment: Fragment, activity: FragmentActivity?, tag: String) = setupFragment(fragment, activity, tag)
    @JvmStatic fun setupContainer(fragment: Fragment, activity: FragmentActivity?, tag: String) = setupFragment(fragment, activity, tag)

    /**
     * Order matters here. The context check runs first and logs on failure, while an already added
     * dialog returns quietly, so a second call with the same instance does not show it twice.
     */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: DialogFragment, tag: String) {
        if (!isContextValid(activity, tag) || fragment.isAdded) return
        fragment.show(activity.supportFragmentManager, tag)
    }

    /** The QR code shows on TV devices only. */
    @JvmStatic
    fun shouldShowQrCode(activity: FragmentActivity?, tag: String): Boolean = StringUtils.isTvDevice(activity)

    /**
     * Tablet means a smallest width of at least 600dp: a 411dp phone gives false and a 600dp
     * tablet gives true, in either orientation.
     */
    @JvmStatic
    fun isTabletLayout(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * Only the key-up of Back counts, so its key-down gives false and one press is reported once.
     */
    @JvmStatic
    fun isBackPressed(keyCode: Int, event: KeyEvent): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP

    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean = AccessibilityUtils.isAccessibilityEnabled(context)

    @JvmStatic
    fun applyDividerColor(color: String?, view: View) {
        if (!color.isNullOrEmpty()) view.setBackgroundColor(ColorUtils.parseColor(Color.LTGRAY, color))
    }

    @JvmStatic
    fun applyLinkColor(color: String?, view: TextView) {
        if (!color.isNullOrEmpty()) view.setTextColor(ColorUtils.parseColor(Color.BLUE, color))
    }

    /** "underline" underlines the link; anything else leaves it plain. */
    @JvmStatic
    fun applyLinkStyle(style: String?, view: TextView) {
        // The match ignores case, and a null style gives false. The flag is OR-ed in and never
        // cleared here, so a reused view keeps its underline.
        if ("underline".equals(style, true)) view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @JvmStatic
    fun setViewContentDescription(context: Context, description: String, root: View, id: Int) {
        root.findViewById<View>(id)?.contentDescription = description
    }

    /** Puts a vendor icon before the toggle [toggleId] in [container]. */
    @JvmStatic
    fun addVendorIcon(context: Context, vendorName: String, container: LinearLayout, toggleId: Int) {
        val toggle = container.findViewById<View>(toggleId) ?: return
        val icon = ImageView(context)
        icon.setImageResource(DrawableIds.banner_logo)
        icon.contentDescription = vendorName
        // indexOfChild gives -1 when the toggle is a deeper descendant rather than a direct child,
        // and coerceAtLeast(0) then puts the icon first. With the toggle at index 2, the icon
        // takes index 2 and the toggle moves to 3.
        container.addView(icon, container.indexOfChild(toggle).coerceAtLeast(0))
    }
}
