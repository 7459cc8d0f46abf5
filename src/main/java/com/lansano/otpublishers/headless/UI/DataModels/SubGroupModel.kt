package com.lansano.otpublishers.headless.UI.DataModels

/** A UCP topic or sub-group with its options. */
class SubGroupModel(val id: String, val name: String, val options: ArrayList<Option>? = null) {
    /** One choice of a topic or sub-group; its status is "ACTIVE" or "OPT_OUT". */
    class Option(val id: String, val name: String, var status: String = "ACTIVE")
}
