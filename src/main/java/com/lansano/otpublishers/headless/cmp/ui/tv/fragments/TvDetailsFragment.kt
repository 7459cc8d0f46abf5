/*
 * A dialog fragment that is set up through setters before it is shown: setPcData and then prepare
 * for the colours, then setGroup, setSdk and setDismissListener. onCreateView reads the stored
 * group, SDK and colours, so these setters have to run before the view is created. prepare has to
 * follow setPcData because it reads the stored PC data. The consent toggle reads and writes the
 * group's consent straight through the SDK. handleResume only works once onCreateView has cached
 * the name and toggle views.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.ColorHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import org.json.JSONObject

/**
 * Details of one sub-group on TV, opened from a sub-group row: name, description and, unless the
 * group's status is fixed, its consent toggle. BACK closes it.
 */
class TvDetailsFragment : DialogFragment() {

    /** Told when BACK closes the details. */
    interface DialogDismissListener {
        /**
         * The default body is empty, so an implementer overrides it only when it needs the notice.
         */
        fun onDetailsDismissed() {}
    }

    private var detailsPcData: PcData? = null
    private var detailsGroup: JSONObject? = null
    private var detailsSdk: OTPublishersHeadlessSDK? = null
    private var dismissListener: DialogDismissListener? = null
    /**
     * These defaults stay in use when prepare is never called or when the PC data has no styles.
     */
    private var backgroundColor = Color.WHITE
    private var textColor = Color.BLACK
    private var nameView: TextView? = null
    private var consentToggle: SwitchCompat? = null

    fun setPcData(pcData: PcData) {
        detailsPcData = pcData
    }

    /** Takes the colours of the PC data's style. */
    fun prepare() {
        val styles = detailsPcData?.styles() ?: return
        backgroundColor = ColorHelper.parseColorOrDefault(Color.WHITE, styles.backgroundColor())
        textColor = ColorHelper.parseColorOrDefault(Color.BLACK, styles.itemStyle().textColor())
    }

    fun setGroup(group: JSONObject) {
        detailsGroup = group
    }

    fun setSdk(sdk: OTPublishersHeadlessSDK) {
        detailsSdk = sdk
    }

    fun setDismissListener(listener: DialogDismissListener) {
        dismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The key listener is installed on the dialog, so BACK is handled whichever view has
        // focus.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only ACTION_UP closes the dialog, so one press of BACK dismisses it once, and
                // the listener hears of it after the dismissal.
                dismiss()
                dismissListener?.onDetailsDismissed()
            }
            // Every BACK event, whether down or up, is reported as handled, so the dialog's
            // default back handling never runs; all other keys fall through.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tv_details, container, false)
        view.setBackgroundColor(backgroundColor)
        // With no group set, optString gives empty texts and an empty id, so the toggle is hidden.
        val group = detailsGroup ?: JSONObject()
        val name = view.findViewById<TextView>(R.id.tv_details_name)
        val description = view.findViewById<TextView>(R.id.tv_details_description)
        val toggle = view.findViewById<SwitchCompat>(R.id.tv_details_consent)
        name.text = group.optString("groupName")
        description.text = group.optString("groupDescription")
        listOf(name, description, toggle).forEach { it.setTextColor(textColor) }

        val groupId = group.optString("groupId")
        val type = group.optString("type")
        val sdk = detailsSdk
        // The toggle is hidden when there is no SDK or no group id, or when the type has a fixed
        // status or no toggle.
        if (sdk == null || groupId.isEmpty() || StringUtils.isFixedStatusType(type) || StringUtils.isNoToggleType(type)) {
            toggle.visibility = View.GONE
        } else {
            // The toggle is checked only when the local consent is exactly 1; any other value
            // shows it as off.
            toggle.isChecked = sdk.getPurposeConsentLocal(groupId) == 1
            // The listener is attached after isChecked is set, so setting the initial state does
            // not write consent back to the SDK.
            toggle.setOnCheckedChangeListener { _, isChecked -> sdk.updatePurposeConsent(groupId, isChecked) }
        }
        nameView = name
        consentToggle = toggle
        return view
    }

    /** Focus on the first control: the toggle, else the name. */
    fun handleResume() {
        val toggle = consentToggle
        // A toggle that was created but hidden is skipped, and the name takes focus instead.
        if (toggle != null && toggle.visibility == View.VISIBLE) toggle.requestFocus() else nameView?.requestFocus()
    }
}
