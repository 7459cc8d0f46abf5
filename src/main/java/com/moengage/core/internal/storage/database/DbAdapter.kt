/*
 * Opens one SQLite database per SDK instance, named from the instance id, and passes queries,
 * inserts and deletes straight through to it. The tables are created the first time the database
 * is opened for reading or writing.
 */
package com.moengage.core.internal.storage.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause

/**
 * An instance's SQLite database with the crash tables.
 */
internal class DbAdapter(context: Context, sdkInstance: SdkInstance) {

    private val helper = object : SQLiteOpenHelper(
        context, "moengage_${sdkInstance.instanceMeta.instanceId}.db", null, 1
    ) {
        // Runs only when the database file does not exist yet. The _id columns autoincrement,
        // which MarshallingHelper relies on when it leaves out an id of -1.
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE CRASH_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, crash_id TEXT, " +
                    "trace TEXT, crash_time INTEGER)"
            )
            db.execSQL(
                "CREATE TABLE SYNCED_CRASHES (_id INTEGER PRIMARY KEY AUTOINCREMENT, trace TEXT, " +
                    "synced_time INTEGER)"
            )
        }

        // The schema version is 1, and an upgrade leaves the tables unchanged.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * A limit of -1 means no LIMIT clause; for example, limit 10 becomes the string "10". A null
     * where clause returns every row.
     */
    fun query(tableName: String, queryParams: QueryParams): Cursor? = helper.readableDatabase.query(
        tableName,
        queryParams.projection,
        queryParams.whereClause?.selection,
        queryParams.whereClause?.selectionArgs,
        queryParams.groupBy,
        queryParams.having,
        queryParams.orderBy,
        if (queryParams.limit != -1) queryParams.limit.toString() else null
    )

    /**
     * Returns the new row id, or -1 if SQLite reports an error.
     */
    fun insert(tableName: String, contentValues: ContentValues): Long =
        helper.writableDatabase.insert(tableName, null, contentValues)

    fun delete(tableName: String, whereClause: WhereClause?): Int =
        helper.writableDatabase.delete(tableName, whereClause?.selection, whereClause?.selectionArgs)

    /**
     * Passes a null where clause, which deletes every row of the table.
     */
    fun deleteAll(tableName: String): Int = delete(tableName, null)
}
