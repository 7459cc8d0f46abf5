/*
 * Checked exception carrying an int code beside its message, with an optional cause; the code is
 * fixed at construction and read back through getCode.
 */
package app.errors;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorCodeException extends Exception {
    private final int  mErrorCode;

    public ErrorCodeException(@NonNull String message , int code) {
        // checkNotEmpty rejects a null or empty message by throwing with the given text, before
        // the superclass ever stores it.
        super(Preconditions.checkNotEmpty(message , "Provided message must not be empty."));
        this.mErrorCode = code;
    }

    public ErrorCodeException(@NonNull String message, int code, @NonNull Throwable cause) {
        super(Preconditions.checkNotEmpty(message , "Provided message must not be empty."),cause);
        this.mErrorCode = code;
    }

    public int getCode() {
        return this.mErrorCode;
    }
}
