/*
 * Lets the intermediate reader notify a CaptureOutputSurface: each image-available event is passed
 * with its reader to CaptureOutputSurface.onImageAvailable, which does the locking and forwarding.
 */
package camera.capture.surface;

import imaging.ImageReaderProxy;

public final class ImageWriterCallback implements ImageReaderProxy.OnImageAvailableListener {
    public final CaptureOutputSurface surfaceCapture;

    public ImageWriterCallback(CaptureOutputSurface captureOutputSurface) {
        this.surfaceCapture = captureOutputSurface;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        CaptureOutputSurface.onImageAvailable(this.surfaceCapture, imageReaderProxy);
    }
}
