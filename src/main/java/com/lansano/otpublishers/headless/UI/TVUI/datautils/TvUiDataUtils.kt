package com.lansano.otpublishers.headless.UI.TVUI.datautils

/** State the TV screens share while the consent dialog is up. */
class TvUiDataUtils private constructor() {

    /** The screen the consent dialog opened on: 0 the banner, else the preference center. */
    var savedFocus: Int = 0

    companion object {
        /**
         * One instance is shared by the whole process, so savedFocus lasts as long as the process.
         */
        private val instance = TvUiDataUtils()

        @JvmStatic
        fun getInstance(): TvUiDataUtils = instance
    }
}
