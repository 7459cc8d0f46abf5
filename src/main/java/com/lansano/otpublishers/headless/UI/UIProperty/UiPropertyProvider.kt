package com.lansano.otpublishers.headless.UI.UIProperty

import android.content.Context
import com.lansano.otpublishers.headless.cmp.ConsentDataLoader
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PrivacyLinks

/**
 * The host's local UI overrides. The host sets them here (null = none); they win over the
 * look that comes with the PC data.
 */
class UiPropertyProvider(val context: Context) {
    /**
     * These getters read the shared overrides each time, not a copy taken at construction.
     */
    val preferenceCenterProperty: IllustrationProperty? get() = overrides.preferenceCenter
    val underlineProperty: UnderlineProperty? get() = overrides.underline
    fun getCommonUiProperty(): CommonUiProperty? = overrides.common
    fun getVendorUiProperty(): VendorUiProperty? = overrides.vendor
    fun getPcDetailsConfig(): UiProperty? = overrides.pcDetails
    fun getThemeConfig(): PcData.GeneralProperties? = overrides.theme

    /** The overrides the host set. */
    class Overrides {
        var preferenceCenter: IllustrationProperty? = null
        var underline: UnderlineProperty? = null
        var common: CommonUiProperty? = null
        var vendor: VendorUiProperty? = null
        var pcDetails: UiProperty? = null
        var theme: PcData.GeneralProperties? = null
    }

    companion object {
        @JvmField
        val overrides = Overrides()
    }
}

/** Prepares the UI properties of a theme mode (nothing to keep beyond construction). */
class UiPropertyHelper(val themeMode: Int, val context: Context) {
    constructor(context: Context) : this(0, context)
}

/** Vendor-details properties: the stored labels with the local overrides merged in. */
class UIPropertyFactory(val theme: Int, val context: Context) {
    val underlineProperty: UnderlineProperty? get() = UiPropertyProvider(context).underlineProperty

    fun getPrivacyLinks(theme: Int, context: Context): PrivacyLinks? {
        val provider = UiPropertyProvider(context)
        return ConsentDataLoader(theme, context).getConsentDetails()?.also {
            // The merged vendor property replaces the loaded one, so a host override takes the
            // place of the PC data's.
            it.vendorUiProperty = UiPropertyMerger.merge(provider.getVendorUiProperty(), it.vendorUiProperty, provider.getCommonUiProperty())
        }
    }
}

/** Local values over PC-data values; the non-null one wins. */
object UiPropertyMerger {
    @JvmStatic
    fun mergeProperties(local: IllustrationProperty?, pcData: IllustrationProperty?, underline: UnderlineProperty?): IllustrationProperty =
        local ?: pcData ?: IllustrationProperty()

    @JvmStatic
    fun merge(local: VendorUiProperty?, pcData: VendorUiProperty?, common: CommonUiProperty?): VendorUiProperty? = local ?: pcData

    @JvmStatic
    fun merge(local: UiProperty?, pcData: IllustrationProperty?, theme: PcData.GeneralProperties?): UiProperty =
        (local ?: pcData as? UiProperty ?: UiProperty()).also { merged ->
            theme?.backgroundColor?.let { merged.backgroundColor = it }
        }
}
