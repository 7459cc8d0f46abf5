/*
 * Wraps the system accessibility service for screen-reader checks, announcements and spoken
 * descriptions. Every manager-based helper goes through enabledManager. When the service is absent
 * or switched off, the checks give false and interrupt and announce do nothing.
 */
package com.lansano.otpublishers.headless.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/** Screen-reader helpers. A manager is handed out only while accessibility is enabled. */
class AccessibilityUtils {
    fun getAccessibilityManager(context: Context): AccessibilityManager? = enabledManager(context)

    fun stopReading(context: Context) {
        enabledManager(context)?.interrupt()
    }

    companion object {
        /**
         * The safe cast gives null when the service is missing or of another type, and takeIf
         * drops a manager that is not enabled.
         */
        private fun enabledManager(context: Context): AccessibilityManager? =
            (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.takeIf { it.isEnabled }

        fun getAccessibilityManager(context: Context): AccessibilityManager? = enabledManager(context)
        fun getEnabledAccessibilityManager(context: Context): AccessibilityManager? = enabledManager(context)
        fun isAccessibilityEnabled(context: Context): Boolean = enabledManager(context) != null
        /**
         * A screen reader counts as on only when touch exploration is enabled. isScreenReaderOn
         * asks the same question.
         */
        fun isTalkBackEnabled(context: Context): Boolean = enabledManager(context)?.isTouchExplorationEnabled == true
        fun isScreenReaderOn(context: Context): Boolean = isTalkBackEnabled(context)

        fun announce(context: Context, text: String) {
            // Nothing is sent unless accessibility is enabled. The event is a TYPE_ANNOUNCEMENT
            // that carries the text.
            val manager = enabledManager(context) ?: return
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(text)
            manager.sendAccessibilityEvent(event)
        }

        /** "<text>. <label>", or the text alone without a label. */
        fun getContentDescription(text: String?, label: String?): String? =
            if (label.isNullOrEmpty()) text else "$text. $label"

        /**
         * Example: text "Privacy policy" with hint "Opens in browser" gives "Privacy policy. Opens
         * in browser", and a null or empty hint gives "Privacy policy".
         */
        fun getLinkContentDescription(text: String, hint: String?): String =
            if (hint.isNullOrEmpty()) text else "$text. $hint"

        fun buildContentDescription(text: String?, label: String?): String? = getContentDescription(text, label)
    }
}
