package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Encodes text as a barcode of one format into a bit matrix of at least width by height.
 */
public interface Writer {
    /**
     * hints is a raw Map; WriterException means contents cannot be encoded in format.
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException;
}
