/*
 * Hosts a TV consent flow inside a full-height bottom sheet dialog that the user cannot cancel.
 * The dialog starts on a banner child fragment, swaps in the preference center, and opens vendor
 * lists as child dialogs, all through childFragmentManager. Child fragments report the user's
 * choices back through handleAction, which maps each action code either to navigation or to a
 * consent interaction key. For save actions, consent is saved on a background thread while the
 * dialog is dismissed. currentScreen records which screen is showing, so a close action can emit
 * the matching event and step back one level.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.LegacyProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.LayoutIds
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.StyleIds
import com.lansano.otpublishers.headless.UI.Helper.TextStyleHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvUiDataUtils
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.api.PcDataFetcher
import com.lansano.otpublishers.headless.cmp.api.PcDataRequest
import java.util.HashMap

class TvConsentDialogFragment : BottomSheetDialogFragment(),
    TvPreferenceCenterFragment.ActionListener {

    /**
     * Behavior of the sheet container; it sets the expanded state and the peek height, and skips
     * the collapsed state.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Sheet container view. The view under tvBottomSheetFrame is stored first, then it is replaced
     * in the show listener by the material design_bottom_sheet view.
     */
    private var bottomSheetLayout: FrameLayout? = null
    /**
     * Held so that onConfigurationChanged can resize the same dialog that the show listener
     * captured.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Host activity captured in onCreate; the fetch callback reads it to reach SharedPreferences,
     * and does nothing with preferences while it is null.
     */
    private var activity: FragmentActivity? = null
    /**
     * Created in onCreate only when an activity exists and no instance was set, then passed to
     * every child fragment.
     */
    private var otPublishersSdk: OTPublishersHeadlessSDK? = null
    private var eventListener: EventTracker? = null
    /**
     * Read in onCreate: 0 selects the banner start, any other value opens the preference center
     * without a back button; also copied into TvUiDataUtils.
     */
    private var savedFocus = 0
    /**
     * Screen marker: 0 banner, 1 preference center, 3, 4 and 5 set before vendor lists are shown;
     * handleAction's close branch reads it to pick the event and the screen to return to.
     */
    private var currentScreen = 0
    /**
     * Created in onCreateView, so calls written with ?. before the view exists track nothing.
     */
    private var eventHelper: TextStyleHelper? = null
    private var bannerFragment: TvBannerFragment? = null
    private var preferenceCenterFragment: TvPreferenceCenterFragment? = null
    private var otConfiguration: OTConfiguration? = null


    companion object {
        const val BANNER_SCREEN = 0
    }

    /**
     * Sizes the sheet to the full display height with a transparent background and expands it. If
     * the parameter is null and an activity exists, a fresh BottomSheetDialog is built instead,
     * and that dialog is never shown.
     */
    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog?) {
        var bottomSheetDialog = bottomSheetDialog
        if (getActivity() != null && bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(
                    requireActivity()
            )
            OTLogger.log(
                "OTTV",
                Log.DEBUG, "setupFullHeight: null instance found, recreating bottomSheetDialog"
            )
        }

        // Looks up the TV frame id inside the dialog. When that view is absent, no height,
        // background or state change is made.
        bottomSheetLayout = bottomSheetDialog!!.findViewById(ViewIds.tvBottomSheetFrame)
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            val layoutParams = bottomSheetLayout!!.layoutParams
            val displayMetrics = DisplayMetrics()
            if (getActivity() != null) {
                // Fills displayMetrics from the default display; if there is no activity the
                // metrics stay zeroed, and the height below is then 0.
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            } else {
                OTLogger.log("OneTrust", Log.ERROR, "TV: getActivity() returned null")
            }
            val height = displayMetrics.heightPixels
            if (layoutParams != null) {
                layoutParams.height = height
            }
            bottomSheetLayout!!.layoutParams = layoutParams
            bottomSheetLayout!!.setBackgroundColor(Color.TRANSPARENT)
            // Expanding after the height change makes the sheet show at full height instead of its
            // default peek.
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Replaces any earlier listener; this listener is passed on to each child fragment created
     * afterwards and to every trackEvent call.
     */
    fun setEventListener(eventListener: EventTracker?) {
        Log.d("TV", "setEventListener: $eventListener")

        this.eventListener = eventListener
    }

    /**
     * Saves consent on a new thread and dismisses right away, so the dismissal does not wait for
     * the save to finish. For example, action 11 passes type 3 with key "Banner - Allow All".
     */
    fun dismissWithAction(consentInteractionType: Int, consentInteractionKey: String) {
        val runnable = Runnable { saveConsentInBackground(consentInteractionKey, consentInteractionType) }
        Thread(runnable).start()
        this.dismiss()
    }

    /**
     * Shows the vendor list as a child dialog pushed on the back stack as "OT_VENDOR_LIST". Event
     * 12 is tracked before the SDK check, so it is tracked even when no list opens.
     */
    fun showVendorList(
        purposeMap: HashMap<*, *>?,
        legIntEnabled: Boolean,
        isGoogleVendorListRequested: Boolean
    ) {
        eventHelper?.trackEvent(ConsentEvent(12), eventListener)

        val sdk = otPublishersSdk ?: return

        val fragment = TvVendorListFragment()
        fragment
            .setArguments("OT_VENDOR_LIST")
            .setEventListener(eventListener)
            .setActionListener(this)
            .setOTPublishersHeadlessSDK(sdk)
            .setVendorUtils(otPublishersSdk!!.otVendorUtils)
        // With a null map, neither the legitimate-interest flag nor the purpose map is set on the
        // fragment; every call in the shown code passes null.
        if (purposeMap != null) {
            fragment.setLegIntEnabled(legIntEnabled).setPurposeMap(purposeMap)
        }
        // true selects the "google" list type and false selects "iab"; actions 18 and 17
        // respectively choose these.
        if (isGoogleVendorListRequested) {
            fragment.setListType("google")
        } else {
            fragment.setListType("iab")
        }
        fragment.show(childFragmentManager.beginTransaction().addToBackStack("OT_VENDOR_LIST"), "OT_VENDOR_LIST")
    }

    /**
     * Decides what follows a request for preference center data. With CMP disabled, the preference
     * center or vendor list opens at once. With CMP enabled, data is fetched first, and the same
     * choice is made in the success callback. isDirectBanner true opens the preference center with
     * event 5 and reason 210; false opens the iab vendor list.
     */
    override fun fetchPcData(isDirectBanner: Boolean) {
        val isCMPEnabled = CmpConfig.isCmpEnabled(requireContext())

        if (isCMPEnabled) {

            val otCallback: OTCallback = object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // activity is read when the callback runs, not when it was created.
                    val currActivity = activity
                    if (currActivity != null) {
                        var profileSharedPreference: SharedPreferences?
                        val defaultUserDataSharedStore =
                            currActivity.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            )

                        val isMultiProfile = CmpConfig.isMultiProfile

                        // Chooses the store that receives the flag. If both
                        // CmpConfig.isMultiProfile and the stored flag are true,
                        // ProfilePreferences keyed by the active profile id is used. If only the
                        // stored flag is true, LegacyProfilePreferences is used; otherwise the
                        // default user store itself.
                        val sharedPreferences: SharedPreferences =
                            if (isMultiProfile && isMultiProfileEnabled(currActivity)) {
                                // Only for multi-profile (new multi-profile)
                                val activeProfileId = defaultUserDataSharedStore.getString("OT_ACTIVE_PROFILE_ID", "")
                                OTLogger.log("OTCMP", Log.DEBUG, "activeprofileId = $activeProfileId")
                                profileSharedPreference =
                                    ProfilePreferences(currActivity, defaultUserDataSharedStore, activeProfileId)
                                profileSharedPreference
                            } else if (isMultiProfileEnabled(currActivity)) {
                                // Only for old multi-profile
                                val activeProfileId = defaultUserDataSharedStore.getString("OT_ACTIVE_PROFILE_ID", "")
                                profileSharedPreference =
                                    LegacyProfilePreferences(currActivity, defaultUserDataSharedStore, activeProfileId)
                                profileSharedPreference
                            } else {
                                // Single User
                                defaultUserDataSharedStore
                            }

                        // Clearing OT_CMP_PC_DATA_FETCH_REQUIRED records that the data was
                        // fetched; apply writes asynchronously.
                        sharedPreferences.edit().run {
                            putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                            apply()
                        }
                    }


                    // Hidden on success and on failure alike, balancing the VISIBLE set before the
                    // fetch starts.
                    bannerFragment?.hideProgressBar()

                    if (isDirectBanner) {
                        val reason = OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210))
                        val consentEvent = ConsentEvent(5)
                        consentEvent.reason = reason

                        eventHelper?.trackEvent(consentEvent, eventListener)
                        showPreferenceCenter(true)
                        // Index 1 is stored in the banner's arguments under OT_TV_FOCUSED_BTN.
                        setFocusedButton(1)

                    } else {
                        showVendorList(null, false, false)
                    }
                }

                // On failure the progress bar is hidden and the error is logged; no screen opens
                // and the flag stays as it was.
                override fun onFailure(error: OTResponse) {
                    bannerFragment?.hideProgressBar()
                    OTLogger.logMessage("OTCMP", "Failed to fetch PC Data : $error")
                }
            }

            // The progress bar is shown only when the banner fragment and its progress bar exist.
            bannerFragment?.progressBar?.visibility = View.VISIBLE

            val context = requireContext()
            val pcDataFetcher = PcDataFetcher(context)
            // Passes viewLifecycleOwner, so this path needs the fragment's view to exist when
            // fetchPcData is called.
            pcDataFetcher.initialize(
                context,
                viewLifecycleOwner,
                PcDataRequest(
                    pcDataFetcher,
                    CmpConfig.environment,
                    otPublishersSdk,
                    otCallback
                )
            )


        } else {
            // Same outcome as the success callback, minus the progress bar and the preference
            // write.
            if (isDirectBanner) {
                val reason = OTUIDisplayReason.getResponseMessage(210)
                val uiDisplayReason = OTUIDisplayReason(210, reason)

                val consentEvent = ConsentEvent(5)
                consentEvent.reason = uiDisplayReason

                eventHelper?.trackEvent(consentEvent, eventListener)
                showPreferenceCenter(true)
                setFocusedButton(1)
            } else {
                showVendorList(null, false, false)
            }
        }
    }

    // Reads the multi-profile flag from the default user store
    private fun isMultiProfileEnabled(context: Context): Boolean {
        val preferences = DefaultUserPreferences(
            context,
            if (CmpConfig.isMultiProfile) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        ).getPreferences()
        return PreferenceHelper.getBoolean(false, preferences, "OT_ENABLE_MULTI_PROFILE")
    }

    /**
     * Stores the index in the banner's arguments under OT_TV_FOCUSED_BTN. Nothing is stored if the
     * banner or its arguments bundle is absent.
     */
    fun setFocusedButton(buttonIndex: Int) {
        if (bannerFragment != null && bannerFragment?.getArguments() != null) {
            bannerFragment?.requireArguments()?.putInt("OT_TV_FOCUSED_BTN", buttonIndex)
        }
    }

    /**
     * Replaces the container content with a new preference center and pushes it as "OT_PC",
     * marking currentScreen 1. The flag controls whether the preference center home shows a back
     * button.
     */
    fun showPreferenceCenter(isDirectPrefCenter: Boolean) {
        currentScreen = 1

        val preferenceCenterFragment = TvPreferenceCenterFragment()
        preferenceCenterFragment
            .setArguments("OT_PC")
            .setEventListener(eventListener!!)
            .setActionListener(this)
            .setOTPublishersHeadlessSDK(otPublishersSdk!!)
            .showBackButtonPrefCenterHome(isDirectPrefCenter)

        // Kept so the newest preference center instance can be reached later; each call creates a
        // new one.
        this.preferenceCenterFragment = preferenceCenterFragment

        childFragmentManager
            .beginTransaction()
            .replace(ViewIds.tvFragmentContainer, preferenceCenterFragment)
            .addToBackStack("OT_PC")
            .commit()
    }

    /**
     * Runs off the main thread. It saves consent under the given interaction key, then tracks the
     * consent-type event, then event 17 carrying the same key.
     */
    fun saveConsentInBackground(saveConsentType: String, consentType: Int) {
        OTLogger.log("OneTrust", Log.INFO, "Saving Consent on BG thread")
        otPublishersSdk!!.saveConsent(saveConsentType)
        eventHelper!!.trackEvent(ConsentEvent(consentType), eventListener)
        val consentEvent = ConsentEvent(17)
        consentEvent.interactionType = saveConsentType
        eventHelper?.trackEvent(consentEvent, eventListener)
    }

    /**
     * Every branch is a separate if, so one code runs at most one branch. Codes such as 11, 12, 21
     * and 22 save consent and dismiss; 15, 17 and 18 navigate; 23 closes the current screen.
     */
    override fun handleAction(goToAction: Int) {
        if (goToAction == 14) {
            this.dismissWithAction(
                10,
                "Preference Center - Confirm"
            )
        }
        if (goToAction == 11) {
            this.dismissWithAction(
                3,
                "Banner - Allow All"
            )
        }
        if (goToAction == 12) {
            this.dismissWithAction(
                4,
                "Banner - Reject All"
            )
        }
        if (goToAction == 21) {
            this.dismissWithAction(
                8,
                "Preference Center - Allow All"
            )
        }
        if (goToAction == 22) {
            this.dismissWithAction(
                9,
                "Preference Center - Reject All"
            )
        }
        if (goToAction == 13) {
            this.dismissWithAction(
                2,
                "Banner - Close"
            )
        }
        if (goToAction == 16) {
            this.dismissWithAction(
                2,
                "Banner - Continue Without Accepting"
            )
        }
        // Focus 2 is stored on the banner before fetchPcData(false), which ends in the iab vendor
        // list.
        if (goToAction == 15) {
            currentScreen = 3
            setFocusedButton(2)
            fetchPcData(false)
        }
        if (goToAction == 17) {
            currentScreen = 5
            showVendorList(null, false, false)
        }
        if (goToAction == 18) {
            currentScreen = 4
            showVendorList(null, false, true)
        }
        if (goToAction == 32) {
            this.dismissWithAction(
                20,
                "VendorList - Reject All"
            )
        }
        if (goToAction == 31) {
            this.dismissWithAction(
                19,
                "VendorList - Allow All"
            )
        }
        if (goToAction == 33) {
            this.dismissWithAction(
                14,
                "VendorList - Confirm"
            )
        }
        // Close handling. The key defaults to the preference center key and becomes "Banner -
        // Close" only on the banner. The checks run in order, so screens 4 and 5 reset to 1 after
        // the screen-1 check has already been passed, and one close emits at most one screen
        // event.
        if (goToAction == 23) {
            var confirmInteractionKey: String
            confirmInteractionKey = "Preference Center - Close"
            if (currentScreen == 0) {
                confirmInteractionKey = "Banner - Close"
                eventHelper!!.trackEvent(ConsentEvent(2), eventListener)
            }
            if (currentScreen == 1) {
                eventHelper!!.trackEvent(ConsentEvent(6), eventListener)
                currentScreen = 0
            }

            if (currentScreen == 3) {
                eventHelper!!.trackEvent(ConsentEvent(13), eventListener)
                currentScreen = 0
            }

            if (4 == currentScreen || 5 == currentScreen) {
                eventHelper!!.trackEvent(ConsentEvent(13), eventListener)
                currentScreen = 1
            }

            if (currentScreen == 6) {
                eventHelper!!.trackEvent(ConsentEvent(26), eventListener)
                currentScreen = 1
            }

            // On the banner nothing is popped and the dialog stays open. Other screens pop one
            // back stack entry.
            if (confirmInteractionKey != "Banner - Close") {
                childFragmentManager.popBackStack()
            }
            // The dialog is dismissed, with event 17 carrying the close key, only when the back
            // stack holds at most one entry and the screen was not the banner.
            if (childFragmentManager.getBackStackEntryCount() <= 1) {
                if (confirmInteractionKey != "Banner - Close") {
                    val consentEvent = ConsentEvent(17)
                    consentEvent.interactionType = confirmInteractionKey
                    eventHelper?.trackEvent(consentEvent, eventListener)
                    this.dismiss()
                }
            }
        }
        if (goToAction == 42) {
            dismissWithAction(
                22,
                "SDKList - Reject All"
            )
        }
        if (goToAction == 41) {
            dismissWithAction(
                21,
                "SDKList - Allow All"
            )
        }
        if (goToAction == 43) {
            dismissWithAction(
                23,
                "SDKList - Confirm"
            )
        }
    }

    /**
     * The height is recomputed with the new display metrics, for example after the screen size
     * changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.setupFullHeight(bottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured here for later use by the fetch callback.
        activity = getActivity()
        if (activity != null && otPublishersSdk == null) {
            this.otPublishersSdk = OTPublishersHeadlessSDK(requireContext())
        }
        // Container setup happens before the first child transaction below.
        FragmentUtils.setupContainer(this, getActivity(), "OT_TV_CONTAINER")
        if (savedFocus == 0) {
            currentScreen = BANNER_SCREEN
            val bannerFragment = TvBannerFragment()
            bannerFragment
                .setArgument("OT_BANNER")
                .setNavigationListener(this)
                .setOtConfiguration(otConfiguration)

            this.bannerFragment = bannerFragment

            val transaction = childFragmentManager.beginTransaction()
            // The banner's focus index is reset to 0 when it is created.
            setFocusedButton(0)
            transaction
                .replace(ViewIds.tvFragmentContainer, bannerFragment)
                .addToBackStack("OT_BANNER")
                .commit()
        } else {
            // Passes false, so this preference center shows no back button to a banner.
            showPreferenceCenter(false)
        }
        TvUiDataUtils.getInstance().savedFocus = savedFocus
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is configured only once the dialog is shown, when its views exist.
        dialog.setOnShowListener { dialogInterface ->
            bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
            // Replaces the container found by setupFullHeight with the material bottom sheet view,
            // so the settings below apply to that view's behavior.
            bottomSheetLayout = bottomSheetDialog!!.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheetLayout != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            }
            // Not cancelable and not canceled by outside touches, so the sheet closes only through
            // dismiss calls in this class.
            bottomSheetDialog!!.setCancelable(false)
            bottomSheetDialog!!.setCanceledOnTouchOutside(false)
            bottomSheetBehavior!!.setSkipCollapsed(true)
            bottomSheetBehavior!!.setHideable(false)
            val behavior = bottomSheetBehavior!!
            val displayMetrics = DisplayMetrics()
            if (getActivity() != null) {
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            } else {
                OTLogger.log("OneTrust", Log.ERROR, "TV: getActivity() returned null")
            }
            // A peek height equal to the screen height, together with setSkipCollapsed, keeps the
            // sheet from resting at a partial height.
            behavior.setPeekHeight(displayMetrics.heightPixels)
            // Key events are left unconsumed
            bottomSheetDialog!!.setOnKeyListener { _, _, _ -> false }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created before inflation so that child screens, once created, track through an existing
        // helper.
        eventHelper = TextStyleHelper()
        var layoutInflater = inflater
        val currentActivity = requireContext()
        var layoutId = LayoutIds.tvConsentLayout
        // On TV devices the inflater is cloned with the TV theme, so the layout picks up that
        // theme's attributes; other devices inflate with the incoming context.
        if (StringUtils.isTvDevice(currentActivity)) {
            val wrapper = androidx.appcompat.view.ContextThemeWrapper(currentActivity, StyleIds.tvTheme)
            layoutInflater = inflater.cloneInContext(wrapper)
        }
        return layoutInflater.inflate(layoutId, container, false)
    }

}
