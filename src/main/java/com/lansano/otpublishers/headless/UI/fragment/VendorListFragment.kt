/*
 * Shows a bottom sheet listing IAB or general vendors, read from the SDK object given by setSdk.
 * onCreateView takes the ids from vendorIds, shows each vendor's name and opens the matching
 * details screen on tap, passing on the SDK, tracker and configuration. When the view is destroyed
 * the listener hears navigate 3, then action 3.
 */
package com.lansano.otpublishers.headless.UI.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.ActionListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.TextRowsAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment2
import org.json.JSONArray
import org.json.JSONObject

/**
 * The vendor list: IAB vendors, or the general vendors of a group ("generalVendors"), filtered
 * by the purposes of "PURPOSE_MAP" when "IS_FILTERED_VENDOR_LIST" is set. A row opens the
 * vendor's details; closing tells the listener (3) so it makes a fresh list.
 */
class VendorListFragment : BottomSheetDialogFragment() {
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    var listener: ActionListener? = null
    var eventTracker: EventTracker? = null
    var otConfiguration: OTConfiguration? = null

    fun setSdk(sdk: OTPublishersHeadlessSDK) {
        otPublishersHeadlessSDK = sdk
    }

    fun setEventListener(listener: ActionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ot_cmp_list, container, false)
        // A missing "generalVendors" flag means the IAB list.
        val general = arguments?.getBoolean("generalVendors") == true
        val ids = vendorIds(general)
        val vendors = otPublishersHeadlessSDK?.otVendorUtils?.getVendors(if (general) "general" else "iab") ?: JSONObject()
        view.findViewById<TextView>(R.id.cmp_list_title).text = if (general) "General vendors" else "Vendors"
        view.findViewById<ImageView>(R.id.cmp_list_back).setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.cmp_list).apply {
            layoutManager = LinearLayoutManager(context)
            // A vendor with no entry or no name shows its id instead.
            adapter = TextRowsAdapter(ids.map { vendors.optJSONObject(it)?.optString("name", it) ?: it }, onTap = { position ->
                openDetails(general, ids[position])
            })
        }
        return view
    }

    /**
     * Returns the vendor map's keys in its iteration order; a missing SDK or vendor map gives an
     * empty list, and filtering applies only when IS_FILTERED_VENDOR_LIST is true.
     */
    private fun vendorIds(general: Boolean): List<String> {
        val vendors = otPublishersHeadlessSDK?.otVendorUtils?.getVendors(if (general) "general" else "iab") ?: return emptyList()
        val all = vendors.keys().asSequence().toList()
        val args = arguments
        if (args?.getBoolean("IS_FILTERED_VENDOR_LIST") != true) return all
        if (general) {
            // GENERAL_VENDOR_IDS is a JSON array string; when it is missing, the "[]" default
            // keeps no vendor at all.
            val wanted = JSONArray(args.getString("GENERAL_VENDOR_IDS") ?: "[]")
            return all.filter { id -> (0 until wanted.length()).any { wanted.optString(it) == id } }
        }
        val purposes = purposeIds(args.getString("PURPOSE_MAP"))
        // A vendor stays if any purposes entry, an object's "id" or a plain value, is in the set;
        // e.g. [{"id":"2"}] against "{1=IAB2_PURPOSE, 2=IAB2_PURPOSE}" matches "2".
        return all.filter { id ->
            val own = vendors.optJSONObject(id)?.optJSONArray("purposes") ?: JSONArray()
            (0 until own.length()).any { i -> own.optJSONObject(i)?.optString("id", own.optString(i)) ?: own.optString(i) in purposes }
        }
    }

    /** The ids of a map written as "{1=IAB2_PURPOSE, 2=IAB2_PURPOSE}". */
    private fun purposeIds(map: String?): Set<String> =
        map.orEmpty().trim('{', '}').split(",").map { it.substringBefore("=").trim() }.filter { it.isNotEmpty() }.toSet()

    private fun openDetails(general: Boolean, vendorId: String) {
        // Without an attached activity the tap does nothing.
        val activity = activity ?: return
        val args = Bundle().apply { putString("vendorId", vendorId) }
        // General vendors open VendorDetailFragment under one tag and IAB vendors open
        // VendorDetailFragment2 under another. Each gets the same vendorId argument and the same
        // SDK, tracker and configuration under its own field names.
        if (general) {
            VendorDetailFragment().apply {
                arguments = args
                otPublishersSdk = otPublishersHeadlessSDK
                eventListener = eventTracker
                oTConfiguration = otConfiguration
            }.show(activity.supportFragmentManager, "OT_GENERAL_VENDOR_DETAILS_TAG")
        } else {
            VendorDetailFragment2().apply {
                arguments = args
                // The qualified this makes the right-hand values come from this list screen rather
                // than from the detail screen being set up.
                otPublishersHeadlessSDK = this@VendorListFragment.otPublishersHeadlessSDK
                eventTracker = this@VendorListFragment.eventTracker
                otConfiguration = this@VendorListFragment.otConfiguration
            }.show(activity.supportFragmentManager, "OT_VENDOR_DETAILS")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs every time the view is destroyed, not only after the back control; onNavigate(3)
        // comes before onAction(3).
        listener?.onNavigate(3)
        listener?.onAction(3)
    }

    companion object {
        @JvmStatic
        fun newInstance(tracker: EventTracker?, config: OTConfiguration?): VendorListFragment =
            VendorListFragment().apply {
                // Only FRAGMENT_TAG is set, so the sheet shows the unfiltered IAB list unless the
                // caller adds other keys.
                arguments = Bundle().apply { putString("FRAGMENT_TAG", "OT_VENDOR_LIST") }
                eventTracker = tracker
                otConfiguration = config
            }
    }
}
