/*
 * Shows a bottom sheet listing the SDKs of the groups named in the arguments. onCreateView parses
 * the group list, gathers each group's SDK ids, loads their details and builds one row per SDK.
 * With SDK-level opt-out each row reads and writes the SDK's consent through the object given by
 * setSdk, which must be set before the view is made; otherwise status reads as not consented and
 * changes do nothing.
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
import com.lansano.otpublishers.headless.Internal.Helper.GroupIdsResolver
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.ActionListener
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.TextRowsAdapter
import org.json.JSONArray

/**
 * The SDKs of the groups in "OT_GROUP_ID_LIST" ("[C1, C2]"); with "sdkLevelOptOutShow" each
 * SDK gets a consent toggle, else the always-active text.
 */
class SdkListFragment : BottomSheetDialogFragment() {
    var otConfiguration: OTConfiguration? = null
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    var listener: ActionListener? = null

    fun setEventListener(listener: ActionListener) {
        this.listener = listener
    }

    fun setSdk(sdk: OTPublishersHeadlessSDK) {
        otPublishersHeadlessSDK = sdk
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ot_cmp_list, container, false)
        val args = arguments ?: Bundle()
        val ctx = requireContext()
        // Parses a bracketed list: "[C1, C2]" gives ["C1", "C2"]; a missing key gives an empty
        // list, since the blank piece is filtered out.
        val groupIds = args.getString("OT_GROUP_ID_LIST").orEmpty().trim('[', ']').split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val sdkIds = JSONArray()
        val resolver = GroupIdsResolver(ctx)
        // SDK ids of all groups go into one array in group order; an id found in two groups is
        // added twice.
        groupIds.forEach { g -> resolver.getSdkIds(g).let { for (i in 0 until it.length()) sdkIds.put(it.get(i)) } }
        val sdks = CmpConfig.getSdkDetails(ctx, sdkIds)
        // Case-insensitive; a missing value means no opt-out.
        val optOut = "true".equals(args.getString("sdkLevelOptOutShow"), true)
        // ids and names share the SDK order, so a row position indexes both.
        val ids = (0 until sdks.length()).map { sdks.getJSONObject(it).optString("SdkId") }
        val names = (0 until sdks.length()).map {
            val name = sdks.getJSONObject(it).optString("Name")
            if (optOut) name else "$name (${args.getString("ALWAYS_ACTIVE_TEXT") ?: "Always Active"})"
        }
        view.findViewById<TextView>(R.id.cmp_list_title).text = args.getString("SDK_LIST_VIEW_TITLE") ?: "SDKs"
        view.findViewById<ImageView>(R.id.cmp_list_back).setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.cmp_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TextRowsAdapter(names, null,
                toggle = if (!optOut) null else { position -> (otPublishersHeadlessSDK?.getSDKConsentStatus(ids[position]) ?: -1) == 1 },
                onToggle = { position, checked -> otPublishersHeadlessSDK?.updateSDKConsentStatus(ids[position], checked) })
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(tag: String, config: OTConfiguration?): SdkListFragment = SdkListFragment().apply {
            // Only FRAGMENT_TAG is set here; the caller must add the other keys before the view is
            // made, or the list is empty and the title is "SDKs".
            arguments = Bundle().apply { putString("FRAGMENT_TAG", tag) }
            otConfiguration = config
        }
    }
}
