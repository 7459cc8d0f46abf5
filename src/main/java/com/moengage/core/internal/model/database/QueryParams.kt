package com.moengage.core.internal.model.database

/**
 * A query's columns, filter, grouping, order and row limit (-1 for no limit).
 */
internal class QueryParams(
    val projection: Array<String>,
    val whereClause: WhereClause?,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: Int = -1,
)
