package com.lansano.otpublishers.headless.Public.OTUIDisplayReason

/** Why a consent screen was shown: a code and its message. */
class OTUIDisplayReason(val responseCode: Int, val responseMessage: String) {
    override fun toString(): String = "OTUIDisplayReason{responseCode=$responseCode, responseMessage='$responseMessage'}"

    companion object {
        @JvmStatic
        fun getResponseMessage(code: Int): String = when (code) {
            210 -> "Preference Center shown as the data needed a refresh"
            else -> "UI shown (reason $code)"
        }
    }
}
