/*
 * Shows a bottom sheet listing the strings of the group's illustrations array under the group's
 * name, with a back control that dismisses it. newInstance sets the configuration, group and
 * PcData on the instance before its view exists. onCreateView reads only the group, so an instance
 * built by the plain constructor shows an empty title and no rows.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.TextRowsAdapter
import org.json.JSONObject

/** The illustrations ("illustrations") of an IAB purpose; back closes it. */
class IllustrationDetailsFragment : BottomSheetDialogFragment() {
    /**
     * Held in a field rather than in arguments, so an instance the system recreates starts with
     * this empty object.
     */
    private var group: JSONObject = JSONObject()
    private var otConfiguration: OTConfiguration? = null
    private var pcData: PcData? = null
    private var sdk: OTPublishersHeadlessSDK? = null

    fun setSdk(sdk: OTPublishersHeadlessSDK) {
        this.sdk = sdk
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the generic list layout with its title, back control and list.
        val view = inflater.inflate(R.layout.ot_cmp_list, container, false)
        val illustrations = group.optJSONArray("illustrations")
        view.findViewById<TextView>(R.id.cmp_list_title).text = group.optString("groupName")
        view.findViewById<ImageView>(R.id.cmp_list_back).setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.cmp_list).apply {
            layoutManager = LinearLayoutManager(context)
            // A missing array gives 0 rows, so the !! runs only when illustrations is non-null.
            adapter = TextRowsAdapter((0 until (illustrations?.length() ?: 0)).map { illustrations!!.optString(it) })
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(config: OTConfiguration?, group: JSONObject, pcData: PcData): IllustrationDetailsFragment =
            IllustrationDetailsFragment().also {
                it.otConfiguration = config
                it.group = group
                it.pcData = pcData
            }
    }
}
