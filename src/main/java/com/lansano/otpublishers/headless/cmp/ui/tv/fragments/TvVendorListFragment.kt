/*
 * A dialog fragment configured through setters, and onCreateView reads every one of them: the SDK,
 * vendor utils, list type, purpose map and legitimate-interest flag all shape the rows it builds.
 * Each vendor object becomes one or two SwitchCompat rows in a LinearLayout. A row's starting
 * state comes from the SDK's vendor details, and its changes are written straight back through the
 * SDK. The toggles, the three buttons and the dialog all share one key handler, which forwards a
 * single mapped code to the action listener.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTVendorUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * The TV vendor list ("iab" or "google"): one consent toggle per vendor, and a legitimate-interest
 * toggle for vendors that claim it when that is enabled; only vendors serving a purpose of the
 * purpose map when one is given. Allow all, reject all and confirm go to the router as 31, 32 and
 * 33; BACK goes to the router as 23, which pops the list off the dialog's back stack.
 */
class TvVendorListFragment : DialogFragment() {

    private var eventListener: EventTracker? = null
    private var actionListener: TvPreferenceCenterFragment.ActionListener? = null
    private var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    private var vendorUtils: OTVendorUtils? = null
    /**
     * A null map means no filtering; it is set only by setPurposeMap.
     */
    private var purposeMap: HashMap<*, *>? = null
    private var listType = "iab"
    private var legIntEnabled = false

    fun setArguments(tag: String): TvVendorListFragment {
        arguments = Bundle()
        return this
    }

    fun setEventListener(listener: EventTracker?): TvVendorListFragment {
        eventListener = listener
        return this
    }

    fun setActionListener(listener: TvPreferenceCenterFragment.ActionListener): TvVendorListFragment {
        actionListener = listener
        return this
    }

    fun setOTPublishersHeadlessSDK(sdk: OTPublishersHeadlessSDK): TvVendorListFragment {
        otPublishersHeadlessSDK = sdk
        return this
    }

    fun setLegIntEnabled(enabled: Boolean): TvVendorListFragment {
        legIntEnabled = enabled
        return this
    }

    fun setVendorUtils(utils: OTVendorUtils) {
        vendorUtils = utils
    }

    fun setPurposeMap(map: HashMap<*, *>) {
        purposeMap = map
    }

    fun setListType(type: String) {
        listType = type
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keys are routed here as well, so BACK works even when no row or button has focus.
        dialog.setOnKeyListener { _, keyCode, event -> onKey(keyCode, event) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tv_vendor_list, container, false)
        val rows = view.findViewById<LinearLayout>(R.id.tv_vendor_rows)
        // Without vendor utils the list is empty, and only the buttons are shown.
        val vendors = vendorUtils?.getVendors(listType) ?: JSONObject()
        for (id in vendors.keys()) {
            // Entries that are not JSON objects are skipped.
            val vendor = vendors.optJSONObject(id) ?: continue
            if (!servesPurposeOfMap(vendor)) continue
            // The row label falls back to the vendor id when the vendor has no name.
            rows.addView(vendorToggle(rows, vendor.optString("name", id), "consentStatus", vendor, id) { sdk, on ->
                sdk.updateVendorConsent(listType, id, on)
            })
            // The second toggle appears only when the flag is on and legIntPurposes is a non-empty
            // array.
            if (legIntEnabled && (vendor.optJSONArray("legIntPurposes")?.length() ?: 0) > 0) {
                val label = "${vendor.optString("name", id)} - ${getString(R.string.cmp_tv_leg_int)}"
                rows.addView(vendorToggle(rows, label, "legIntStatus", vendor, id) { sdk, on ->
                    sdk.updateVendorLegitInterest(listType, id, on)
                })
            }
        }
        // Each button sends its fixed action code when clicked, and it gets the shared key handler
        // so that the mapped code 23 works from it too.
        mapOf(R.id.tv_vendor_allow_all to 31, R.id.tv_vendor_reject_all to 32, R.id.tv_vendor_confirm to 33)
            .forEach { (buttonId, action) ->
                view.findViewById<Button>(buttonId).apply {
                    setOnClickListener { actionListener?.handleAction(action) }
                    setOnKeyListener { _, keyCode, event -> onKey(keyCode, event) }
                }
            }
        return view
    }

    private fun vendorToggle(
        parent: ViewGroup, label: String, statusKey: String, vendor: JSONObject, id: String,
        update: (OTPublishersHeadlessSDK, Boolean) -> Unit,
    ): SwitchCompat = SwitchCompat(parent.context).apply {
        text = label
        isFocusable = true
        // The SDK's vendor details take precedence over the list entry, and the list entry is used
        // when there is no SDK or it returns null.
        val details = otPublishersHeadlessSDK?.getVendorDetails(listType, id) ?: vendor
        // A row is checked only when the status is 1; a missing key reads as 0.
        isChecked = details.optInt(statusKey, 0) == 1
        // The listener is attached after the state is set, so the initial value is not written
        // back; without an SDK, changes are dropped.
        setOnCheckedChangeListener { _, on -> otPublishersHeadlessSDK?.let { update(it, on) } }
        setOnKeyListener { _, keyCode, event -> onKey(keyCode, event) }
    }

    /** True without a purpose map; else when one of the vendor's purposes is a key of the map. */
    private fun servesPurposeOfMap(vendor: JSONObject): Boolean {
        // Map keys are compared as strings; for example, an Integer key 3 matches the purpose id
        // "3".
        val wanted = purposeMap?.keys?.map { it.toString() } ?: return true
        val purposes = vendor.optJSONArray("purposes") ?: JSONArray()
        // A purpose may be an object with an id or a bare value. A vendor with no purposes matches
        // nothing, so it is hidden whenever a map is set.
        return (0 until purposes.length()).any { i ->
            (purposes.optJSONObject(i)?.optString("id") ?: purposes.optString(i)) in wanted
        }
    }

    private fun onKey(keyCode: Int, event: KeyEvent): Boolean {
        // Only a key that ButtonHelper maps to 23 is consumed; other keys return false, so focus
        // movement and clicks keep working.
        if (ButtonHelper.mapKeyCode(keyCode, event) != 23) return false
        actionListener?.handleAction(23)
        return true
    }
}
