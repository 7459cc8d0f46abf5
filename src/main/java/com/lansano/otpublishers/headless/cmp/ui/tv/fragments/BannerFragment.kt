/*
 * Shows a banner for TV with accept, reject, manage-preferences and vendor-list buttons, close
 * controls, an optional logo and an optional QR code, all driven by D-pad focus. onCreateView
 * inflates the layout, builds a BannerProperty and collects the content views in focusableViews.
 * It then calls applyUiProperties, which places and styles everything and picks the first focused
 * view. After layout, adjustFocusAfterLayout measures the content and rewires next-focus ids.
 * Three redirector views receive focus through those ids and forward it at runtime into the
 * content, to the close controls or to the last focused button. onFocusChange records that button
 * in lastFocusedButton and restyles it, while onKey turns a key action on a button into a
 * navigationListener call.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.UI.UIProperty.BannerProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper
import com.lansano.otpublishers.headless.UI.Helper.ViewFocusHelper
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.extensions.ImageLoader
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.BannerUiBuilder
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonLayout
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Internal.ValidationUtils
import com.lansano.otpublishers.headless.Internal.Helper.RtlUtils
import com.lansano.otpublishers.headless.Internal.Network.NetworkUtils
import com.lansano.otpublishers.headless.Internal.Network.ProxyUtils
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.StyleIds
import com.lansano.otpublishers.headless.DrawableIds
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import androidx.appcompat.view.ContextThemeWrapper
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList

/**
 * Implements both View.OnKeyListener and View.OnFocusChangeListener itself, so one onKey and one
 * onFocusChange serve every view registered in setKeyAndFocusListeners and tell them apart by view
 * id.
 */
