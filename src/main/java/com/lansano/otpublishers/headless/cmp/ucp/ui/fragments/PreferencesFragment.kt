/*
 * Builds its view as a bare RecyclerView whose ConsentPreferencesAdapter receives uiProperty, this
 * fragment and a new PurposesDataUtils. uiProperty is read only when the view is created, so it
 * must be set before then. onGroupSelected records and logs a chosen position.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.UIProperty.UIProperty
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.ConsentPreferencesAdapter

/** The UCP preferences screen: the consent groups of [uiProperty] with their toggles. */
class PreferencesFragment : Fragment() {
    var uiProperty: UIProperty? = null
    /**
     * Stays at -1 until onGroupSelected stores a position; outside code can read it but not set
     * it.
     */
    var selectedGroup: Int = -1
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        return RecyclerView(ctx).apply {
            layoutManager = LinearLayoutManager(ctx)
            // A fresh PurposesDataUtils is made each time the view is created.
            adapter = ConsentPreferencesAdapter(ctx, uiProperty, this@PreferencesFragment, PurposesDataUtils(ctx))
        }
    }

    fun onGroupSelected(position: Int) {
        selectedGroup = position
        OTLogger.d("OTUCP", "Group selected: $position")
    }
}
