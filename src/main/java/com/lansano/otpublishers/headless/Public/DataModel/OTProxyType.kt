package com.lansano.otpublishers.headless.Public.DataModel

import java.net.URL

/** A URL the SDK may route through the host's proxy domain. */
sealed class OTProxyType(val url: URL) {
    class BannerLogo(url: URL) : OTProxyType(url)
    class PCLogo(url: URL) : OTProxyType(url)
}

object OTCustomConfigurator {
    /** The host's proxy domain, or null when none is set. */
    @JvmStatic
    var proxyDomain: String? = null

    /** The URL with its host replaced by the proxy domain; null when no proxy is set. */
    @JvmStatic
    fun getProxyDomainURLString(type: OTProxyType): String? {
        val domain = proxyDomain?.takeIf { it.isNotEmpty() } ?: return null
        val url = type.url
        return URL(url.protocol, domain, url.port, url.file).toString()
    }
}
