// Stands in for CameraX's quirk: disabling an extension session too soon after enabling crashes.
package androidx.camera.extensions.internal.compat.quirk;

public class CrashWhenOnDisableTooSoon {
}
