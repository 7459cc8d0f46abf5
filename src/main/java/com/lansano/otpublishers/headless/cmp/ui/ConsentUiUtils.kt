package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData

/** Root and footer styling shared by the consent screens. */
object ConsentUiUtils {
    /** The "powered by" line shows only when the screen's data asks for it. */
    @JvmStatic
    fun setupPoweredByLogo(view: TextView, config: OTConfiguration?, property: Any?) {
        // Any other type, null included, hides the line. config is never read.
        val show = when (property) {
            is PcData.UiConfig -> property.showPoweredBy
            is PcData.VendorListUiProperty -> property.showPoweredBy
            else -> false
        }
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Both aliases behave exactly like setupPoweredByLogo.
     */
    @JvmStatic fun setupPoweredBy(view: TextView, config: OTConfiguration?, property: Any?) = setupPoweredByLogo(view, config, property)
    @JvmStatic fun setOtLogo(view: TextView, config: OTConfiguration?, property: Any?) = setupPoweredByLogo(view, config, property)

    /** Logs whether the screen's view configuration is on. */
    @JvmStatic
    fun configureView(tag: String, enabled: Boolean, view: View) {
        OTLogger.d(tag, "view configuration enabled: $enabled")
    }

    /**
     * Alias of applyGeneralProperties, as is setupRootView.
     */
    @JvmStatic
    fun applyTheme(tag: String, theme: PcData.GeneralProperties?, view: View) = applyGeneralProperties(tag, theme, view)

    /** Background colour and text direction of the root view. */
    @JvmStatic
    fun applyGeneralProperties(tag: String, properties: PcData.GeneralProperties?, view: View) {
        // Null properties leave the view as it is.
        properties ?: return
        // A null colour keeps the current background; an unreadable one gives white.
        properties.backgroundColor?.let { view.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, it)) }
        // rtl false does not reset the direction, so an RTL direction set earlier stays.
        if (properties.rtl) view.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }

    @JvmStatic
    fun setupRootView(tag: String, settings: PcData.GeneralProperties?, view: View) = applyGeneralProperties(tag, settings, view)
}
