@file:JvmName("DataKt")

package com.moengage.core.internal.collection

import com.moengage.core.internal.collection.impl.DataMapImpl

/**
 * Builds a [Data] with initial data.
 *
 * @param initialData Initial values to be added to it.
 * @param builder The builder function.
 *
 * @see [Data]
 * **/
public fun buildDataMap(initialData: Map<String, Any>, builder: (Data).() -> Unit): Data {
    // The builder runs on the instance only after it has been built with initialData.
    return DataMapImpl(initialData).apply(builder)
}

/**
 * Builds a [Data] using the builder function.
 *
 * @param builder The builder function.
 * @see [Data]
 * */
public fun buildDataMap(builder: (Data).() -> Unit): Data {
    // Each call returns a new instance, which the builder fills before it is returned.
    return DataMapImpl().apply(builder)
}

/**
 * Initialize a [Data] with empty data.
 * @see [Data]
 * */
public fun emptyDataMap(): Data = DataMapImpl()
