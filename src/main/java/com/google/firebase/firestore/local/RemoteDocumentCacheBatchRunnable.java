/*
 * Runnable that fixes the eight arguments of the static SQLiteRemoteDocumentCache.b at
 * construction and replays them on run(), so the call can be submitted to an executor.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Function;

import java.util.Map;

public final class RemoteDocumentCacheBatchRunnable implements Runnable {
    public final SQLiteRemoteDocumentCache cache;
    /**
     * Held by reference, so b receives any changes made to the array before run() executes.
     */
    public final byte[] bytes;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean flag;
    public final String text;
    public final Function function;
    public final Map map;

    public RemoteDocumentCacheBatchRunnable(SQLiteRemoteDocumentCache cache, byte[] bytes, int firstNumber, int secondNumber, boolean flag, String text, Function function, Map map) {
        this.cache = cache;
        this.bytes = bytes;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.flag = flag;
        this.text = text;
        this.function = function;
        this.map = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Order must match b: cache, bytes, firstNumber, secondNumber, flag, text, function, map;
        // the two ints share a type, so swapping them compiles but passes the wrong values.
        SQLiteRemoteDocumentCache.b(this.cache, this.bytes, this.firstNumber, this.secondNumber, this.flag, this.text, this.function, this.map);
    }
}
