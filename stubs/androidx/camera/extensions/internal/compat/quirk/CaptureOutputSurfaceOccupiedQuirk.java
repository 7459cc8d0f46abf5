// Stands in for CameraX's quirk: the capture output surface is taken by the extension.
package androidx.camera.extensions.internal.compat.quirk;

public class CaptureOutputSurfaceOccupiedQuirk {
}
