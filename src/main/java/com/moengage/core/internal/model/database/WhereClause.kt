package com.moengage.core.internal.model.database

/**
 * A selection with '?' placeholders and the values bound to them.
 */
internal class WhereClause(val selection: String, val selectionArgs: Array<String>)
