package com.lansano.otpublishers.headless.Internal

object ValidationUtils {

    /** A stored show flag ("true" / "false") is on only when it reads "true". */
    @JvmStatic
    fun isEnabled(flag: String?): Boolean = "true".equals(flag, ignoreCase = true)
}
