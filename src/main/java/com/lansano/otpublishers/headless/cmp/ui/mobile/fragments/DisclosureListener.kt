/*
 * Posts both callbacks to the main looper, so they can come from any thread, and each posted step
 * does nothing when the fragment has no view by then. show turns each disclosure object into one
 * text line for the fragment's disclosure list. It fills the domains list only when at least one
 * domain is present. Purpose ids become names through the purposes object.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.TextRowsAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows a vendor's device-storage disclosure on its details screen: one row per disclosure
 * (identifier, type, lifespan, purposes named through [purposes]) and the domains used; a
 * failure hides the section.
 */
class DisclosureListener(private val fragment: VendorDetailFragment2, private val purposes: JSONObject) {
    private val main = Handler(Looper.getMainLooper())

    fun onDisclosureLoaded(disclosure: JSONObject) {
        main.post { show(disclosure) }
    }

    fun onDisclosureFailed() {
        // Hides the whole disclosure layout, not only its list.
        main.post { if (fragment.view != null) fragment.disclosureLyt.visibility = View.GONE }
    }

    private fun show(disclosure: JSONObject) {
        if (fragment.view == null) return
        val rows = disclosure.optJSONArray("disclosures") ?: JSONArray()
        // Non-object entries are dropped; identifier cookie_a, type cookie, maxAgeSeconds 3600 and
        // one purpose named Storage give the line "cookie_a (cookie, 3600 s): Storage".
        val lines = (0 until rows.length()).mapNotNull { rows.optJSONObject(it) }.map { d ->
            val ids = d.optJSONArray("purposes") ?: JSONArray()
            val names = (0 until ids.length()).map { i ->
                val id = ids.optString(i)
                // An object under the id gives its name, or an empty string when it has none;
                // otherwise a string value under the id, else the id itself.
                purposes.optJSONObject(id)?.optString("name") ?: purposes.optString(id, id)
            }
            "${d.optString("identifier")} (${d.optString("type")}, ${d.optLong("maxAgeSeconds")} s)" +
                if (names.isEmpty()) "" else ": ${names.joinToString()}"
        }
        fragment.disclosureLabel.visibility = View.VISIBLE
        fragment.disclosureRv.layoutManager = LinearLayoutManager(fragment.requireContext())
        fragment.disclosureRv.adapter = TextRowsAdapter(lines)
        val domains = disclosure.optJSONArray("domains") ?: JSONArray()
        // With no domains, the domain title and list keep their earlier visibility.
        if (domains.length() > 0) {
            fragment.domainUsedTitle.visibility = View.VISIBLE
            fragment.domainUsedRv.visibility = View.VISIBLE
            fragment.domainUsedRv.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.domainUsedRv.adapter = TextRowsAdapter((0 until domains.length()).map {
                domains.optJSONObject(it)?.optString("domain") ?: domains.optString(it)
            })
        }
    }
}
