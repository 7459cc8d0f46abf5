package com.lansano.otpublishers.headless.UI.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object ImageLoader {
    /** Loads the logo (through the proxy when one is set); the placeholder shows until then
     * and on failure. */
    @JvmStatic
    fun loadImage(placeholder: Int, timeoutMs: Int, view: ImageView, proxyUrl: String?, url: String?, tag: String) {
        // A set proxy URL takes the place of url entirely.
        val source = proxyUrl ?: url
        // A null or empty source shows the placeholder without calling Glide.
        if (source.isNullOrEmpty()) {
            view.setImageResource(placeholder)
            return
        }
        OTLogger.d("OTImage", "$tag logo: $source")
        Glide.with(view).load(source).placeholder(placeholder).error(placeholder).timeout(timeoutMs).into(view)
    }
}
