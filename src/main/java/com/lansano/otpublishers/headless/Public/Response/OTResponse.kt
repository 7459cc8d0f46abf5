package com.lansano.otpublishers.headless.Public.Response

/** The answer of an SDK request: its kind, code and message. */
class OTResponse(val responseType: String, val responseCode: Int, val responseMessage: String) {
    override fun toString(): String =
        "OTResponse{responseType='$responseType', responseCode=$responseCode, responseMessage='$responseMessage'}"
}
