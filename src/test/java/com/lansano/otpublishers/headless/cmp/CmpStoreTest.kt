/*
 * Exercises the preference layer in Robolectric: CmpPreferenceManager's download status, SDK
 * id-name map, RTL flag and last consent time, the null-value logger, PcDataLoader's reads of
 * stored data with and without an active profile, and the toggle-row view binding. Most tests
 * write raw keys into the default-user SharedPreferences and read them back through the API under
 * test.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.constants.SafeUnwrapUtil
import com.lansano.otpublishers.headless.cmp.preference.CmpPreferenceManager
import com.lansano.otpublishers.headless.cmp.ui.tv.PcDataLoader
import com.lansano.otpublishers.headless.databinding.ItemToggleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CmpStoreTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * The default-user SharedPreferences that the manager and loader read; Robolectric gives each
     * test a fresh application, so it starts empty.
     */
    private val store = DefaultUserPreferences(ctx, ".OT_CMP_DEFAULT_USER").getSharedPreferences()

    @Test
    fun cmpDefaultUserPrefs() {
        val manager = CmpPreferenceManager(ctx)
        // With no status stored the read gives -1.
        assertEquals(-1, manager.getDataDownloadStatus(ctx))
        manager.saveDataDownloadStatus(2, ctx)
        assertEquals(2, manager.getDataDownloadStatus(ctx))
        manager.saveDataDownloadStatus(7, ctx)
        // After saving 7 the read gives -1, the same as no status, while 2 was read back as
        // stored.
        assertEquals(-1, manager.getDataDownloadStatus(ctx))

        store.edit().putString("OT_CMP_SDKS_ID_NAME_MAP", "{\"s1\":\"Fb\"}").commit()
        assertEquals("Fb", manager.getSdkIdNameMap().getString("s1"))
        // Malformed JSON gives an empty object and a warning under the OTCMP tag rather than an
        // exception.
        store.edit().putString("OT_CMP_SDKS_ID_NAME_MAP", "x{").commit()
        assertEquals(0, manager.getSdkIdNameMap().length())
        assertTrue(ShadowLog.getLogsForTag("OTCMP").any { it.type == Log.WARN })

        manager.setRtlFlag(true)
        assertTrue(store.getBoolean("OT_CMP_USE_RTL", false))

        val helper = CmpPreferenceManager.ConsentDateHelper
        // A missing date and an empty string both read as 0.
        assertEquals(0L, helper.getLastConsentedTime(manager.profilePreference))
        store.edit().putString("OT_CMP_LAST_CONSENTED_DATE", "").commit()
        assertEquals(0L, helper.getLastConsentedTime(manager.profilePreference))
        store.edit().putString("OT_CMP_LAST_CONSENTED_DATE", "2024-01-01T00:00:00Z").commit()
        // An ISO-8601 UTC instant comes back as epoch milliseconds.
        assertEquals(1704067200000L, helper.getLastConsentedTime(manager.profilePreference))
    }

    @Test
    fun warnOnNullValue() {
        SafeUnwrapUtil.logIfNull("", "x")
        // An empty string is not null, so nothing is logged.
        assertTrue(ShadowLog.getLogsForTag("SafeUnWrapUtil").isEmpty())
        SafeUnwrapUtil.logIfNull(null, "x")
        val logs = ShadowLog.getLogsForTag("SafeUnWrapUtil")
        assertEquals(1, logs.size)
        assertEquals(Log.WARN, logs[0].type)
        // The single warning includes the text passed as the second argument.
        assertTrue(logs[0].msg.contains("x"))
    }

    @Test
    fun storedPcDataProfileAware() {
        // With nothing stored, both reads give null.
        assertNull(PcDataLoader.getPcDataJson(ctx))
        assertNull(PcDataLoader.getPcData(ctx))

        store.edit().putString("OT_CMP_PC_DATA", "{\"a\":1}").commit()
        assertEquals(1, PcDataLoader.getPcDataJson(ctx)!!.optInt("a"))
        // getPcData wraps the stored JSON in an object whose uiProperty is set.
        assertNotNull(PcDataLoader.getPcData(ctx)!!.uiProperty)

        store.edit().putBoolean("OT_ENABLE_MULTI_PROFILE", true).putString("OT_ACTIVE_PROFILE_ID", "p1").commit()
        // With multi-profile on and p1 active, the loader reads p1's preferences, so the
        // default-user key is no longer seen.
        assertNull(PcDataLoader.getPcDataJson(ctx))
        ProfilePreferences(ctx, store, "p1").edit().putString("OT_CMP_PC_DATA", "{\"a\":2}").commit()
        assertEquals(2, PcDataLoader.getPcDataJson(ctx)!!.optInt("a"))
    }

    @Test
    fun toggleRowBinding() {
        // The inflater uses a context themed with R.style.AppTheme, and a FrameLayout is given as
        // the parent.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ctx, R.style.AppTheme))
        val binding = ItemToggleBinding.inflate(inflater, FrameLayout(ctx))
        listOf(binding.container, binding.divider, binding.icon, binding.descriptionText, binding.toggle, binding.titleText)
            .forEach { assertNotNull(it) }
        // The layout's root is a RelativeLayout, and rootView returns that same view.
        assertTrue(binding.root is RelativeLayout)
        assertSame(binding.rootView, binding.root)
    }
}
