// Stands in for ML Kit's input image (not served): the image a BarcodeScanner is given to process.
package vision;

public class VisionImage {
    public VisionImage() {
    }
}
