// Stands in for CameraX's device quirk list (not served): this host has no quirks.
package androidx.camera.extensions.internal.compat.quirk;

public final class DeviceQuirks {
    /** The quirk of the given class on this device, or null. */
    public static Object get(Class quirk) {
        // Always null here; CameraX returns the quirk when the device has it.
        return null;
    }
}
