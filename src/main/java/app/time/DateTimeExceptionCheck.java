/*
 * Reports whether an object is a DateTimeException; null gives false.
 */
package app.time;

import java.time.DateTimeException;

public abstract class DateTimeExceptionCheck {
    public static boolean isInstance(Object other) {
        return other instanceof DateTimeException;
    }
}
