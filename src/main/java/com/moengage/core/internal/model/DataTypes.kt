package com.moengage.core.internal.model

/**
 * Types of tracked attribute values.
 */
public enum class DataTypes {
    /**
     * getDataType maps values onto these; STRING is the fallback.
     */
    STRING, INTEGER, LONG, DOUBLE, FLOAT, BOOLEAN, TIMESTAMP, JSON_ARRAY, JSON_OBJECT, LOCATION
}
