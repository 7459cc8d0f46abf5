package com.moengage.core.internal.model.database

import com.moengage.core.internal.storage.database.DbAdapter

/**
 * Gives an instance's repositories their database.
 */
internal class DataAccessor(val dbAdapter: DbAdapter)
