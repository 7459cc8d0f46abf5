// Stands in for CameraX's device quirk list (not served): this host has no quirks.
package androidx.camera.extensions.internal.compat.quirk;

public final class a_2 {
    /** The quirk of the given class on this device, or null. */
    public static Object b(Class quirk) {
        return null;
    }
}
