/*
 * Answers connectivity questions for the consent SDK: whether the active network offers internet,
 * which offline flags the host stored in the ".OT_CMP_DEFAULT_USER" preferences, and whether a
 * proxy domain is stored there. MobileDataApi is a Retrofit interface that fetches a response body
 * as a String from a given URL.
 */
package com.lansano.otpublishers.headless.Internal.Network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context, or a service that isn't a ConnectivityManager, gives false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // With no active network the capabilities are null, so the answer is false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic fun isOfflineModeEnabled(context: Context?): Boolean = flag(context, "OT_OFFLINE_MODE_ENABLED")
    @JvmStatic fun isOfflineDataEnabled(context: Context): Boolean = flag(context, "OT_OFFLINE_DATA_ENABLED")
    @JvmStatic fun isOfflineLogoSet(context: Context): Boolean = flag(context, "OT_OFFLINE_LOGO_SET")

    /** The version the requests name: the host's API version when set, else the SDK's own. */
    @JvmStatic
    fun getSDKVersion(sdkVersion: String, params: OTSdkParams): String =
        params.getOTSdkAPIVersion()?.takeIf { it.isNotEmpty() } ?: sdkVersion

    /**
     * Missing keys read as false, as does a null context; only isOfflineModeEnabled can pass a
     * null one.
     */
    private fun flag(context: Context?, key: String): Boolean =
        context != null && DefaultUserPreferences(context, ".OT_CMP_DEFAULT_USER").getSharedPreferences().getBoolean(key, false)
}

object ProxyUtils {
    /** A proxy counts as available when the host stored a proxy domain. */
    @JvmStatic
    fun isProxyAvailable(context: Context): Boolean =
        !DefaultUserPreferences(context, ".OT_CMP_DEFAULT_USER").getSharedPreferences().getString("OT_PROXY_DOMAIN", null).isNullOrEmpty()

    /**
     * Same answer as NetworkUtils.isNetworkAvailable.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)
}

interface MobileDataApi {
    @GET
    fun fetchDisclosure(@Url url: String): Call<String>
}
