/*
 * Robolectric tests for the mobile consent screens, run on a plain AppCompatActivity. setUp seeds
 * its default-user store with the preference-center JSON, one purpose group and a vendor list
 * before an OTPublishersHeadlessSDK is built over that store. Each test shows a fragment, idles
 * the main looper and drives the fragment by clicks or direct calls. Results are read back through
 * the SDK, the store, a Recorder or the log lines under OTEvents. A loopback HTTP server is
 * created with each test instance and stopped after the test; it serves the storage disclosure
 * that the seeded iab vendor points at.
 */
package com.lansano.otpublishers.headless.cmp

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.DataModels.ConsentGroupModel
import com.lansano.otpublishers.headless.UI.DataModels.SubGroupModel
import com.lansano.otpublishers.headless.UI.UIProperty.UIProperty
import com.lansano.otpublishers.headless.UI.fragment.PcListener
import com.lansano.otpublishers.headless.ViewIds
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferencesFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.ConsentListAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.PurposeItemsAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PurposeDetailsFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment2
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPausedLooper

@RunWith(RobolectricTestRunner::class)
class MobileScreensTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var sdk: OTPublishersHeadlessSDK
    /**
     * One COOKIE group, C0002, tied to SDK id s1; the preference-center list is expected to hold
     * this single row.
     */
    private val groups = JSONArray("""[{"groupId":"C0002","groupName":"Performance","description":"Counts visits",
        "type":"COOKIE","isIabPurpose":false,"sdkIds":["s1"]}]""")
    /**
     * Display orders decide placement: confirm (1) and rejectAll (2) are expected in the top row
     * in that order, and acceptAll (11) first in the footer.
     */
    private val pc = JSONObject("""{"title":"Privacy","acceptAll":{"displayOrder":11},"rejectAll":{"displayOrder":2},
        "confirm":{"displayOrder":1}}""")

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The store is written and committed before the SDK is built so its first reads see the
        // data; the iab vendor's stdRetention of -1 is expected to keep the standard retention
        // line hidden.
        DefaultUserPreferences(activity, ".OT_CMP_DEFAULT_USER").getSharedPreferences().edit()
            .putString("OT_CMP_PC_DATA", pc.toString()).putString("OT_CMP_PC_GROUPS", groups.toString())
            .putString("OT_CMP_VENDOR_LIST", """{"general":{"v1":{"name":"Vendor One","VendorCustomId":"v1"}},
                "iab":{"7":{"name":"Ad Co","purposes":[{"id":"1","name":"Storage"}],"legIntPurposes":[],"features":[],
                "specialFeatures":[],"specialPurposes":[],"dataDeclaration":[],"dataRetention":{"stdRetention":"-1"},
                "deviceStorageDisclosureUrl":"$disclosureUrl"}}}""").commit()
        sdk = OTPublishersHeadlessSDK(activity)
    }

    /**
     * Port 0 lets the system pick a free port. Kotlin initializes properties in declaration order
     * during construction, before setUp runs, so disclosureUrl below reads a bound port when setUp
     * puts it into the vendor list.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/d.json") { exchange ->
            val body = """{"disclosures":[{"identifier":"uid","type":"cookie","maxAgeSeconds":60,"purposes":[1]}]}""".toByteArray()
            // The body length is known up front, so it is sent as a fixed content length rather
            // than chunked.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val disclosureUrl = "http://localhost:${server.address.port}/d.json"

    @After
    fun stopServer() = server.stop(0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The types and names of the events the preference center's own tracker logged. */
    private fun loggedEvents() = ShadowLog.getLogsForTag("OTEvents").map {
        // Each log message becomes the text after type= up to the next comma, a space, and the
        // text after eventName= up to the next comma; a message holding type=8 and eventName=null
        // gives "8 null". A missing key leaves the whole message in its slot.
        it.msg.substringAfter("type=").substringBefore(",") + " " + it.msg.substringAfter("eventName=").substringBefore(",")
    }

    /** A tracker that keeps what it gets. */
    private class Recorder : EventTracker() {
        val events = mutableListOf<ConsentEvent>()
        override fun sendEvent(event: ConsentEvent) {
            events += event
        }
    }

    private fun showPc(listener: PcListener?): PreferenceCenterFragment {
        // The SDK and listener are set before show, and the idle runs the show transaction so
        // requireView works on return.
        val fragment = PreferenceCenterFragment().apply { otPublishersHeadlessSDK = sdk; this.listener = listener }
        fragment.show(activity.supportFragmentManager, "OT_PC")
        idle()
        return fragment
    }

    @Test
    fun mobilePreferenceCenter() {
        // -1 marks that the listener never ran, so the later check for 1 proves it was called with
        // that code.
        var closed = -1
        val fragment = showPc { closed = it }
        val view = fragment.requireView()
        val top = view.findViewById<LinearLayout>(ViewIds.topButtonLyt)
        assertEquals(listOf(ViewIds.btnConfirmChoices, ViewIds.btnRejectAll), (0 until top.childCount).map { top.getChildAt(it).id })
        assertEquals(ViewIds.btnAllowAll, view.findViewById<LinearLayout>(ViewIds.footerLayout).getChildAt(0).id)
        assertEquals(1, view.findViewById<RecyclerView>(ViewIds.recyclerView).adapter!!.itemCount)

        // Allow All is expected to store the interaction type, give consent to the group and to
        // the vendors of both lists, log 8 then 17, call the listener with 1 and dismiss the
        // fragment.
        view.findViewById<Button>(ViewIds.btnAllowAll).performClick()
        idle()
        val store = DefaultUserPreferences(activity, ".OT_CMP_DEFAULT_USER").getSharedPreferences()
        assertEquals("Preference Center - Allow All", store.getString("OT_CMP_INTERACTION_TYPE", null))
        assertEquals(1, sdk.getPurposeConsentLocal("C0002"))
        // Vendors of both lists keep the consent given to all.
        assertEquals(1, sdk.getVendorDetails("general", "v1")!!.getInt("toggleStatus"))
        assertEquals(1, sdk.getVendorDetails("iab", "7")!!.getInt("consentStatus"))
        assertEquals(listOf("8 null", "17 Preference Center - Allow All"), loggedEvents())
        assertEquals(1, closed)
        assertFalse(fragment.isAdded)
    }

    @Test
    fun buttonsSharingADisplayOrderAllShow() {
        // Only the PC data is replaced: with acceptAll and rejectAll tied at 2, both are expected
        // in the top row with acceptAll first, while confirm at 10 goes to a visible footer.
        DefaultUserPreferences(activity, ".OT_CMP_DEFAULT_USER").getSharedPreferences().edit().putString("OT_CMP_PC_DATA",
            """{"acceptAll":{"displayOrder":2},"rejectAll":{"displayOrder":2},"confirm":{"displayOrder":10}}""").commit()
        val view = showPc(null).requireView()
        val top = view.findViewById<LinearLayout>(ViewIds.topButtonLyt)
        assertEquals(listOf(ViewIds.btnAllowAll, ViewIds.btnRejectAll), (0 until top.childCount).map { top.getChildAt(it).id })
        val footer = view.findViewById<LinearLayout>(ViewIds.footerLayout)
        assertEquals(ViewIds.btnConfirmChoices to View.VISIBLE, footer.getChildAt(0).id to footer.visibility)
    }

    @Test
    fun preferenceCenterTracksEventsAfterRecreation() {
        // recreate makes the fragment manager restore a new fragment under tag OT_PC, and that
        // restored instance must still log both events for Allow All.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
        showPc(null)
        activity = controller.recreate().get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("OT_PC") as PreferenceCenterFragment
        fragment.requireView().findViewById<Button>(ViewIds.btnAllowAll).performClick()
        idle()
        assertEquals(listOf("8 null", "17 Preference Center - Allow All"), loggedEvents())
    }

    @Test
    fun closeWithoutListenerDropsPendingConsent() {
        // A consent of 1 is set first; closing with no listener is expected to drop it, leaving
        // -1, and to log 6 then 17 with the Close name.
        sdk.updatePurposeConsent("C0002", true)
        val fragment = showPc(null)
        fragment.requireView().findViewById<View>(ViewIds.closePrefCenter).performClick()
        idle()
        assertEquals(-1, sdk.getPurposeConsentLocal("C0002"))
        assertEquals(listOf("6 null", "17 Preference Center - Close"), loggedEvents())
        assertFalse(fragment.isAdded)
    }

    @Test
    fun pcDataFetchedFromLocalData() {
        val store = DefaultUserPreferences(activity, ".OT_CMP_DEFAULT_USER").getSharedPreferences()
        // With the cached data removed, the fetch flag set and no local file yet, the fragment is
        // expected to remove itself and leave the flag set.
        store.edit().remove("OT_CMP_PC_DATA").remove("OT_CMP_PC_GROUPS").putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true).commit()
        assertFalse(showPc(null).isAdded)
        assertTrue(store.getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false))

        File(activity.filesDir, "ot_cmp").mkdirs()
        // The local file wraps the same data as pcData and groups; once it exists, the fragment
        // stays, the flag is cleared and the list shows the one group.
        File(activity.filesDir, "ot_cmp/pc_data.json").writeText(JSONObject().put("pcData", pc).put("groups", groups).toString())
        val fragment = showPc(null)
        assertTrue(fragment.isAdded)
        assertFalse(store.getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true))
        assertEquals(1, fragment.requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun mobilePurposeDetails() {
        // The same pcData object is handed to both the list adapter and the details dialog.
        val pcData = ConsentDataLoader(0, activity).getOTPCProperty(pc, true)
        val tracker = Recorder()
        val list = ConsentListAdapter(activity, sdk, tracker, PreferenceCenterFragment(), null, groups, pcData)
        val details = PurposeDetailsFragment.newInstance(tracker, null, pcData)
        // Arguments are edited after newInstance but before show, so the fragment sees them when
        // created; PARENT_POSITION 0 is the only group's row.
        details.requireArguments().putString("SUBGROUP_ARRAY", groups.getJSONObject(0).toString())
        details.requireArguments().putInt("PARENT_POSITION", 0)
        details.setSdk(sdk)
        // With the list adapter as the event listener, the switch click is expected to set consent
        // for C0002 and for its SDK s1. The Recorder should get one type 7 event carrying that
        // group and status 1.
        details.setEventListener(list)
        details.show(activity.supportFragmentManager, "OT_PC_DETAILS")
        idle()
        details.requireView().findViewById<SwitchCompat>(R.id.groups_toggle_left).performClick()
        assertEquals(1, sdk.getPurposeConsentLocal("C0002"))
        assertEquals(1, sdk.getSDKConsentStatus("s1"))
        val event = tracker.events.single { it.type == 7 }
        assertEquals("C0002" to 1, event.groupId to event.consentStatus)
    }

    @Test
    fun purposeDetailsVendorListFilter() {
        val details = PurposeDetailsFragment()
        details.subGroupData = JSONObject("""{"type":"IAB2_PURPOSE","isIabPurpose":true,
            "children":[{"isIabPurpose":true,"groupId":"2","type":"IAB2_PURPOSE"}]}""")
        // A parent group 1 with one child group 2, both IAB2_PURPOSE, is expected to give a
        // filtered vendor list whose purpose map holds both ids.
        details.groupId = "1"
        details.groupType = "IAB2_PURPOSE"
        val bundle = details.vendorListBundle()
        assertTrue(bundle.getBoolean("IS_FILTERED_VENDOR_LIST"))
        assertEquals("{1=IAB2_PURPOSE, 2=IAB2_PURPOSE}", bundle.getString("PURPOSE_MAP"))

        val ids = ArrayList<String>()
        // An entry with no groupId adds nothing, while one carrying groupId C1 adds it, so only C1
        // ends up in the list.
        PurposeDetailsFragment.addGroupIdToList(ids, JSONObject("""{"ShowSubgroup":true,"firstPartyCookies":[]}"""))
        PurposeDetailsFragment.addGroupIdToList(ids, JSONObject("""{"groupId":"C1"}"""))
        assertEquals(listOf("C1"), ids)
    }

    @Test
    fun generalVendorConsentToggle() {
        val tracker = Recorder()
        val fragment = VendorDetailFragment().apply {
            otPublishersSdk = sdk
            eventListener = tracker
            // vendorId v1 matches the general vendor seeded in setUp, whose name the header is
            // expected to show.
            arguments = Bundle().apply { putString("vendorId", "v1") }
        }
        fragment.show(activity.supportFragmentManager, "OT_GENERAL_VENDOR_DETAILS_TAG")
        idle()
        assertEquals("Vendor One", fragment.vendorsName.text.toString())
        // One click is expected to set toggleStatus to 1 and send exactly one event, type 15 with
        // status 1, naming v1 in general mode.
        fragment.vdConsentToggle.performClick()
        assertEquals(1, sdk.getVendorDetails("general", "v1")!!.getInt("toggleStatus"))
        val event = tracker.events.single()
        assertEquals(listOf(15, 1), listOf(event.type, event.consentStatus))
        assertEquals("v1" to "general", event.vendorCustomId to event.vendorMode)

        // Without an SDK the fragment is expected to be gone once the looper is idle.
        val noSdk = VendorDetailFragment()
        noSdk.show(activity.supportFragmentManager, "OT_GENERAL_VENDOR_DETAILS_TAG")
        idle()
        assertFalse(noSdk.isAdded)
    }

    @Test
    fun iabVendorDetails() {
        val fragment = VendorDetailFragment2().apply {
            otPublishersHeadlessSDK = sdk
            arguments = Bundle().apply { putString("vendorId", "7") }
        }
        fragment.show(activity.supportFragmentManager, "OT_VENDOR_DETAILS")
        idle()
        assertEquals("Ad Co", fragment.vendorsName.text.toString())
        assertEquals(View.GONE, fragment.standardRetentionDetail.visibility)
        fragment.setupRetention(JSONObject("""{"stdRetention":"30"}"""))
        assertEquals(View.VISIBLE, fragment.standardRetentionDetail.visibility)
        assertEquals("Standard retention (30 days)", fragment.standardRetentionDetail.text.toString())

        // legIntStatus -1 is expected to hide the legitimate-interest switch, its title and the
        // list view, while consentStatus 1 checks the consent switch.
        fragment.vendorDetails = JSONObject("""{"consentStatus":1,"legIntStatus":-1}""")
        fragment.setToggleValues()
        assertTrue(fragment.vdConsentToggle.isChecked)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(fragment.vdLIToggle.visibility, fragment.legIntSwitchTitle.visibility, fragment.listView.visibility))

        idle()
        (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(10000)
        idle()
        assertEquals(View.VISIBLE, fragment.disclosureLabel.visibility)
        assertEquals(1, fragment.disclosureRv.adapter!!.itemCount)
    }

    @Test
    fun purposeItemRows() {
        // Builds a detached RecyclerView with one purpose and a count map from id 1 to 3, then
        // measures and lays it out at 500 by 500 so the adapter binds its first row.
        fun firstRow(color: String): TextView {
            val rv = RecyclerView(activity)
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = PurposeItemsAdapter(JSONArray("""[{"id":"1","name":"Storage"}]"""), color, null, null,
                JSONObject("""{"1":"3"}"""), "vendors")
            rv.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 500, 500)
            return rv.getChildAt(0) as TextView
        }
        val row = firstRow("#FF0000")
        assertEquals("Storage (3 vendors)", row.text.toString())
        assertEquals(Color.RED, row.currentTextColor)
        // A color string that cannot be parsed still gives the same text, and a line is expected
        // in the log under the tag checked below.
        assertEquals("Storage (3 vendors)", firstRow("zz").text.toString())
        assertTrue(ShadowLog.getLogsForTag("OneTrust").isNotEmpty())
    }

    @Test
    fun ucpConsentGroupRows() {
        val option = SubGroupModel.Option("o1", "Email")
        val group = ConsentGroupModel("g1", "Ads", "Ad purposes", arrayListOf(SubGroupModel("t1", "Topic", arrayListOf(option))),
            arrayListOf(SubGroupModel("s1", "Channel", arrayListOf(SubGroupModel.Option("o2", "SMS")))))
        val fragment = PreferencesFragment().apply { uiProperty = UIProperty(arrayListOf(group)) }
        // commitNow adds the fragment at once, so its view exists for the measure and layout that
        // follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rv = fragment.requireView() as RecyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 500, 900)
        val row = rv.getChildAt(0)
        assertEquals("Ads", row.findViewById<TextView>(ViewIds.titleText).text.toString())
        assertEquals("Ad purposes", row.findViewById<TextView>(ViewIds.descriptionText).text.toString())
        val toggle = row.findViewById<SwitchCompat>(ViewIds.consentToggle)
        // The first click is expected to store consent 1 for g1 and mark the group ACTIVE; the
        // second turns the group to OPT_OUT and sets OPT_OUT on the topic's option too.
        toggle.performClick()
        idle()
        assertEquals(1, PurposesDataUtils(activity).getPurposeConsent("g1"))
        assertEquals("ACTIVE", group.consentStatus)
        toggle.performClick()
        assertEquals("OPT_OUT", group.consentStatus)
        assertEquals(listOf("OPT_OUT", "OPT_OUT"), listOf(option.status, group.subGroups[0].options!![0].status))
    }
}
