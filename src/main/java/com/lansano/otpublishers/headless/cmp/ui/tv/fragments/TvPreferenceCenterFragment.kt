package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.PrefsHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.LegacyProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper
import com.lansano.otpublishers.headless.UI.Helper.FocusScrollListener
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationProperty
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.CmpGroupRepository
import com.lansano.otpublishers.headless.cmp.api.CmpApiClient
import com.lansano.otpublishers.headless.cmp.api.PcDataFetchHandler
import com.lansano.otpublishers.headless.cmp.ui.ColorHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.tv.PcDataLoader
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonLayout
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.GroupAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles key and focus events for all six header and footer buttons itself, telling them apart by
 * view id in onKey and onFocusChange.
 */
class TvPreferenceCenterFragment : Fragment(),
    View.OnKeyListener, View.OnFocusChangeListener {
    /**
     * Read in populateUi to show or hide the back button and to set the title's start margin,
     * passed on to GroupAdapter, and checked by onKey before focus is moved to the back button.
     */
    var showBackButton = false
    private var preferenceList: RecyclerView? = null
    /**
     * Stays null until initPreferenceCenter copies it from the loaded PcData. Until then the focus
     * handlers skip styling through safe calls, while populateUi dereferences it with !! and so
     * must only run after it is set.
     */
    var preferenceCenterProperty: IllustrationProperty? = null
    private var confirmChoicesButton: Button? = null
    private var acceptAllButton: Button? = null
    private var rejectAllButton: Button? = null
    private var continueButton: Button? = null
    /**
     * Created in populateUi only when the group list has rows. onKey and handleKeyAction
     * dereference it with !! and therefore assume the list has been built.
     */
    internal var listAdapter: GroupAdapter? = null
    private var contentLayout: RelativeLayout? = null
    private var buttonLayout: LinearLayout? = null
    private var closeButton: ImageButton? = null
    private var footerText: TextView? = null
    private var backButton: ImageButton? = null
    private var headerTitle: TextView? = null
    private var bottomDivider: View? = null
    /**
     * Replaced by a new fragment on every showGroupDetails call. The key actions that send focus
     * down into the details call it with !!, so a group must already be shown; populateUi ensures
     * this by showing row 0 on first load.
     */
    private var detailsFragment: TvGroupDetailsFragment? = null
    private var firstSeparator: View? = null
    private var secondSeparator: View? = null
    private var thirdSeparator: View? = null
    /**
     * Row of the group list that scrollToFocusedItem and focusListItem target and that the
     * store/restore helpers save. It is seeded from the arguments bundle in populateUi and updated
     * by showGroupDetailsAndFocus.
     */
    var focusedItemIndex = 0
    private var preferenceCenterData: PcData? = null
    private lateinit var progressBar: LinearLayout
    /**
     * Filled by TvButtonLayout.setupButtons in populateUi. It stays empty until then, so a
     * requestFirstFocus call made earlier has no buttons to choose from.
     */
    private var focusableItems: List<TvButtonLayout.ButtonWithPosition> = emptyList()
    /**
     * Cached in onCreate. onCreateView dereferences it with !!, so the fragment must be attached
     * by then.
     */
    private var activity: FragmentActivity? = null
    private var otPublishersSdk: OTPublishersHeadlessSDK? = null
    /**
     * Receives plain integer action codes (14, 17, 18, 21, 22, 23). Their meaning is defined by
     * the implementer.
     */
    var navigationListener: TvNavigationHandler? = null
    var otEventListener: EventTracker? = null

    /** Gives the screen an arguments bundle, where it keeps the focused list row. */
    fun setArguments(tag: String): TvPreferenceCenterFragment {
        arguments = Bundle()
        return this
    }

    /**
     * Each setter stores one collaborator and returns the same instance so the calls can be
     * chained. They must run before the view is created: showGroupDetails dereferences
     * otEventListener with !! on the first load.
     */
    fun setEventListener(eventListener: EventTracker): TvPreferenceCenterFragment {
        otEventListener = eventListener
        return this
    }

    /**
     * An ActionListener is a TvNavigationHandler, so it is stored directly as navigationListener.
     */
    fun setActionListener(actionListener: ActionListener): TvPreferenceCenterFragment {
        navigationListener = actionListener
        return this
    }

    /**
     * If this is never called, initPreferenceCenter builds an SDK instance from the application
     * context.
     */
    fun setOTPublishersHeadlessSDK(sdk: OTPublishersHeadlessSDK): TvPreferenceCenterFragment {
        otPublishersSdk = sdk
        return this
    }

    fun showBackButtonPrefCenterHome(show: Boolean): TvPreferenceCenterFragment {
        showBackButton = show
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
    }

    /**
     * Inflates fragment_preference_center, through a dialog-themed ContextThemeWrapper when
     * CommonUtils.needsThemeWrapper asks for one, and binds every view into its field.
     * setupListeners runs last because it dereferences the buttons with !!.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val ctx = activity!!
        val baseView = if (CommonUtils.needsThemeWrapper(ctx)) {
            val wrapper = ContextThemeWrapper(ctx, R.style.Theme_AppCompat_Dialog_Alert)
            inflater.cloneInContext(wrapper).inflate(R.layout.fragment_preference_center, container, false)
        } else {
            inflater.inflate(R.layout.fragment_preference_center, container, false)
        }
        preferenceList = baseView.findViewById(R.id.preferences_group_list)
        if (preferenceList != null) {
            // The list gets a vertical LinearLayoutManager only when a host activity is present;
            // focusListItem later dereferences that manager with !!.
            preferenceList!!.setHasFixedSize(true)
            getActivity()?.let { hostActivity ->
                val layoutManager = LinearLayoutManager(hostActivity)
                preferenceList!!.layoutManager = layoutManager
            }
        }
        confirmChoicesButton = baseView.findViewById(R.id.confirm_choices_button)
        acceptAllButton = baseView.findViewById(R.id.accept_all_button)
        rejectAllButton = baseView.findViewById(R.id.reject_all_button)
        continueButton = baseView.findViewById(R.id.continue_button)
        contentLayout = baseView.findViewById(R.id.content_container_layout)
        buttonLayout = baseView.findViewById(R.id.button_container_layout)
        closeButton = baseView.findViewById(R.id.preference_center_close)
        footerText = baseView.findViewById(R.id.pc_footer_text)
        backButton = baseView.findViewById(R.id.preference_center_back_button)
        headerTitle = baseView.findViewById(R.id.preference_center_title)
        bottomDivider = baseView.findViewById(R.id.bottom_divider)
        firstSeparator = baseView.findViewById(R.id.first_separator)
        secondSeparator = baseView.findViewById(R.id.second_separator)
        thirdSeparator = baseView.findViewById(R.id.third_separator)
        progressBar = baseView.findViewById(R.id.progress_bar)

        // The back button is registered with FocusHelper as a focus target and the close button as
        // a focus source, each under its own id.
        backButton?.let { FocusHelper.bindFocusTarget(it, R.id.preference_center_back_button) }
        closeButton?.let { FocusHelper.bindFocusSource(it, R.id.preference_center_close) }
        setupListeners()
        return baseView
    }

    /**
     * Takes one of two paths. If a fetch is needed, the content stays hidden until the callback
     * answers and the UI is built from onSuccess. Otherwise the UI is built right away.
     * focusBackButton runs on both paths, even while a fetch is still pending.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButtonHelper.prepareView(view, activity)
        if (CmpConfig.isPcDataFetchRequired(requireContext())) {
            val listener = object : OTCallback {
                // Runs when the fetch succeeds: hides the progress bar, reveals the content,
                // writes false to the fetch flag and then builds the UI with initPreferenceCenter.
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    progressBar.visibility = View.GONE
                    contentLayout!!.visibility = View.VISIBLE
                    // Clear the fetch-required flag in the active profile's preferences
                    val context = (activity!!)
                    // Begins as the shared OT_CMP_DEFAULT_USER store. When multi-profile is
                    // enabled it is wrapped for the active profile, so the flag is written to that
                    // profile's store rather than the shared one.
                    var pvd: SharedPreferences = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                    // CMP mode wraps the store in ProfilePreferences; any other mode wraps it in
                    // LegacyProfilePreferences. In both cases the wrapping happens only when
                    // OT_ENABLE_MULTI_PROFILE is set in the default-user preferences.
                    if (CmpConfig.isCmp) {
                        val commonPrefs = (if (CmpConfig.isCmp)
                            DefaultUserPreferences(
                                context,
                                ".OT_CMP_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            )
                        else
                            DefaultUserPreferences(
                                context,
                                "OTT_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            )
                                ).getSharedPreferences()
                        if (PrefsHelper.readBoolean(
                                false,
                                commonPrefs,
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            // The active profile id is read from the unwrapped base store before
                            // pvd is reassigned.
                            val activeProfileId =
                                pvd.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.log("OTCMP", 3, "activeprofileId = $activeProfileId")
                            pvd = ProfilePreferences(
                                context,
                                pvd,
                                activeProfileId
                            )
                        }
                    } else {
                        val commonPrefs = (if (CmpConfig.isCmp)
                            (DefaultUserPreferences(
                                context,
                                ".OT_CMP_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            ))
                        else
                            (DefaultUserPreferences(
                                context,
                                "OTT_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            ))
                            ).getSharedPreferences()
                        if (PrefsHelper.readBoolean(
                                false,
                                commonPrefs,
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId =
                                pvd.getString("OT_ACTIVE_PROFILE_ID", "")
                            pvd = LegacyProfilePreferences(
                                context,
                                pvd,
                                activeProfileId
                            )
                        }
                    }
                    // apply() writes in the background, so initPreferenceCenter runs without
                    // waiting for the flag to be saved.
                    pvd.edit().run {
                        putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                        apply()
                    }
                    initPreferenceCenter(view)
                }

                // On failure the progress bar is hidden but the content stays hidden. Action 23 is
                // sent, the same action the back key sends, and the response is logged.
                override fun onFailure(response: OTResponse) {
                    progressBar.visibility = View.GONE
                    navigationListener?.handleAction(23)
                    OTLogger.logError("TVPreferenceCenter", "Failed to fetch PC Data : $response")
                }

            }
            // The progress bar is shown and the content hidden before the request starts. The
            // fetch is tied to viewLifecycleOwner, so it is scoped to this view's lifecycle.
            progressBar.visibility = View.VISIBLE
            contentLayout?.visibility = View.GONE
            val context = requireContext()
            val apiClient = CmpApiClient(context)
            apiClient.fetch(
                context,
                viewLifecycleOwner,
                PcDataFetchHandler(
                    apiClient,
                    CmpConfig.environment,
                    otPublishersSdk,
                    listener
                )
            )
        } else {
            progressBar.visibility = View.GONE
            contentLayout!!.visibility = View.VISIBLE
            initPreferenceCenter(view)
        }
        super.onViewCreated(view, savedInstanceState)
        this.focusBackButton()
    }

    /**
     * Makes the content visible in every case, but loads data and populates only when
     * FragmentUtils.canShow allows "OT_PC"; otherwise the layout stays empty. It returns the view
     * it was given.
     */
    fun initPreferenceCenter(view: View): View {
        progressBar.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        if (FragmentUtils.canShow(
                activity,
                "OT_PC"
            )
        ) {
            preferenceCenterData = PcDataLoader.getPcData(requireContext())
            preferenceCenterProperty = preferenceCenterData?.uiProperty
            requireContext().applicationContext?.run {
                // An SDK injected through setOTPublishersHeadlessSDK takes priority; a new one is
                // built only when none was set.
                if (otPublishersSdk == null) {
                    otPublishersSdk = OTPublishersHeadlessSDK(this)
                }
            }
            populateUi()
        }
        return view
    }

    /**
     * With a screen reader on, three invisible separator views are shown so they can take focus.
     * Each forwards that focus: the first scrolls back to the stored list row, and the second and
     * third store the row and queue focus on the details fragment. The three bottom buttons name
     * the second separator as their focus target.
     */
    private fun setupListeners() {
        val hostActivity = activity
        if (hostActivity != null && AccessibilityUtils.isScreenReaderOn(hostActivity)) {
            firstSeparator?.visibility = View.VISIBLE
            secondSeparator?.visibility = View.VISIBLE
            thirdSeparator?.visibility = View.VISIBLE
            acceptAllButton?.let { FocusHelper.bindFocusTarget(it, R.id.second_separator) }
            rejectAllButton?.let { FocusHelper.bindFocusTarget(it, R.id.second_separator) }
            confirmChoicesButton?.let { FocusHelper.bindFocusTarget(it, R.id.second_separator) }
        }
        // All six buttons share this fragment as key listener and focus listener; onKey and
        // onFocusChange decide what to do from the view id.
        confirmChoicesButton!!.setOnKeyListener(this)
        acceptAllButton!!.setOnKeyListener(this)
        rejectAllButton!!.setOnKeyListener(this)
        continueButton!!.setOnKeyListener(this)
        closeButton!!.setOnKeyListener(this)
        backButton!!.setOnKeyListener(this)
        confirmChoicesButton!!.onFocusChangeListener = this
        acceptAllButton!!.onFocusChangeListener = this
        rejectAllButton!!.onFocusChangeListener = this
        continueButton!!.onFocusChangeListener = this
        closeButton!!.onFocusChangeListener = this
        backButton!!.onFocusChangeListener = this
        firstSeparator?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> forwardFocusToStartOfRefresh(view, hasFocus) }
        secondSeparator?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> forwardFocusFromButtons(view, hasFocus) }
        thirdSeparator?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> forwardFocusFromList(view, hasFocus) }
        preferenceList?.run {
            addOnScrollListener(FocusScrollListener())
        }
    }

    /**
     * The checks are independent ifs, so one event can trigger several of them. A check that
     * returns true consumes the event and stops the rest. Otherwise the method returns false and
     * normal key handling continues. Key actions come from ButtonHelper.getKeyAction, and the raw
     * back key is checked separately.
     */
    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {

        if (view.id == R.id.confirm_choices_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 21
        ) {
            // Sends action 14 but does not return, so the event still falls through to the later
            // checks and ends up unconsumed.
            navigationListener!!.handleAction(14)
        }

        if (view.id == R.id.confirm_choices_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 24
        ) {
            // Key action 24 on any of the three bottom buttons moves focus into the current
            // details fragment and consumes the event.
            detailsFragment!!.requestInitialFocus()
            return true
        }

        if (view.id == R.id.accept_all_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 24
        ) {
            detailsFragment!!.requestInitialFocus()
            return true
        }
        if (view.id == R.id.reject_all_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 24
        ) {
            detailsFragment!!.requestInitialFocus()
            return true
        }
        if (view.id == R.id.accept_all_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 21
        ) {
            navigationListener!!.handleAction(21)
        }
        if (view.id == R.id.reject_all_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 21
        ) {
            navigationListener!!.handleAction(22)
        }
        // Fires for any bound view, and only on key release, so a single press sends action 23
        // once rather than on both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            navigationListener?.handleAction(23)
        }
        if (view.id == R.id.preference_center_close
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 21
        ) {
            // Close and continue both dismiss through ButtonHelper but report different event
            // names, PREFERENCE_CENTER_CLOSE and PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING.
            ButtonHelper.dismissPreferenceCenter(
                getActivity(),
                otPublishersSdk,
                otEventListener,
                "PREFERENCE_CENTER_CLOSE",
                TvDataUtils.defaultEventData()
            )
        }
        if (view.id == R.id.continue_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 21
        ) {
            ButtonHelper.dismissPreferenceCenter(
                getActivity(),
                otPublishersSdk,
                otEventListener,
                "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                TvDataUtils.defaultEventData()
            )
        } // back button
        if (view.id == R.id.preference_center_back_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 21
        ) {
            navigationListener!!.handleAction(23)
        }

        // from the close and continue buttons to the first visible item of the button layout
        if ((view.id == R.id.preference_center_close
                    || view.id == R.id.continue_button)
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 26) {
            // Before populateUi has run, focusableItems is empty and this has nothing to focus,
            // yet the event is still consumed.
            TvButtonLayout.requestFirstFocus(focusableItems)
            return true
        }

        // from the close and continue buttons to the back button, except on Fire TV with TalkBack
        if ((view.id == R.id.preference_center_close || view.id == R.id.continue_button)
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 24
            && activity?.let { !isFireTvWithTalkBack(it) } == true
        ) {
            // The event is consumed even when the back button is hidden, so focus then stays on
            // the close or continue button. On an Amazon TV with an accessibility service on, this
            // block is skipped and default navigation applies.
            if (showBackButton && backButton?.isVisible == true) {
                backButton!!.requestFocus()
            }
            return true
        }

        // from the back button to the close button, continue button or button layout
        if (view.id == R.id.preference_center_back_button
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 22
            && activity?.let { !isFireTvWithTalkBack(it) } == true
        ) {
            // Focus goes to the first visible target, in this order: close button, continue
            // button, then the first item of the button layout.
            when {
                closeButton?.isVisible == true -> {
                    closeButton!!.requestFocus()
                }
                continueButton?.isVisible == true -> {
                    continueButton!!.requestFocus()
                }
                else -> {
                    TvButtonLayout.requestFirstFocus(focusableItems)
                }
            }
            return true
        }

        if ((view.id == R.id.preference_center_back_button)
            && ButtonHelper.getKeyAction(keyCode, keyEvent) == 26) {
            // Key action 26 on the back button re-binds the whole list. listAdapter must already
            // exist.
            listAdapter!!.notifyDataSetChanged()
            return true

        }
        return false
    }

    // True when an accessibility service is on while running on an Amazon TV device
    private fun isFireTvWithTalkBack(context: Context): Boolean {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (!accessibilityManager.isEnabled) {
            return false
        }
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
            Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
    }

    /**
     * Restyles a button when it gains or loses focus, using the focus property that matches it.
     * The continue button is styled as a link when footer.showAsLink is true; otherwise it is
     * styled as a button. Both icon buttons take their style from confirmFocusProperty. While
     * preferenceCenterProperty is null nothing changes.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == R.id.confirm_choices_button) {
            ButtonHelper.updateButtonFocus(hasFocus, confirmChoicesButton, preferenceCenterProperty?.confirmFocusProperty)
        }
        if (v.id == R.id.reject_all_button) {
            ButtonHelper.updateButtonFocus(hasFocus, rejectAllButton, preferenceCenterProperty?.rejectAllFocusProperty)
        }
        if (v.id == R.id.accept_all_button) {
            ButtonHelper.updateButtonFocus(hasFocus, acceptAllButton, preferenceCenterProperty?.acceptAllFocusProperty)
        }
        if (v.id == R.id.continue_button) {
            val continueProperty: ButtonProperty? = preferenceCenterProperty?.footer?.continueButton
            // The link style is applied only when a continue property exists; with showAsLink set
            // and no property, focus changes leave the link as it is.
            if (preferenceCenterProperty?.footer?.showAsLink == true) {
                if (continueProperty != null) {
                    ButtonHelper.updateLinkFocus(
                        hasFocus,
                        continueButton!!,
                        continueProperty,
                        continueProperty.textColor,
                        preferenceCenterProperty?.pcBackgroundColor
                    )
                }
            } else {
                ButtonHelper.updateButtonFocus(hasFocus, continueButton, continueProperty)
            }
        }
        if (v.id == R.id.preference_center_close) {
            preferenceCenterProperty?.confirmFocusProperty?.run {
                applyIconColor(closeButton!!, hasFocus, this)
            }
        }
        if (v.id == R.id.preference_center_back_button) {
            preferenceCenterProperty?.confirmFocusProperty?.run {
                applyIconColor(backButton!!, hasFocus, this)
            }
        }
    }

    /**
     * Icons are tinted with the divider color, or gray "#808080" when that color is null or empty;
     * ButtonHelper combines it with the button property and focus state.
     */
    private fun applyIconColor(view: ImageView, hasFocus: Boolean, buttonProperty: ButtonProperty) {
        val iconColor = if (!preferenceCenterProperty?.dividerProperty?.color.isNullOrEmpty()) {
            preferenceCenterProperty?.dividerProperty?.color
        } else {
            "#808080"
        }
        ButtonHelper.applyImageButtonColor(hasFocus, buttonProperty, view, iconColor)
    }

    // Populates the UI elements in preference center fragment.
    private fun populateUi() {
        try {
            // Sets the background color to tv pc prefs center fragment content layout
            val bgHexColor = preferenceCenterProperty?.backgroundColor ?: "#FFFFFF"
            contentLayout?.setBackgroundColor(Color.parseColor(bgHexColor))
            // Sets the background color to tv pc prefs center fragment button layout
            buttonLayout?.setBackgroundColor(Color.parseColor(bgHexColor))
            // Sets the background color to tv pc prefs center fragment RV
            preferenceList?.setBackgroundColor(
                Color.parseColor(
                    preferenceCenterProperty?.listProperty?.backgroundColor
                )
            )
            val confirmChoicesProperty = preferenceCenterProperty!!.confirmMyChoiceProperty
            // Sets the button colors on tv pc prefs center fragment
            ButtonHelper.applyButtonStyle(confirmChoicesProperty, confirmChoicesButton!!)
            val acceptAllProperty = preferenceCenterProperty!!.acceptAllButtonProperty
            // Sets the button colors on tv pc prefs center fragment
            ButtonHelper.applyButtonStyle(acceptAllProperty, acceptAllButton!!)
            val rejectAllProperty = preferenceCenterProperty!!.rejectAllButtonProperty
            // Sets the button colors on tv pc prefs center fragment
            ButtonHelper.applyButtonStyle(rejectAllProperty, rejectAllButton!!)
            // The close and back icons take their base style from the confirm choices button
            // property.
            val closeButtonProperty = confirmChoicesProperty

            //Apply static property for the image buttons
            applyIconColor(backButton!!, false, closeButtonProperty)
            val footerProperty = preferenceCenterProperty?.footerProperty
            applyIconColor(closeButton!!, false, closeButtonProperty)
            backButton!!.visibility = if (showBackButton) {
                View.VISIBLE
            } else {
                View.GONE
            }
            (headerTitle?.layoutParams as? RelativeLayout.LayoutParams)?.let { titleLayoutParams ->
                titleLayoutParams.marginStart = if (backButton?.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.margin_xlarge) else 0
                headerTitle?.layoutParams = titleLayoutParams
            }
            backButton!!.contentDescription = preferenceCenterProperty?.backButtonProperty?.text

            // set visibility for footer text and close icon
            closeButton!!.visibility = footerProperty?.closeButtonProperty?.visibility!!
            footerText!!.visibility = footerProperty!!.closeButtonProperty?.visibility!!
            val closeText = footerProperty.closeButtonProperty?.text
            // The close text becomes the button's content description and the footer text only
            // when the button is visible and the text is not empty.
            if (closeButton!!.visibility == View.VISIBLE && !CommonUtils.isNullOrEmpty(closeText)) {
                closeButton!!.contentDescription = closeText
                footerText!!.text = closeText
            }
            // The description text color, or gray when it is empty, colors both the footer text
            // and the header title.
            val textColor = if (!preferenceCenterProperty?.descriptionProperty?.textColor.isNullOrEmpty()) {
                preferenceCenterProperty?.descriptionProperty?.textColor
            } else {
                "#808080"
            }
            footerText!!.setTextColor(Color.parseColor(textColor))
            // sets the text to pc title
            val title = if (!CommonUtils.isNullOrEmpty(preferenceCenterProperty?.pcTitle)) {
                preferenceCenterProperty?.pcTitle
            } else {
                "Preference Center - Categories"
            }
            if (!CommonUtils.isNullOrEmpty(title)) {
                headerTitle!!.setTextColor(Color.parseColor(textColor))
                headerTitle!!.visibility = View.VISIBLE
                headerTitle!!.text = title
            }

            // sets the text to continue button
            val continueText = footerProperty.continueButtonProperty.text
            if (!CommonUtils.isNullOrEmpty(continueText)) {
                continueButton!!.text = continueText
                continueButton!!.visibility = View.VISIBLE
                // Reads isContinueAsLink to choose between button style and link style. The link
                // uses the continue text color over the content background color.
                if (!footerProperty.isContinueAsLink) {
                    val buttonProperty = footerProperty.continueButtonProperty
                    // Sets the button colors on tv pc prefs center fragment
                    ButtonHelper.applyButtonStyle(buttonProperty, continueButton!!)
                } else {
                    val continueTextColor = footerProperty.continueButtonProperty.textColor
                    // Sets the link colors on tv pc prefs center fragment
                    ButtonHelper.applyLinkStyle(continueButton!!, continueTextColor, bgHexColor)
                }

            }
            // True when AccessibilityUtils returns an enabled manager.
            val isTalkBackEnabled = AccessibilityUtils.getEnabledAccessibilityManager(requireContext()) != null

            // First visible view above the button layout
            val upperFirstVisibleChild = when {
                closeButton?.visibility == View.VISIBLE -> closeButton!!
                continueButton?.visibility == View.VISIBLE -> continueButton!!
                isTalkBackEnabled && headerTitle?.visibility == View.VISIBLE -> headerTitle!!
                else -> closeButton!!
            }
            focusableItems = TvButtonLayout.setupButtons(
                buttonLayout!!,
                confirmChoicesButton!!,
                acceptAllButton!!,
                rejectAllButton!!,
                upperFirstVisibleChild,
                bottomDivider!!,
                preferenceCenterProperty,
                resources
            )
            // Must run after setupButtons, which decides which buttons are visible.
            updateDividerVisibility(confirmChoicesButton!!, acceptAllButton!!, rejectAllButton!!)
            // Example: with the vendor list shown and three stored groups, the list has five rows:
            // alert notice at 0, partners link at 1, groups at 2 to 4. A stored
            // OT_FOCUSED_PC_LIST_ITEM selects the row; otherwise row 0 is selected.
            activity?.let { hostActivity ->
                val pcData = CmpGroupRepository(hostActivity).loadGroups()
                val pcDataList = buildGroupList(pcData)
                if (pcDataList.length() > 0) {
                    val index = arguments?.let {
                        if (it.containsKey("OT_FOCUSED_PC_LIST_ITEM")) {
                            it.getInt("OT_FOCUSED_PC_LIST_ITEM")
                        } else {
                            0
                        }
                    } ?: 0
                    listAdapter =
                        GroupAdapter(hostActivity, pcDataList, this, preferenceCenterProperty!!, showBackButton)
                    focusedItemIndex = index
                    // The selected position is set before the adapter is attached, so the first
                    // bind already marks that row.
                    listAdapter!!.setSelectedPosition(index)
                    preferenceList?.adapter = listAdapter

                    // initial load
                    if (pcDataList.length() > 0)
                        showGroupDetails(pcDataList.getJSONObject(0))
                }
            }
            setupAccessibility()
        } catch (e: JSONException) {
            OTLogger.logError("TVPreferenceCenter", "JSON error while populating PC fields" + e.message)
        } catch (e: IndexOutOfBoundsException) {
            OTLogger.logError("TVPreferenceCenter", "error while populating PC list" + e.message)
        }
    }

    interface ActionListener : TvNavigationHandler

    /**
     * Returns a new array: a synthetic alert-notice group built from the title and description
     * properties, then a partners-link group when shouldShowVendorList is true, then each stored
     * group in order. If a JSONException occurs, the untouched input is returned without the extra
     * rows.
     */
    private fun buildGroupList(groupList: JSONArray): JSONArray {
        val alertGroup = JSONObject()
        val filteredList = JSONArray()
        try {
            // Set mock group to show alert notice in details fragment
            alertGroup.put("groupName", preferenceCenterProperty!!.titleProperty.text ?: "")
            alertGroup.put("groupDescription", preferenceCenterProperty!!.descriptionProperty.text)
            alertGroup.put("isAlertNotice", true)

            // the alert notice group always comes first
            filteredList.put(alertGroup)

            // add the partners link group when the PC data enables it
            if (preferenceCenterData!!.shouldShowVendorList()) {
                val viewPartnersGroup = JSONObject()

                viewPartnersGroup.put("groupName",
                    preferenceCenterProperty?.vendorListProperty?.linkProperty?.text)
                viewPartnersGroup.put("groupDescription", "")
                viewPartnersGroup.put("IS_PARTNERS_LINK", true)
                filteredList.put(viewPartnersGroup)
            }

            for (i in 0 until groupList.length()) {
                filteredList.put(groupList.getJSONObject(i))
            }
            return filteredList
        } catch (ex: JSONException) {
            OTLogger.logError("OneTrust", "Exception while setting alert notice text, err : $ex")
        }
        return groupList
    }

    /**
     * Builds a new TvGroupDetailsFragment on every call, hands it this group, the event listener,
     * the SDK, the PcData and its UI property, and sets this fragment as its action listener. A
     * null group does nothing.
     */
    private fun showGroupDetails(groupObject: JSONObject?) {
        if (groupObject != null) {

            val eventListener = otEventListener!!
            val sdkListener = otPublishersSdk
            val pvData = preferenceCenterData

            val groupDetailsFragment = TvGroupDetailsFragment()
            val listSNDetail = Bundle()
            listSNDetail.putString("GroupDetails", "GroupDetails")
            groupDetailsFragment.arguments = listSNDetail
            detailsFragment = groupDetailsFragment.apply {
                // refreshGroupDetails is called only if the fragment already held group details
                // before this assignment.
                val hadGroupDetails = groupDetails != null
                groupDetails = groupObject
                if (hadGroupDetails) {
                    refreshGroupDetails()
                }
                otEventListenerSetter = eventListener
                actionListener = this@TvPreferenceCenterFragment
                otPublishersHeadlessSDK = sdkListener
                pcData = pvData
                uiProperty = pvData?.uiProperty
            }
            // The replace is committed asynchronously and added to the child back stack, so each
            // shown group adds one back-stack entry. detailsFragment, however, points at the new
            // fragment straight away.
            childFragmentManager.beginTransaction().replace(R.id.fragment_holder_frame, detailsFragment!!)
                .addToBackStack(null).commit()
        }
    }

    // Shows the details of the given group and stores its index as the selected list position
    fun showGroupDetailsAndFocus(groupObject: JSONObject?, groupIndex: Int) {
        showGroupDetails(groupObject)
        if (groupIndex != -1 && groupIndex != listAdapter!!.selectedPosition) {
            listAdapter!!.selectedPosition = groupIndex
            focusedItemIndex = groupIndex
        }
    }

    /**
     * Handles the same action numbers onKey uses: 24 re-binds the list, 22 focuses the first item
     * of the button layout, and 18 and 17 are passed unchanged to navigationListener. The
     * listAdapter and navigationListener !! calls require both to be set.
     */
    fun handleKeyAction(keyCode: Int) {
        if (keyCode == 24) {
            listAdapter!!.notifyDataSetChanged()
        }
        if (keyCode == 22) {
            TvButtonLayout.requestFirstFocus(focusableItems)
        }
        if (18 == keyCode) {
            navigationListener!!.handleAction(18)
        }
        if (17 == keyCode) {
            navigationListener!!.handleAction(17)
        }
    }

    /**
     * Shows the bottom divider, colored with the divider color or gray, when the confirm choices
     * button and the accept all or reject all button are visible; hides it otherwise.
     *
     * @param confirmChoicesButton The confirm choices button.
     * @param acceptAllButton The accept all button.
     * @param rejectAllButton The reject all button.
     */
    private fun updateDividerVisibility(
        confirmChoicesButton: Button,
        acceptAllButton: Button,
        rejectAllButton: Button
    ) {
        if (confirmChoicesButton.isVisible && (acceptAllButton.isVisible || rejectAllButton.isVisible)) {
            // Applying visibility to the vw
            bottomDivider?.run {
                visibility = View.VISIBLE
            }
            if (bottomDivider != null) {
                // Applying color to the vw
                bottomDivider?.setBackgroundColor(
                    ColorHelper.parseColorOrDefault(
                        Color.GRAY,
                        preferenceCenterProperty?.dividerProperty?.color
                    )
                )
            }
        } else {
            bottomDivider?.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Only when the accessibility manager is enabled does it mark the title as a heading and
     * announce "title. description" as a TYPE_ANNOUNCEMENT event. With a screen reader on, it also
     * rebinds the click accessibility action of each button so a screen-reader click produces the
     * same outcome as the D-pad handler in onKey.
     */
    private fun setupAccessibility() {
        val a11yManager = activity?.let { context ->
            (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
                .takeIf { it.isEnabled }
        }

        a11yManager?.let { manager ->
            headerTitle?.let { title ->
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                val announcementMessage = StringBuilder()
                ViewCompat.setAccessibilityHeading(title, true)
                announcementMessage.append(title.text)
                announcementMessage.append(". ")
                announcementMessage.append(preferenceCenterProperty?.pcDescription)
                event.contentDescription = announcementMessage
                event.text.add(announcementMessage)
                manager.sendAccessibilityEvent(event)
            }
        }

        val hostActivity = activity
        if (hostActivity != null && AccessibilityUtils.isScreenReaderOn(hostActivity)) {

            // Each lambda returns true so the click is reported as handled and not passed to the
            // view's own click handling.
            acceptAllButton?.setAccessibilityAction { navigationListener?.handleAction(21)
                true
            }

            rejectAllButton?.setAccessibilityAction { navigationListener?.handleAction(22)
                true
            }

            confirmChoicesButton?.setAccessibilityAction { navigationListener?.handleAction(14)
                true
            }

            // Continue and close dismiss through ButtonHelper only while an activity is attached;
            // the click is reported handled either way.
            continueButton?.setAccessibilityAction {
                getActivity()?.let {
                    ButtonHelper.dismissPreferenceCenter(
                        it,
                        otPublishersSdk,
                        otEventListener,
                        "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                        TvDataUtils.defaultEventData()
                    )
                }
                true
            }

            closeButton?.setAccessibilityAction {
                getActivity()?.let {
                    ButtonHelper.dismissPreferenceCenter(
                        it,
                        otPublishersSdk,
                        otEventListener,
                        "PREFERENCE_CENTER_CLOSE",
                        TvDataUtils.defaultEventData()
                    )
                }
                true
            }

            backButton?.setAccessibilityAction { navigationListener?.handleAction(23)
                true
            }
        }

    }

    /**
     * Posts to the back button's message queue, so the change runs after the current layout pass;
     * it only marks the button as important for accessibility and does not request focus.
     */
    fun focusBackButton() {
        backButton!!.post {
            backButton!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Called when the third separator gains focus; it stores the current row and queues focus on
     * the details fragment.
     */
    fun forwardFocusFromList(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log("TVPreferenceCenter", 3, "Forwarding focus to last focused item, called from RV item section.")
            storeFocusedItem(focusedItemIndex)
        }
    }

    /**
     * Adds an observer that calls requestInitialFocus on each ON_RESUME, reading detailsFragment
     * at that moment. Each call adds one more observer to the same fragment. The arguments are
     * replaced by a bundle holding only the given row.
     */
    fun storeFocusedItem(potionToStore: Int) {
         detailsFragment?.run {
             lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    detailsFragment!!.requestInitialFocus()
                }
             })
         }
        arguments = Bundle().apply {
            putInt("OT_FOCUSED_PC_LIST_ITEM", potionToStore)
        }
    }

    /**
     * Works like storeFocusedItem but calls restoreFocus on resume; a null detailsFragment at that
     * moment is skipped.
     */
    fun restoreFocusedItem(positionToStore: Int) {
        detailsFragment?.run {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    detailsFragment?.restoreFocus()
                }
            })
        }
        arguments = Bundle().apply {
            putInt("OT_FOCUSED_PC_LIST_ITEM", positionToStore)
        }
    }

    // Scrolls to the stored list position and focuses its item once the scroll had time to finish
    fun scrollToFocusedItem() {
        preferenceList!!.smoothScrollToPosition(focusedItemIndex)
        preferenceList!!.postDelayed({ focusListItem() }, 500L)
    }

    /**
     * Focuses the list item at the stored position and reports the focus
     * to accessibility services.
     */
    private fun focusListItem() {
        val layoutManager = preferenceList!!.layoutManager!!
        val view = layoutManager.findViewByPosition(focusedItemIndex)
        if (view != null) {
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }


    /**
     * Called when the second separator, the buttons' focus target, gains focus; it behaves like
     * forwardFocusFromList.
     */
    private fun forwardFocusFromButtons(buttons: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log("TVPreferenceCenter", 3, "Forwarding focus to last focused item, called from Button section.")
            storeFocusedItem(focusedItemIndex)
        }
    }

    /**
     * Called when the first separator gains focus; it scrolls the list to the stored row and then
     * focuses it.
     */
    private fun forwardFocusToStartOfRefresh(back: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log(
                "TVPreferenceCenter",
                3,
                "Forwarding focus to last RV item, called from details and subgroup list items."
            )
            scrollToFocusedItem()
        }
    }
}



/**
 * Replaces any accessibility delegate the view already has. ACTION_CLICK runs the given function
 * and returns its result as the handled flag; every other action goes to the default delegate. A
 * null receiver does nothing.
 */
fun View?.setAccessibilityAction(function: () -> Boolean) {
    if (this == null) {
        return
    }
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun performAccessibilityAction(
            host: View,
            action: Int,
            args: Bundle?
        ): Boolean {
            return when (action) {
                AccessibilityNodeInfo.ACTION_CLICK -> {
                    function()
                }

                else -> {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        }
    }
}
