/*
 * Reports whether an object is a ZoneOffset; null gives false.
 */
package app.time;

import java.time.ZoneOffset;

public abstract class ZoneOffsetCheck {
    public static boolean isInstance(Object other) {
        return other instanceof ZoneOffset;
    }
}
