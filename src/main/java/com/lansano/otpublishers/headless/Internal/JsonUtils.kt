/*
 * Null and zero-length JSON arrays or objects count as empty; isNullOrEmpty is the same test for
 * arrays.
 */
package com.lansano.otpublishers.headless.Internal

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    @JvmStatic fun isEmpty(array: JSONArray?): Boolean = array == null || array.length() == 0
    @JvmStatic fun isEmpty(obj: JSONObject?): Boolean = obj == null || obj.length() == 0
    @JvmStatic fun isNullOrEmpty(array: JSONArray?): Boolean = isEmpty(array)
}
