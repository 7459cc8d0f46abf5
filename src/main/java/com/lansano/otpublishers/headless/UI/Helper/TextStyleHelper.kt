package com.lansano.otpublishers.headless.UI.Helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.ColorIds
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.StyleIds
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils

/**
 * Styling, event and sheet helpers of the consent screens, callable on an instance and
 * statically under the same names.
 */
class TextStyleHelper {
    fun setFormattedText(context: Context, view: TextView, text: String?) = Companion.setFormattedText(context, view, text)
    fun sendEvent(event: ConsentEvent, tracker: EventTracker?) = Companion.sendEvent(event, tracker)
    fun trackEvent(event: ConsentEvent, tracker: EventTracker?) = Companion.sendEvent(event, tracker)
    fun setSwitchColors(context: Context, view: SwitchCompat, thumb: String?, track: String?) =
        Companion.applyToggleColors(context, view, thumb, track)
    fun setupBottomSheet(activity: FragmentActivity?, dialog: BottomSheetDialog?) {
        dialog?.let { Companion.setupDialog(activity, it) }
    }
    fun inflateView(context: Context, inflater: LayoutInflater, parent: ViewGroup?, layout: Int): View? =
        Companion.inflateLayout(context, inflater, parent, layout)

    companion object {
        /** Sets the text, read as HTML when it holds markup. */
        fun setFormattedText(context: Context, view: TextView, text: String?) {
            view.text = if (text != null && text.contains('<') && text.contains('>'))
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else text
        }
        fun applyText(context: Context, view: TextView, text: String?) = setFormattedText(context, view, text)
        fun setText(context: Context, view: TextView, text: String?) = setFormattedText(context, view, text)

        fun sendEvent(event: ConsentEvent, tracker: EventTracker?) {
            if (tracker == null) {
                OTLogger.error("OTUIEvents", "Event ${event.type} not sent: no listener set")
                return
            }
            tracker.sendEvent(event)
        }

        fun applyTextAlignment(view: TextView, alignment: String?) {
            view.textAlignment = when (alignment?.lowercase()) {
                "center" -> View.TEXT_ALIGNMENT_CENTER
                "right", "end" -> View.TEXT_ALIGNMENT_VIEW_END
                "left", "start" -> View.TEXT_ALIGNMENT_VIEW_START
                else -> return
            }
        }

        fun applyTextFont(view: TextView, font: FontProperty, config: OTConfiguration?) {
            val own = font.fontName?.let { config?.getOtTypeFaceMap(it) }
            val style = FontProperty.resolveTypefaceStyle(view, font.fontStyle)
            view.typeface = own ?: if (!font.fontFamily.isNullOrEmpty()) Typeface.create(font.fontFamily, style)
            else Typeface.create(view.typeface, style)
        }

        fun applyButtonFont(view: Button, font: FontProperty, config: OTConfiguration?) = applyTextFont(view, font, config)

        /** A rounded background of [background] with a [border] line. */
        fun applyButtonStyle(context: Context, button: Button, property: ButtonProperty, background: String?, border: String?) {
            val shape = GradientDrawable()
            shape.cornerRadius = 8 * context.resources.displayMetrics.density
            shape.setColor(ColorUtils.parseColor(Color.LTGRAY, background))
            if (!border.isNullOrEmpty()) shape.setStroke(2, ColorUtils.parseColor(Color.DKGRAY, border))
            button.background = shape
            button.backgroundTintList = null
        }

        fun setTextStyle(view: TextView, style: String) {
            view.setTypeface(view.typeface, FontProperty.resolveTypefaceStyle(view, style))
        }

        fun applyStyle(view: TextView, style: String?) {
            if (!style.isNullOrEmpty()) setTextStyle(view, style)
        }

        /** 1 in night mode, else 0. */
        fun resolveThemeType(context: Context, config: OTConfiguration?): Int =
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) 1 else 0
        fun getThemeMode(context: Context, config: OTConfiguration?): Int = resolveThemeType(context, config)
        fun getThemeColor(context: Context, config: OTConfiguration?): Int = resolveThemeType(context, config)
        fun resolveTheme(context: Context, config: OTConfiguration?): Int = resolveThemeType(context, config)

        /** Opens the sheet fully; it closes only through its own controls. */
        fun setupDialog(activity: FragmentActivity?, dialog: BottomSheetDialog) {
            val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        fun adjustBottomSheet(activity: FragmentActivity?, dialog: BottomSheetDialog) = setupDialog(activity, dialog)

        fun applyToggleColors(context: Context, view: SwitchCompat, thumb: String?, track: String?) {
            view.thumbDrawable?.setTint(
                if (thumb.isNullOrEmpty()) ContextCompat.getColor(context, ColorIds.toggleThumbOnDefault)
                else ColorUtils.parseColor(ContextCompat.getColor(context, ColorIds.toggleThumbOnDefault), thumb))
            view.trackDrawable?.setTint(
                if (track.isNullOrEmpty()) ContextCompat.getColor(context, ColorIds.toggleTrackDefault)
                else ColorUtils.parseColor(ContextCompat.getColor(context, ColorIds.toggleTrackDefault), track))
        }

        fun applyDividerStyle(view: View) {
            view.setBackgroundColor(Color.parseColor("#BDBDBD"))
        }

        fun getScreenDimension(activity: FragmentActivity, width: Boolean): Int {
            val metrics = activity.resources.displayMetrics
            return if (width) metrics.widthPixels else metrics.heightPixels
        }

        /** Inflates [layout], in the SDK's own theme when the host asked for it. */
        fun inflateLayout(context: Context, inflater: LayoutInflater, parent: ViewGroup?, layout: Int): View? =
            getOTView(context, inflater, parent, layout)

        fun getOTView(context: Context, inflater: LayoutInflater, parent: ViewGroup?, layout: Int): View {
            val themed = if (StringUtils.shouldUseCustomTheme(context))
                inflater.cloneInContext(ContextThemeWrapper(context, StyleIds.otSdkTheme)) else inflater
            return themed.inflate(layout, parent, false)
        }

        fun copyToClipboard(context: Context, view: TextView, confirmation: String?) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            clipboard.setPrimaryClip(ClipData.newPlainText("id", view.text))
            if (!confirmation.isNullOrEmpty()) Toast.makeText(context, confirmation, Toast.LENGTH_SHORT).show()
        }

        fun applyImageTint(view: ImageView, color: String) {
            view.setColorFilter(ColorUtils.parseColor(Color.GRAY, color))
        }

        /** The footer raised above the list, its buttons centred. */
        fun applyFooterStyle(footer: LinearLayout, context: Context) {
            footer.elevation = 8 * context.resources.displayMetrics.density
            footer.gravity = Gravity.CENTER
        }
    }
}
