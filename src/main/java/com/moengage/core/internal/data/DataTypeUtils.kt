package com.moengage.core.internal.data

import com.moengage.core.internal.model.DataTypes
import com.moengage.core.model.GeoLocation
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * The type an attribute value is tracked as; anything unlisted counts as a string.
 */
internal fun Any.getDataType(): DataTypes = when (this) {
    is Int -> DataTypes.INTEGER
    is Long -> DataTypes.LONG
    is Double -> DataTypes.DOUBLE
    is Float -> DataTypes.FLOAT
    is Boolean -> DataTypes.BOOLEAN
    is Date -> DataTypes.TIMESTAMP
    is JSONArray -> DataTypes.JSON_ARRAY
    is JSONObject -> DataTypes.JSON_OBJECT
    is GeoLocation -> DataTypes.LOCATION
    else -> DataTypes.STRING
}