class TvBannerFragment :
    Fragment(), View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Runs posted to nestedScrollView from applyUiProperties, so the text views are measured and
     * the scroll view has a height. It decides whether the content needs scrolling and rewires the
     * next-focus ids of the close controls, action buttons and QR code layout, depending on
     * whether an accessibility manager exists and a QR code is shown. Last, it decides whether
     * nestedScrollView and the content views take focus.
     */
    private fun adjustFocusAfterLayout() {
        val fontScale = resources.configuration.fontScale

        // Sums the measured heights of the content text views and scales them by the font scale.
        // Example: heights adding to 600 px at fontScale 1.3 give 780, so a 700 px scroll view
        // marks the content scrollable; at fontScale 1.0 it would not.
        val totalHeight = listOfNotNull(
            tvBannerDesc.measuredHeight, tvBannerTitle.measuredHeight, iabDesc.measuredHeight,
            iabTitle.measuredHeight, bannerDescriptionTextAfterDesc.measuredHeight,
            bannerDescriptionTextAfterDPD.measuredHeight, bannerDescriptionTextAfterTitle.measuredHeight
        ).sumOf { it.toDouble() } * fontScale

        val parentHeight = nestedScrollView.height
        val isScrollRequired = totalHeight > parentHeight
        // Kept for forwardFocusFromButtons and the focusability step below; the field starts as
        // true, so until this runs the content counts as scrollable.
        isContentScrollable = isScrollRequired
        hostActivity?.let { context ->
            val isLink = bannerProperty?.descriptionTextProperty?.text?.contains("href") == true
            // Accessibility counts as enabled whenever AccessibilityUtils returns a manager; the
            // null checks on the manager below test the same condition again.
            val isAccessibilityEnabled = accessibilityUtils?.getAccessibilityManager(context) != null

            // True whenever the content must be reachable by focus; with an accessibility manager
            // present it is always true.
            val shouldComputeFocus = isScrollRequired || isLink || isAccessibilityEnabled

            // Without an accessibility manager, left from a close control goes to
            // moving_focus_from_button, whose listener sends focus into the content, but only when
            // there is something to scroll or a link; otherwise left stays on the control.
            if (accessibilityUtils!!.getAccessibilityManager(context) == null) {
                if (isScrollRequired || isLink) {
                    ViewFocusHelper.setNextFocusLeft(btnCloseText, ViewIds.moving_focus_from_button)
                    ViewFocusHelper.setNextFocusLeft(bannerClose, ViewIds.moving_focus_from_button)
                }
            }

            if (accessibilityUtils!!.getAccessibilityManager(context) == null) {
                if (!isScrollRequired && !isLink) {
                    ViewFocusHelper.setNextFocusLeft(btnCloseText, btnCloseText.id)
                    ViewFocusHelper.setNextFocusLeft(bannerClose, bannerClose.id)
                }
            }
            // With an accessibility manager, left from a close control goes to the title and up
            // stays on the control itself.
            if (isAccessibilityEnabled) {
                ViewFocusHelper.setNextFocusLeft(btnCloseText, ViewIds.banner_title)
                ViewFocusHelper.setNextFocusLeft(bannerClose, ViewIds.banner_title)
                btnCloseText.nextFocusUpId = btnCloseText.id
                bannerClose.nextFocusUpId = bannerClose.id
            }
            // The QR code layout, focusable only with accessibility, sends left into the content
            // and keeps right on itself.
            if (isAccessibilityEnabled && isQrCodeVisible) {
                if (shouldComputeFocus) {
                    ViewFocusHelper.setNextFocusLeft(qrCodeLyt, ViewIds.moving_focus_from_button)
                }
                ViewFocusHelper.setNextFocusRight(qrCodeLyt, qrCodeLyt.id)
            }
            // Forward or down from the title passes through the redirector into the content.
            if (isAccessibilityEnabled && shouldComputeFocus) {
                tvBannerTitle.nextFocusForwardId = ViewIds.moving_focus_from_button
                tvBannerTitle.nextFocusDownId = ViewIds.moving_focus_from_button
            }
            // Bottom row: up leads back into the content, down and forward stay on each visible
            // button, and the first and last visible buttons keep left and right on themselves, so
            // focus cannot leave the row sideways.
            if (isButtonLayoutBottom) {
                val buttons = TvButtonLayout.buttonsWithPosition.map { it.view }
                var firstFocusSet = false
                buttons.forEachIndexed { _, buttonView ->
                    if (buttonView.visibility == View.VISIBLE) {
                        buttonView.nextFocusUpId = ViewIds.moving_focus_from_button
                        buttonView.nextFocusDownId = buttonView.id
                        buttonView.nextFocusForwardId = buttonView.id
                        if (!firstFocusSet) {
                            ViewFocusHelper.setNextFocusLeft(buttonView, buttonView.id)
                            firstFocusSet = true
                        }
                    }
                }

                val lastVisibleButton = buttons.lastOrNull { it.visibility == View.VISIBLE }
                lastVisibleButton?.let {
                    ViewFocusHelper.setNextFocusRight(it, it.id)
                }

                // Down and forward from the close controls lead into the content when it must be
                // reachable and no QR code is shown.
                if (shouldComputeFocus && !isQrCodeVisible) {
                    closeIconText.nextFocusDownId = ViewIds.moving_focus_from_button
                    btnCloseText.nextFocusDownId = ViewIds.moving_focus_from_button
                    bannerClose.nextFocusDownId = ViewIds.moving_focus_from_button
                    btnCloseText.nextFocusForwardId = ViewIds.moving_focus_from_button
                    bannerClose.nextFocusForwardId = ViewIds.moving_focus_from_button
                    closeIconText.nextFocusForwardId = ViewIds.moving_focus_from_button
                } else if (accessibilityUtils!!.getAccessibilityManager(context) == null) {
                    // Reached without an accessibility manager. Down enters the content only when
                    // it must be reachable, which here means a QR code is shown; otherwise it goes
                    // to down_button_redirector. Forward always goes to the redirector, which
                    // returns focus to the last focused button.
                    btnCloseText.nextFocusDownId = if (shouldComputeFocus) { ViewIds.moving_focus_from_button } else { ViewIds.down_button_redirector }
                    bannerClose.nextFocusDownId = if (shouldComputeFocus) { ViewIds.moving_focus_from_button } else { ViewIds.down_button_redirector }
                    btnCloseText.nextFocusForwardId = ViewIds.down_button_redirector
                    bannerClose.nextFocusForwardId = ViewIds.down_button_redirector
                } else if (isAccessibilityEnabled && !isQrCodeVisible) {
                    closeIconText.nextFocusDownId = ViewIds.down_button_redirector
                    btnCloseText.nextFocusDownId = ViewIds.down_button_redirector
                    bannerClose.nextFocusDownId = ViewIds.down_button_redirector
                    btnCloseText.nextFocusForwardId = ViewIds.down_button_redirector
                    bannerClose.nextFocusForwardId = ViewIds.down_button_redirector
                    closeIconText.nextFocusForwardId = ViewIds.down_button_redirector
                }
                // Down from the QR code layout goes through down_button_redirector to the last
                // focused action button.
                if (isAccessibilityEnabled && isQrCodeVisible) {
                    qrCodeLyt.nextFocusDownId = ViewIds.down_button_redirector
                }
            } else {
                // Right-hand column: left goes into the content when it must be reachable, right
                // stays on each visible button, and the last visible button holds the bottom edge.
                val buttons = TvButtonLayout.buttonsWithPosition.map { it.view }
                // Starts at the first button, so when no button is visible the first one still
                // gets the bottom-edge lock; it is null only for an empty button list.
                var lastVisibleButton: Button? = buttons.firstOrNull()
                buttons.forEach { button ->
                    if (button.visibility == View.VISIBLE) {
                        if (shouldComputeFocus) {
                            ViewFocusHelper.setNextFocusLeft(button, ViewIds.moving_focus_from_button)
                        } else {
                            ViewFocusHelper.setNextFocusLeft(button, button.id)
                        }
                        ViewFocusHelper.setNextFocusRight(button, button.id)
                        lastVisibleButton = button
                    }
                }
                lastVisibleButton?.apply {
                    // With a QR code and an accessibility manager, down from the last button moves
                    // to the QR code layout, which then keeps focus on down.
                    if (isQrCodeVisible) {
                        if (accessibilityUtils!!.getAccessibilityManager(context) == null) {
                            nextFocusForwardId = id
                            nextFocusDownId = id
                        } else {
                            nextFocusDownId = qrCodeLyt.id
                            qrCodeLyt.nextFocusDownId = qrCodeLyt.id
                        }
                    } else {
                        nextFocusForwardId = id
                        nextFocusDownId = id
                    }
                }
            }
        }

        // hasCloseButton is recomputed from the close button configuration. It is true for a close
        // icon or close text button with visibility 0, or for a showStatus whose toBoolean is
        // true, which takes the text "true" in any case.
        val closeButtonConfig = bannerProperty?.closeButtonConfig
        val isInstantUnfoldEnabled = (closeButtonConfig != null && closeButtonConfig.closeIconVisibility == 0) ||
                closeButtonConfig?.closeTextButton?.visibility == 0 ||
                closeButtonConfig?.closeTextButton?.showStatus.toBoolean()
        hasCloseButton = isInstantUnfoldEnabled

        val bodyTextProperty = bannerProperty?.bodyTextProperty
        val bodyText = bodyTextProperty?.content
        // This link test reads bodyTextProperty.content, not the description text used in the
        // block above.
        val isLink = bodyText?.contains("href") == true

        val isAccessibilityEnabled = hostActivity?.let { accessibilityUtils?.getAccessibilityManager(it) } != null

        // With no close button, no scrolling and no link, the scroll view is kept out of focus so
        // D-pad navigation stays on the buttons. With scrolling, a link or accessibility, the
        // scroll view and every content view become focusable and record themselves through
        // setFocusableViewListeners. In the remaining case focusability is left unchanged.
        if (!hasCloseButton && !isContentScrollable && !isLink) {
            OTLogger.logDebug(OT_TV_BANNER, "Banner content is not scrollable, setting focus to button layout $hasCloseButton")
            nestedScrollView.isFocusable = false
            nestedScrollView.isFocusableInTouchMode = false
        } else if (isContentScrollable || isLink || isAccessibilityEnabled) {
            nestedScrollView.isFocusable = true
            nestedScrollView.isFocusableInTouchMode = true
            setFocusableViewListeners(focusableViews)
        }
    }

    private lateinit var bannerDescriptionTextAfterDPD: TextView
    private lateinit var closeIconText: TextView
    private lateinit var btnVendorListLinkTV: Button
    private lateinit var btnCloseText: Button
    private lateinit var qrCode: ImageView
    private lateinit var qrCodeLyt: LinearLayout
    private lateinit var qrCodeText: TextView
    private lateinit var nestedScrollView: NestedScrollView
    /**
     * The three redirector views are focus targets only. Their listeners, set in
     * setKeyAndFocusListeners, forward focus to a target chosen at runtime, so static next-focus
     * ids can point at them.
     */
    private lateinit var downButtonRedirectorView: View
    private lateinit var rightFocusRedirectorView: View
    private lateinit var movingFocusFromButtonView: View
    /**
     * Set first by checkFirstVisibleItem, then to each content TextView that gains focus once
     * setFocusableViewListeners has run; requestFocusOnFirstDetailItem and focusFirstDetailItem
     * send focus back to it.
     */
    private lateinit var firstFocusedDetailViewItem: TextView
    lateinit var progressBar: LinearLayout
    private var hostActivity: FragmentActivity? = null
    var navigationListener: TvNavigationHandler? = null
    /**
     * Button to focus first, read from the arguments under OT_TV_FOCUSED_BTN_KEY. With 0 nothing
     * is preselected and onViewCreated announces the title and description;
     * requestFocusOnPreferredButton handles 1 and 2.
     */
    private var focusedButton = 0
    /**
     * Written by updateCloseButtonFocus and adjustFocusAfterLayout; read only in the focusability
     * decision at the end of adjustFocusAfterLayout.
     */
    private var hasCloseButton = false
    var otConfiguration: OTConfiguration? = null
    private var isContentScrollable = true
    /**
     * Set in applyUiProperties from buttonLayoutPosition; most focus routing branches on it.
     */
    private var isButtonLayoutBottom = false
    /**
     * Number of the action button that last gained focus: 1 accept, 2 reject, 3 manage
     * preferences, 4 vendor list. It stays 0 until one is focused, and with 0 requestFocusOnButton
     * falls back to updateCloseButtonFocus.
     */
    private var lastFocusedButton = 0
    /**
     * Content views in layout order, from the scroll view to bannerDescriptionTextAfterDPD.
     * lockFocusToLastVisible walks it backwards and checkFirstVisibleItem forwards, so the order
     * decides which view holds each edge.
     */
    private val focusableViews = ArrayList<View?>()
    /**
     * Created in onCreateView before applyUiProperties; until then the null-safe accessibility
     * checks read as disabled.
     */
    private var accessibilityUtils: AccessibilityUtils? = null
    /**
     * Set when manage preferences was preselected; the next redirect into the content then lands
     * once on the scroll view instead of the recorded text view, and the flag is cleared.
     */
    private var focusScrollViewOnReturn = false

    /**
     * Replaced in onCreateView by the property from BannerUiBuilder, so this default instance only
     * serves until the view exists.
     */
    var bannerProperty: BannerProperty? = BannerProperty()

    private lateinit var tvBannerTitle: TextView

    private lateinit var tvBannerDesc: TextView

    private lateinit var btnAcceptTV: Button

    private lateinit var btnRejectTV: Button

    private lateinit var btnManagePrefTV: Button

    private lateinit var bannerBGLayout: RelativeLayout

    private lateinit var buttonLayoutBottom: LinearLayout

    private lateinit var linearLayoutButtonRight: LinearLayout

    private lateinit var closeLayout: LinearLayout

    private lateinit var iabTitle: TextView

    private lateinit var iabDesc: TextView

    private lateinit var bannerClose: ImageButton

    private lateinit var bannerLogo: ImageView

    private lateinit var bannerDescriptionTextAfterTitle: TextView

    private lateinit var bannerDescriptionTextAfterDesc: TextView

    /**
     * True if either close control is visible; it decides the title's right edge and the
     * right-focus redirect.
     */
    private val isCloseButtonVisible: Boolean
        get() = btnCloseText.visibility == View.VISIBLE || bannerClose.visibility == View.VISIBLE

    /**
     * Reflects the visibility set by setQrCodeIfConfigured.
     */
    private val isQrCodeVisible: Boolean
        get() = qrCodeLyt.visibility == View.VISIBLE

    companion object {
        /**
         * Argument key that onCreateView reads for the button to focus first.
         */
        private const val OT_TV_FOCUSED_BTN_KEY = "OT_TV_FOCUSED_BTN"
        private const val OT_TV_BANNER = "OTTVBanner"
    }

    /** Gives the banner an arguments bundle, where the dialog stores the button to focus. */
    fun setArgument(tag: String): TvBannerFragment {
        arguments = Bundle()
        return this
    }

    // The JVM names keep these builders apart from the properties' setters for Java callers.
    @JvmName("withNavigationListener")
    fun setNavigationListener(listener: TvNavigationHandler?): TvBannerFragment {
        navigationListener = listener
        return this
    }

    @JvmName("withOtConfiguration")
    fun setOtConfiguration(configuration: OTConfiguration?): TvBannerFragment {
        otConfiguration = configuration
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes; hostActivity is refreshed in
        // onCreateView so it always refers to the current activity.
        retainInstance = true
        hostActivity = activity

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment is not attached.
        hostActivity = activity
        val context = hostActivity!!
        val layoutId = LayoutIds.tv_banner
        // When StringUtils.shouldUseCustomTheme is true, the layout is inflated through a
        // ContextThemeWrapper around tv_banner_theme, so its views resolve attributes from that
        // style.
        val view: View = if (StringUtils.shouldUseCustomTheme(context)) {
            val contextThemeWrapper = ContextThemeWrapper(context, StyleIds.tv_banner_theme)
            inflater.cloneInContext(contextThemeWrapper).inflate(layoutId, container, false)
        } else {
            inflater.inflate(layoutId, container, false)
        }


        // All texts, colors and button settings come from this property, so it must be built
        // before applyUiProperties reads it.
        bannerProperty = BannerUiBuilder(22, hostActivity!!).buildBannerProperty(false)

        nestedScrollView = view.findViewById(ViewIds.banner_scroll_view)
        // Cleared first because the retained instance can create its view again; without this the
        // list would still hold views of the old hierarchy.
        focusableViews.clear()
        focusableViews.add(nestedScrollView)
        bannerDescriptionTextAfterTitle = view.findViewById(ViewIds.banner_desc_after_title)
        focusableViews.add(bannerDescriptionTextAfterTitle)
        tvBannerDesc = view.findViewById(ViewIds.banner_desc)
        focusableViews.add(tvBannerDesc)
        bannerDescriptionTextAfterDesc = view.findViewById(ViewIds.banner_desc_after_desc)
        focusableViews.add(bannerDescriptionTextAfterDesc)
        iabTitle = view.findViewById(ViewIds.iab_title)
        focusableViews.add(iabTitle)
        iabDesc = view.findViewById(ViewIds.iab_desc)
        focusableViews.add(iabDesc)
        bannerDescriptionTextAfterDPD = view.findViewById(ViewIds.banner_desc_after_dpd)
        focusableViews.add(bannerDescriptionTextAfterDPD)
        btnAcceptTV = view.findViewById(ViewIds.btn_accept)
        btnRejectTV = view.findViewById(ViewIds.btn_reject)
        btnManagePrefTV = view.findViewById(ViewIds.btn_manage_pref)
        tvBannerTitle = view.findViewById(ViewIds.banner_title)
        bannerBGLayout = view.findViewById(ViewIds.banner_bg_layout)
        bannerClose = view.findViewById(ViewIds.banner_close)
        bannerLogo = view.findViewById(ViewIds.banner_logo)
        btnVendorListLinkTV = view.findViewById(ViewIds.btn_vendor_list)
        btnCloseText = view.findViewById(ViewIds.btn_close_text)
        buttonLayoutBottom = view.findViewById(ViewIds.button_layout_bottom)
        linearLayoutButtonRight = view.findViewById(ViewIds.button_layout_right)
        qrCodeLyt = view.findViewById(ViewIds.qr_code_layout)
        qrCode = view.findViewById(ViewIds.qr_code)
        qrCodeText = view.findViewById(ViewIds.qr_code_text)
        closeLayout = view.findViewById(ViewIds.close_layout)
        closeIconText = view.findViewById(ViewIds.close_icon_text)
        downButtonRedirectorView = view.findViewById(ViewIds.down_button_redirector)
        rightFocusRedirectorView = view.findViewById(ViewIds.right_focus_redirector)
        movingFocusFromButtonView = view.findViewById(ViewIds.moving_focus_from_button)
        progressBar = view.findViewById(ViewIds.progress_bar)

        // Right from the close icon stays on the icon.
        ViewFocusHelper.setNextFocusRight(bannerClose, ViewIds.banner_close)

        setKeyAndFocusListeners()


        // requireArguments throws when there are no arguments, hence the null check first; without
        // the key, focusedButton keeps 0.
        if (arguments != null && requireArguments().containsKey(OT_TV_FOCUSED_BTN_KEY)) {
            focusedButton = requireArguments().getInt(OT_TV_FOCUSED_BTN_KEY)
        }

        // Must exist before applyUiProperties, whose accessibility checks go through it.
        accessibilityUtils = AccessibilityUtils()

        applyUiProperties()

        // Left from the title stays on it; right stays too when no close control is visible to
        // move to.
        ViewFocusHelper.setNextFocusLeft(tvBannerTitle, tvBannerTitle.id)
        if (!isCloseButtonVisible) {
            ViewFocusHelper.setNextFocusRight(tvBannerTitle, tvBannerTitle.id)
        }

        // Right from a content view goes to right_focus_redirector, which chooses the QR code, a
        // close control or the last focused button. It stays on the view only with bottom buttons,
        // no visible close control and no QR code under accessibility.
        focusableViews.forEachIndexed { _, view ->
            if (view != null) {
                if (!isButtonLayoutBottom) {
                    ViewFocusHelper.setNextFocusRight(view, ViewIds.right_focus_redirector)
                } else if (isCloseButtonVisible) {
                    ViewFocusHelper.setNextFocusRight(view, ViewIds.right_focus_redirector)
                } else {
                    val accessibilityManager: AccessibilityManager? =
                        accessibilityUtils?.getAccessibilityManager(hostActivity!!)
                    if (accessibilityManager != null && isQrCodeVisible) {
                        ViewFocusHelper.setNextFocusRight(view, ViewIds.right_focus_redirector)
                    } else {
                        ViewFocusHelper.setNextFocusRight(view, view.id)
                    }
                }
            }
        }

        // Left from any content view stays on it.
        focusableViews.forEachIndexed { _, view ->
            if (view != null) {
                ViewFocusHelper.setNextFocusLeft(view, view.id)
            }
        }
        // Screen readers report the root view as a button. Populating an event also pulls focus to
        // the root and announces it as focused, once: the focus event populates again.
        view.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }

            override fun dispatchPopulateAccessibilityEvent(
                host: View,
                event: AccessibilityEvent
            ): Boolean {
                if (!host.hasFocus() && host.requestFocus()) {
                    host.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                return super.dispatchPopulateAccessibilityEvent(host, event)
            }
        })
        return view
    }

    /**
     * Stores the number of the action button that last had focus and applies its focused or normal
     * style. The close icon is styled from the accept-all button property, and the closeLayout
     * registered here matches no branch.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.id == ViewIds.btn_accept) {
            if (hasFocus) {
                lastFocusedButton = 1
            }
            ButtonHelper.applyFocusStyle(hasFocus, btnAcceptTV, bannerProperty?.acceptAllButtonProperty)
        }
        if (view.id == ViewIds.btn_reject) {
            if (hasFocus) {
                lastFocusedButton = 2
            }
            ButtonHelper.applyFocusStyle(hasFocus, btnRejectTV, bannerProperty?.rejectAllButtonProperty)
        }
        if (view.id == ViewIds.btn_manage_pref) {
            if (hasFocus) {
                lastFocusedButton = 3
            }
            ButtonHelper.applyFocusStyle(hasFocus, btnManagePrefTV, bannerProperty?.showPreferencesButtonProperty)
        }
        if (view.id == ViewIds.btn_vendor_list) {
            if (hasFocus) {
                lastFocusedButton = 4
            }
            ButtonHelper.applyFocusStyle(hasFocus, btnVendorListLinkTV, bannerProperty?.vendorListButtonProperty)
        }
        if (view.id == ViewIds.btn_close_text) {
            // The close text button's focus style follows linkStyle, read as true only for the
            // text "true", while applyUiProperties chose its first style from showAsLink.
            bannerProperty?.closeButtonProperty?.closeTextButtonProperty?.let { button ->
                if (!button.linkStyle.toBoolean()) {
                    ButtonHelper.applyFocusStyle(hasFocus, btnCloseText, button)
                } else {
                    ButtonHelper.applyLinkFocusStyle(
                        hasFocus,
                        btnCloseText,
                        button,
                        bannerProperty?.closeButtonProperty?.textColor,
                        bannerProperty?.backgroundColor
                    )
                }
            }
        }
        if (view.id == ViewIds.banner_close) {
            bannerProperty?.acceptAllButtonProperty?.let { updateCloseButton(hasFocus, it) }
        }
    }

    /**
     * Each button maps a key action of 21 from ButtonHelper.getKeyAction to a navigationListener
     * call; manage preferences asks it to fetch preference data. Only the vendor list button
     * consumes the event; every other case returns false and the key keeps its default handling,
     * as it does for the QR code views, scroll view and close layout.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (view.id == ViewIds.btn_accept) {
            val result = ButtonHelper.getKeyAction(keyCode, event)
            if (result == 21) {
                navigationListener?.handleAction(11)
            }
        }
        if (view.id == ViewIds.btn_reject) {
            val result2 = ButtonHelper.getKeyAction(keyCode, event)
            if (result2 == 21) {
                navigationListener?.handleAction(12)
            }
        }
        if (view.id == ViewIds.btn_manage_pref) {
            val result3 = ButtonHelper.getKeyAction(keyCode, event)
            if (result3 == 21) {
                navigationListener?.fetchPcData(true)
            }
        }
        if (view.id == ViewIds.banner_close) {
            val result4 = ButtonHelper.getKeyAction(keyCode, event)
            if (result4 == 21) {
                navigationListener?.handleAction(13)
            }
        }
        if (view.id == ViewIds.btn_close_text) {
            val result5 = ButtonHelper.getKeyAction(keyCode, event)
            if (result5 == 21) {
                navigationListener?.handleAction(16)
            }
        }
        if (view.id == ViewIds.btn_vendor_list) {
            val result6 = ButtonHelper.getKeyAction(keyCode, event)
            if (result6 == 21) {
                navigationListener?.handleAction(15)
                return true
            }
        }
        return false
    }

    /**
     * A failure to stop accessibility reading is logged, not rethrown.
     */
    override fun onPause() {
        super.onPause()
        try {
            hostActivity?.let { context ->
                accessibilityUtils?.stopReading(context)
            }
        } catch (e: Exception) {
            OTLogger.logError("OTBannerTVFragment", "Error stopping accessibility reading: ${e.message}")
        }
    }

    /**
     * Runs after applyUiProperties has set each content view's visibility, so the edge lock and
     * the first content item are computed from those visibilities.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButtonHelper.prepareView(view, hostActivity)
        lockFocusToLastVisible()
        checkFirstVisibleItem()
        // The title and description are announced only when no button was preselected.
        if (focusedButton == 0) {
            hostActivity?.let { context ->
                val text = tvBannerTitle.text
                val descriptionText = bannerProperty?.descriptionText
                AccessibilityUtils.announce(context, "$text. $descriptionText")
            }
        }
    }

    /**
     * A null property changes nothing, and an empty text hides the view. Otherwise the view is
     * shown, colored through ColorUtils.parseColorOrDefault with Color.GRAY as the default, and
     * filled with TextStyleHelper.setFormattedText.
     */
    private fun applyTextProperty(textView: TextView?, textProperty: TextProperty?) {
        textProperty?.let { property ->
            if (!property.text.isNullOrEmpty()) {
                textView?.visibility = View.VISIBLE
                textView?.setTextColor(ColorUtils.parseColorOrDefault(Color.GRAY, property.textColor))
                hostActivity?.let { context ->
                    textView?.let { tv ->
                        TextStyleHelper.setFormattedText(
                            context,
                            tv,
                            property.text
                        )
                        // In right-to-left layouts the text aligns to the view's start, its right
                        // side.
                        if (RtlUtils.isRtl(context)) {
                            tv.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                        }
                    }
                }
            } else {
                textView?.visibility = View.GONE
            }
        }
    }

    /**
     * Focuses the first visible action button in TvButtonLayout order. Only when no button is
     * visible does it try the close icon, then the close text button, each needing a visibility of
     * 0, and it records in hasCloseButton whether a close control took focus.
     */
    private fun updateCloseButtonFocus(closeButtonProperty: CloseButtonProperty) {
        val buttons = TvButtonLayout.buttonsWithPosition.map { it.view }
        val preferredDefaultButton = buttons.find { it.visibility == View.VISIBLE }

        if (preferredDefaultButton != null) {
            preferredDefaultButton.requestFocus()
        } else {
            if (closeButtonProperty.iconVisibility == 0) {
                hasCloseButton = true
                bannerClose.requestFocus()
            } else if (closeButtonProperty.closeTextButtonProperty.visibility == 0) {
                hasCloseButton = true
                btnCloseText.requestFocus()
            } else {
                hasCloseButton = false
            }
        }
    }

    /**
     * Online, the logo comes only from otConfiguration.pcLogo and nothing is loaded from the URL.
     * Offline with offline mode enabled and no proxy, pcLogo is used if set. In every other
     * offline case the logo URL goes to ImageLoader along with a proxy URL from
     * OTCustomConfigurator.
     */
    private fun setBannerLogo(bannerProperty: BannerProperty) {
        if (bannerProperty.logoProperty.shouldShowLogo()) {
            val isNetworkAvailable: Boolean = NetworkUtils.isNetworkAvailable(hostActivity)
            if (isNetworkAvailable) {
                // Without a configured pcLogo, bannerLogo is left untouched.
                if (otConfiguration == null || otConfiguration?.pcLogo == null) return
                bannerLogo.setImageDrawable(otConfiguration?.pcLogo)
            } else {
                if (NetworkUtils.isOfflineModeEnabled(hostActivity) && !ProxyUtils.isProxyAvailable(hostActivity!!)) {
                    if (otConfiguration != null && otConfiguration?.pcLogo != null) {
                        bannerLogo.setImageDrawable(otConfiguration!!.pcLogo)
                    }
                    return
                }
                val url = bannerProperty.logoProperty.logoUrl
                // A malformed logo URL is logged and leaves proxyUrl null; the raw URL still
                // reaches ImageLoader.
                val proxyUrl: String? = try {
                    val bannerLogoUrl = OTProxyType.BannerLogo(URL(url))
                    OTCustomConfigurator.getProxyDomainURLString(bannerLogoUrl)
                } catch (e: MalformedURLException) {
                    OTLogger.logError(
                        "TV_BANNER",
                        "Error while fetching Banner Logo using proxy" + e.message
                    )
                    null
                }
                ImageLoader.loadImage(
                    DrawableIds.banner_logo,
                    10000,
                    bannerLogo,
                    proxyUrl,
                    url,
                    "Banner"
                )
            }
        }
    }

    /**
     * Builds the visible banner from bannerProperty in this order: button placement, texts,
     * additional description, colors, logo, button styles, close controls, QR code, then initial
     * focus. It ends by posting adjustFocusAfterLayout and giving the buttons their accessibility
     * delegates.
     */
    private fun applyUiProperties() {
        var plantCradle: LinearLayout? = null
        // Only the value "bottom", in any case, puts the buttons in the bottom row; any other
        // value, null included, uses the right-hand column.
        if ("bottom".equals(bannerProperty?.buttonLayoutPosition, ignoreCase = true)) {
            isButtonLayoutBottom = true
            buttonLayoutBottom.visibility = View.VISIBLE
            linearLayoutButtonRight.visibility = View.GONE
            plantCradle = buttonLayoutBottom
        } else {
            isButtonLayoutBottom = false
            buttonLayoutBottom.visibility = View.GONE
            linearLayoutButtonRight.visibility = View.VISIBLE
            plantCradle = linearLayoutButtonRight
        }


        // A view that still has a parent cannot be added to another ViewGroup, so the action
        // buttons are detached from the right-hand column before TvButtonLayout places them.
        linearLayoutButtonRight.removeView(btnAcceptTV)
        linearLayoutButtonRight.removeView(btnRejectTV)
        linearLayoutButtonRight.removeView(btnManagePrefTV)
        linearLayoutButtonRight.removeView(btnVendorListLinkTV)

        // Each button is paired with its configured order, 0 when its property is missing, and
        // addButtonsToContainer arranges them in the chosen container together with btnCloseText.
        plantCradle?.let { tuple ->
            val btnList = listOf(
                btnAcceptTV to (bannerProperty?.acceptAllButtonProperty?.order ?: 0),
                btnRejectTV to (bannerProperty?.rejectAllButtonProperty?.order ?: 0),
                btnManagePrefTV to (bannerProperty?.showPreferencesButtonProperty?.order ?: 0),
                btnVendorListLinkTV to (bannerProperty?.vendorListButtonProperty?.order ?: 0)
            )
            TvButtonLayout.addButtonsToContainer(
                tuple,
                btnList,
                isButtonLayoutBottom,
                btnCloseText
            )
        }

        applyTextProperty(tvBannerTitle, bannerProperty?.titleTextProperty)
        applyTextProperty(tvBannerDesc, bannerProperty?.descriptionTextProperty)
        applyTextProperty(iabTitle, bannerProperty?.iabTitleTextProperty)
        applyTextProperty(iabDesc, bannerProperty?.iabDescriptionTextProperty)

        // The additional description needs non-empty text and a showStatus of "true". "AfterTitle"
        // and "AfterDPD" pick their views; any other position, null included, uses the view after
        // the description.
        val r = bannerProperty?.additionalDescriptionPosition
        bannerProperty?.additionalDescriptionTextProperty?.let { textProperty ->
            if (!StringUtils.isNullOrEmpty(textProperty.text) && "true".equals(textProperty.showStatus, ignoreCase = true)) {
                val textView = when {
                    "AfterTitle" == r -> bannerDescriptionTextAfterTitle
                    "AfterDPD" == r -> bannerDescriptionTextAfterDPD
                    else -> bannerDescriptionTextAfterDesc
                }

                textView?.let {
                    it.visibility = View.VISIBLE
                    // Color.parseColor is called directly here and throws IllegalArgumentException
                    // for a color string it cannot parse.
                    it.setTextColor(Color.parseColor(textProperty.textColor))
                    hostActivity?.let { context ->
                        TextStyleHelper.setFormattedText(context, it, textProperty.text)
                        it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    }
                }
            }
        }

        bannerProperty?.let { property ->
            setBannerLogo(property)
            // One background color fills both the banner and the bottom button row.
            bannerBGLayout.setBackgroundColor(Color.parseColor(property.backgroundColor))
            buttonLayoutBottom.setBackgroundColor(Color.parseColor(property.backgroundColor))

            ButtonHelper.applyButtonStyle(property.acceptAllButtonProperty, btnAcceptTV)
            ButtonHelper.applyButtonStyle(property.rejectAllButtonProperty, btnRejectTV)
            ButtonHelper.applyButtonStyle(property.showPreferencesButtonProperty, btnManagePrefTV)
            property.vendorListButtonProperty?.let { ButtonHelper.applyButtonStyle(it, btnVendorListLinkTV) }

            val closeButtonProperty = property.closeButtonProperty
            // Draws the close icon in its unfocused style, using the accept-all button colors.
            updateCloseButton(false, property.acceptAllButtonProperty)

            // The close layout shows when the close text button has visibility 0, the close
            // control is shown as a link, or the icon is visible.
            if ((closeButtonProperty.closeTextButtonProperty?.visibility == 0) || closeButtonProperty.showAsLink || closeButtonProperty.closeIcon.visibility == View.VISIBLE) {
                closeLayout.visibility = View.VISIBLE
            } else {
                closeLayout.visibility = View.GONE
            }

            closeIconText.text = closeButtonProperty.closeIcon.label
            // The icon's configured visibility is applied unchanged to both the icon button and
            // its label.
            bannerClose.visibility = closeButtonProperty.closeIcon.visibility
            closeIconText.visibility = closeButtonProperty.closeIcon.visibility
            bannerClose.contentDescription = closeButtonProperty.closeIcon.label
            // The close text button becomes visible only with non-empty text, styled as a button
            // or, with showAsLink, as a link on the banner background.
            if (!StringUtils.isNullOrEmpty(closeButtonProperty.closeTextButtonProperty.text)) {
                btnCloseText.text = closeButtonProperty.closeTextButtonProperty.text
                btnCloseText.visibility = View.VISIBLE
                if (!closeButtonProperty.showAsLink) {
                    ButtonHelper.applyButtonStyle(closeButtonProperty.closeTextButtonProperty, btnCloseText)
                } else {
                    ButtonHelper.applyLinkButtonStyle(btnCloseText, closeButtonProperty.closeTextButtonProperty.textColor, property.backgroundColor)
                }
            }

            setQrCodeIfConfigured(property)

            // With no preselected button, focus goes to the first visible action button or a close
            // control; otherwise to the preselected one.
            if (focusedButton == 0) {
                updateCloseButtonFocus(closeButtonProperty)
            } else {
                requestFocusOnPreferredButton()
            }
        }

        // Posted so it runs after the next layout pass; called directly, the measured heights and
        // the scroll view height would still be 0.
        nestedScrollView.post { adjustFocusAfterLayout() }

        hostActivity?.let { context ->
            val isAccessibilityEnabled = accessibilityUtils?.getAccessibilityManager(context) != null
            // With accessibility, the first focus request is repeated and both titles become
            // headings. A visible title is also made focusable and important for accessibility, so
            // screen readers can land on it.
            if (isAccessibilityEnabled) {
                if (focusedButton == 0) {
                    bannerProperty?.closeButtonProperty?.let { updateCloseButtonFocus(it) }
                } else {
                    requestFocusOnPreferredButton()
                }
                ViewCompat.setAccessibilityHeading(iabTitle, true)
                ViewCompat.setAccessibilityHeading(tvBannerTitle, true)
                if (tvBannerTitle.visibility == View.VISIBLE) {
                    tvBannerTitle.isFocusableInTouchMode = true
                    tvBannerTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }
        }

        // Each action button and close control gets its own accessibility delegate class, each
        // constructed with this fragment.
        btnManagePrefTV.accessibilityDelegate = BannerActionAccessibilityDelegate(this)
        btnAcceptTV.accessibilityDelegate = BannerSecondaryActionAccessibilityDelegate(this)
        btnRejectTV.accessibilityDelegate = RejectAccessibilityDelegate(this)
        btnVendorListLinkTV.accessibilityDelegate = VendorListAccessibilityDelegate(this)
        btnCloseText.accessibilityDelegate = CloseAccessibilityDelegate2(this)
        bannerClose.accessibilityDelegate = ActionClickDelegate(this)
    }

    /**
     * 1 focuses manage preferences and sets focusScrollViewOnReturn, 2 focuses the vendor list,
     * and any other value does nothing.
     */
    private fun requestFocusOnPreferredButton() {
        when (focusedButton) {
            1 -> {
                focusScrollViewOnReturn = true
                btnManagePrefTV.requestFocus()
            }

            2 -> btnVendorListLinkTV.requestFocus()
        }
    }

    /**
     * Focus listener of moving_focus_from_button, which sends focus on into the content. With
     * bottom buttons forwardFocusFromButtons decides. In the right-hand layout focus goes once to
     * the scroll view after a manage-preferences preselection, and otherwise to the recorded
     * content item.
     */
    private fun onMovingFocusFromButton(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log("OTBannerTVFragment", 3, "Moving focus from outside the button view")
            if (isButtonLayoutBottom) {
                forwardFocusFromButtons()
            } else {
                if (focusScrollViewOnReturn) {
                    focusScrollViewOnReturn = false
                    nestedScrollView.requestFocus()
                } else {
                    // Fails fast when no detail item has been recorded yet
                    firstFocusedDetailViewItem
                    // Deferred with post, so the new request is not made from inside the
                    // redirector's own focus callback.
                    nestedScrollView.post { requestFocusOnFirstDetailItem() }
                }
            }
        }
    }

    /**
     * Focus listener of right_focus_redirector. With bottom buttons it prefers the QR code layout
     * under accessibility, then the close text button, then the close icon. In every other case,
     * bottom buttons with no close control included, focus returns to the last focused action
     * button.
     */
    private fun onRightFocusRedirect(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log("OTBannerTVFragment", 3, "Forwarding focus to right side of banner view.")
            if (isButtonLayoutBottom) {
                val isAccessibilityEnabled =
                    hostActivity?.let { accessibilityUtils?.getAccessibilityManager(it) } != null
                if (isAccessibilityEnabled && isQrCodeVisible) {
                    qrCodeLyt.requestFocus()
                    return
                }
            }
            if (isButtonLayoutBottom && isCloseButtonVisible) {
                if (btnCloseText.visibility == View.VISIBLE) {
                    btnCloseText.requestFocus()
                    return
                }
                if (bannerClose.visibility == View.VISIBLE) {
                    bannerClose.requestFocus()
                    return
                }
            } else {
                requestFocusOnButton(lastFocusedButton)
            }
        }
    }

    /**
     * When the content is neither scrollable nor holds a link and no accessibility manager exists,
     * focus skips the content. It goes to the close icon first, then the close text button, the
     * reverse of onRightFocusRedirect; with neither visible it stays on the redirector. In all
     * other cases it enters the content as onMovingFocusFromButton does.
     */
    private fun forwardFocusFromButtons() {
        if (!isContentScrollable && bannerProperty?.descriptionTextProperty?.text?.contains("href") != true) {
            val accessibilityManager: AccessibilityManager? =
                accessibilityUtils?.getAccessibilityManager(hostActivity!!)
            if (accessibilityManager == null) {
                if (bannerClose.visibility == View.VISIBLE) {
                    bannerClose.requestFocus()
                    return
                }
                if (btnCloseText.visibility == View.VISIBLE) {
                    btnCloseText.requestFocus()
                }
                return
            }
        }
        if (focusScrollViewOnReturn) {
            focusScrollViewOnReturn = false
            nestedScrollView.requestFocus()
        } else {
            // Fails fast when no detail item has been recorded yet
            firstFocusedDetailViewItem
            nestedScrollView.post { focusFirstDetailItem() }
        }
    }

    /**
     * Installed on every content view by setFocusableViewListeners, so firstFocusedDetailViewItem
     * ends up as the content TextView focused most recently; the scroll view is not a TextView and
     * is ignored.
     */
    private fun onFirstDetailItemFocus(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            (v as? TextView)?.let { firstFocusedDetailViewItem = it }
        }
    }

    /**
     * Focus listener of down_button_redirector: focus goes back to the last focused action button.
     */
    private fun onDetailPageFocus(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log("OTBannerTVFragment", 3, "Forwarding focus from Banner detail page.")
            requestFocusOnButton(lastFocusedButton)
        }
    }

    /**
     * Sends a focused accessibility event after moving focus, so screen readers announce the item;
     * focusFirstDetailItem does the same.
     */
    private fun requestFocusOnFirstDetailItem() {
        firstFocusedDetailViewItem.requestFocus()
        firstFocusedDetailViewItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun focusFirstDetailItem() {
        firstFocusedDetailViewItem.requestFocus()
        firstFocusedDetailViewItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Makes each content view focusable, from the last to the first, and replaces its focus
     * listener with one that records it through onFirstDetailItemFocus.
     */
    private fun setFocusableViewListeners(views: ArrayList<View?>) {
        for (index in views.size downTo 1) {
            val view = views[index - 1]
            view?.isFocusable = true
            view?.isFocusableInTouchMode = true
            view?.setOnFocusChangeListener { v, hasFocus -> onFirstDetailItemFocus(v, hasFocus) }
        }
    }

    /**
     * Positions 1 to 4 match the numbers onFocusChange stores in lastFocusedButton. 0 falls back
     * to updateCloseButtonFocus, and other values do nothing.
     */
    fun requestFocusOnButton(focusedButtonPosition: Int) {
        when (focusedButtonPosition) {
            1 -> btnAcceptTV.requestFocus()
            2 -> btnRejectTV.requestFocus()
            3 -> btnManagePrefTV.requestFocus()
            4 -> btnVendorListLinkTV.requestFocus()
            0 -> {
                val closeButtonProperty = bannerProperty?.closeButtonProperty
                if (closeButtonProperty != null) {
                    updateCloseButtonFocus(closeButtonProperty)
                }
            }
        }

    }

    /**
     * On focus, the focused style is applied only when both focus colors of the button property
     * are non-empty; otherwise the icon keeps its look. Losing focus always restores the normal
     * style and recolors the icon label with the description text color via Color.parseColor.
     */
    private fun updateCloseButton(hasFocus: Boolean, button: ButtonProperty) {
        val textColor = bannerProperty?.descriptionTextProperty?.textColor
        if (hasFocus) {
            if (!StringUtils.isNullOrEmpty(button.focusBackgroundColor) && !StringUtils.isNullOrEmpty(button.focusTextColor)) {
                ButtonHelper.applyCloseIconStyle(true, button, bannerClose, textColor)
            }
        } else {
            ButtonHelper.applyCloseIconStyle(false, button, bannerClose, textColor)
            closeIconText.setTextColor(Color.parseColor(textColor))
        }
    }

    /**
     * Sends key events of the buttons, QR code views, scroll view and close layout to onKey, and
     * focus changes of the buttons and close layout to onFocusChange. The three redirector views
     * get lambdas that call their own forwarding handlers.
     */
    private fun setKeyAndFocusListeners() {
        btnAcceptTV.setOnKeyListener(this)
        btnRejectTV.setOnKeyListener(this)
        btnManagePrefTV.setOnKeyListener(this)
        bannerClose.setOnKeyListener(this)
        btnVendorListLinkTV.setOnKeyListener(this)
        btnCloseText.setOnKeyListener(this)
        qrCode.setOnKeyListener(this)
        qrCodeText.setOnKeyListener(this)
        nestedScrollView.setOnKeyListener(this)
        closeLayout.setOnKeyListener(this)

        closeLayout.onFocusChangeListener = this
        btnAcceptTV.onFocusChangeListener = this
        btnRejectTV.onFocusChangeListener = this
        btnManagePrefTV.onFocusChangeListener = this
        btnVendorListLinkTV.onFocusChangeListener = this
        btnCloseText.onFocusChangeListener = this
        bannerClose.onFocusChangeListener = this
        downButtonRedirectorView.setOnFocusChangeListener { view, hasFocus -> onDetailPageFocus(view, hasFocus) }
        rightFocusRedirectorView.setOnFocusChangeListener { view, hasFocus -> onRightFocusRedirect(view, hasFocus) }
        movingFocusFromButtonView.setOnFocusChangeListener { view, hasFocus -> onMovingFocusFromButton(view, hasFocus) }
    }

    /**
     * Shows the QR code layout only when the policy link is enabled, its URL is non-empty and
     * FragmentUtils.shouldShowQrCode allows "OT_BANNER". When shown, it makes the right-hand
     * column visible even with bottom buttons, renders the URL as a QR image and sets the caption
     * text and color when given. An exception is logged, and any visibility already set stays.
     */
    private fun setQrCodeIfConfigured(bannerProperty: BannerProperty) {
        try {
            val linkProperty = bannerProperty.policyLinkProperty

            val qrCodeUrl = linkProperty.url
            val shouldSetQr = ValidationUtils.isEnabled(linkProperty.showLink) &&
                    !StringUtils.isNullOrEmpty(qrCodeUrl) &&
                    FragmentUtils.shouldShowQrCode(activity, "OT_BANNER")

            qrCodeLyt.visibility = if (shouldSetQr) View.VISIBLE else View.GONE

            if (shouldSetQr) {
                val isAccessibilityEnabled =
                    hostActivity?.let { accessibilityUtils?.getAccessibilityManager(it) } != null
                if (isAccessibilityEnabled) {
                    qrCodeLyt.isFocusable = true
                    qrCodeLyt.isFocusableInTouchMode = true
                    qrCodeLyt.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }

                linearLayoutButtonRight.visibility = View.VISIBLE
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    OTQRCodeUtils.setQrCode(
                        qrCodeUrl,
                        fragmentActivity,
                        bannerProperty.qrCodeBackgroundColor,
                        bannerProperty.bodyTextProperty.color,
                        qrCode
                    )
                }

                val linkText = linkProperty.linkTextProperty.content?.takeIf { !StringUtils.isNullOrEmpty(it) }
                linkText?.let { qrCodeText.text = it }

                val linkTextColor = bannerProperty.bodyTextProperty.color?.takeIf { !StringUtils.isNullOrEmpty(it) }
                linkTextColor?.let { qrCodeText.setTextColor(Color.parseColor(it)) }

                // Every "<X>" in qrCodeAriaLabel, matched in any case, is replaced by the caption
                // text; e.g. "Scan <x> code" with caption "Privacy" becomes "Scan Privacy code".
                qrCodeText.text?.toString()?.let { text ->
                    qrCodeLyt.contentDescription = bannerProperty.qrCodeAriaLabel.replace("<X>", text, ignoreCase = true)
                }
            }
        } catch (e: Exception) {
            OTLogger.logError("TV_BANNER", "setQRCodeIfConfigured() : $e")
        }
    }

    /**
     * With bottom buttons, down and forward go to down_button_redirector and so to the last
     * focused button; otherwise they stay on the view. Returns false without changes when the
     * parent is a ViewGroup that isn't visible.
     */
    private fun lockFocusToLastVisibleView(view: View): Boolean {
        if (view.parent is ViewGroup && (view.parent as ViewGroup).visibility != View.VISIBLE) return false
        OTLogger.logDebug("pcTvDownFocusLockedView", "OTBannerTVFragmentLocked the Focus to the last visible item confirmed , view : ${view.javaClass.name}")
        if (isButtonLayoutBottom) {
            view.nextFocusDownId = ViewIds.down_button_redirector
            view.nextFocusForwardId = ViewIds.down_button_redirector
        } else {
            view.nextFocusDownId = view.id
            view.nextFocusForwardId = view.id
        }
        return true
    }

    /**
     * Walks focusableViews from the end and locks the first visible view with a visible parent.
     * Example: with bannerDescriptionTextAfterDPD and iabDesc gone, iabTitle takes the lock. A
     * visible RecyclerView ends the walk with no lock.
     */
    private fun lockFocusToLastVisible() {
        for (i in focusableViews.size downTo 1) {
            // A null entry throws NullPointerException here.
            val view = focusableViews[i - 1]!!
            if (view.visibility == View.VISIBLE) {
                OTLogger.logDebug("pcTvDownFocusLockedView", "OTBannerTVFragmentLocking the Focus to the last visible item $i")
                OTLogger.logDebug("pcTvDownFocusLockedView", "OTBannerTVFragmentLocking the Focus to the last visible item ${view.javaClass.name}")
                if (view is RecyclerView) {
                    return
                } else if (lockFocusToLastVisibleView(view)) {
                    return
                }
            }
        }
    }

    /**
     * Returns false, leaving the field unchanged, when the parent is a ViewGroup that isn't
     * visible.
     */
    private fun setFirstVisibleFocus(view: TextView): Boolean {
        if (view.parent is ViewGroup && (view.parent as ViewGroup).visibility != View.VISIBLE) return false
        OTLogger.logDebug("pcTvDownFocusLockedView", "OTBannerTVFragmentFirst visible view , view : ${view.javaClass.name}")
        firstFocusedDetailViewItem = view
        return true
    }

    /**
     * Walks focusableViews from the start and records the first visible TextView with a visible
     * parent; the scroll view at the head of the list is skipped because it is not a TextView. If
     * none qualifies, firstFocusedDetailViewItem stays uninitialized.
     */
    private fun checkFirstVisibleItem() {
        for (i in 0 until focusableViews.size) {
            val view = focusableViews[i]!!
            if (view.visibility == View.VISIBLE) {
                OTLogger.logDebug("pcTvDownFocusLockedView", "OTBannerTVFragmentChecking the first visible item $i")
                OTLogger.logDebug("pcTvDownFocusLockedView", "OTBannerTVFragmentChecking the first visible item ${view.javaClass.name}")
                if (view !is TextView) {
                    continue
                } else if (setFirstVisibleFocus(view)) {
                    return
                }
            }
        }
    }

    /**
     * An exception, such as progressBar read before onCreateView assigned it, is logged instead of
     * thrown.
     */
    fun hideProgressBar() {
        try{
            progressBar.visibility = View.GONE
        }catch (e: Exception){
            OTLogger.logError("OTBannerTVFragment","Error hiding progress bar: ${e.message}")
        }
    }

}
