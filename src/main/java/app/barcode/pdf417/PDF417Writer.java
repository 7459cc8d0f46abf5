/*
 * Renders text as a PDF417 barcode BitMatrix. encode rejects other formats and reads optional
 * hints into the encoder, a margin (default 30) and an error-correction level (default 2).
 * encodeLowLevel then builds the symbol, rotates it to the requested orientation and picks the
 * largest whole scale that fits. buildBitMatrix copies the modules into a margin-padded matrix.
 */
package app.barcode.pdf417;

import java.nio.charset.Charset;
import java.util.Map;

import barcode.Writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;

public final class PDF417Writer implements Writer {
	@Override
	public BitMatrix encode(String contents,
								 BarcodeFormat format,
								 int width, int height,
								 Map hints) throws WriterException {

		if (format != BarcodeFormat.PDF_417) {
			throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
		}

		PDF417 encoder = new PDF417();
		int margin = 30;
		int errorCorrectionLevel = 2;

		if (hints != null) {
			if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
				// Values go through toString, so Boolean true or the text "true" in any case
				// enables compact mode; other text disables it.
				encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
			}
			if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
				encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
			}
			if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
				// The dimensions hint is not supported here; passing it always fails.
				android.support.v4.media.session.b_2.a(hints.get(EncodeHintType.PDF417_DIMENSIONS));
				throw null;
			}
			if (hints.containsKey(EncodeHintType.MARGIN)) {
				// The margin is added on all four sides; non-numeric text makes parseInt throw
				// NumberFormatException.
				margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
			}
			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
			}
			if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
				Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
				encoder.setEncoding(encoding);
			}
		}
		return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, margin);
	}

	/**
	 * Takes encoder, accounts for width/height, and retrieves bit matrix
	 */
	private static BitMatrix encodeLowLevel(PDF417 encoder,
	                                             String contents,
	                                             int errorCorrectionLevel,
	                                             int width,
												 int height,
	                                             int margin) throws WriterException {
		encoder.generateBarcodeLogic(contents, errorCorrectionLevel);

		// One pixel per module across and four down; this image decides orientation and is the
		// fallback when no larger scale fits.
		byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);

		boolean rotated = false;
		// Rotates when the target's shape disagrees with the symbol's: a 200-wide, 40-tall symbol
		// for a 100x300 target gives true != false, so it becomes 40 by 200.
		if ((height > width) != (originalScale[0].length < originalScale.length)) {
			originalScale = rotateMatrix(originalScale);
			rotated = true;
		}

		int scaleX = width / originalScale[0].length;
		int scaleY = height / originalScale.length;

		// Integer division gives the largest whole factor fitting both axes: a 400x300 target and
		// a 120x40 image give 3 and 7, so 3; a smaller target gives 0.
		int scale = Math.min(scaleX, scaleY);

		if (scale > 1) {
			// Rescaling from the encoder's matrix keeps the one-to-four aspect, but this fresh
			// matrix is unrotated, so it is turned again.
			byte[][] scaledMatrix =
					encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
			if (rotated) {
				scaledMatrix = rotateMatrix(scaledMatrix);
			}
			return buildBitMatrix(scaledMatrix, margin);
		}

		return buildBitMatrix(originalScale, margin);
	}

	/**
	 * Turns the matrix 90 degrees clockwise: the cell at row y, column x moves to row x, column
	 * rows-1-y.
	 */
	private static byte[][] rotateMatrix(byte[][] matrix) {
		byte[][] rotatedMatrix = new byte[matrix[0].length][matrix.length];

		for (int y = 0; y < matrix.length; y++) {
			for (int x = 0; x < matrix[0].length; x++) {
				int nx = matrix.length - y - 1;
				rotatedMatrix[x][nx] = matrix[y][x];
			}
		}
		return rotatedMatrix;
	}

	/**
	 * Takes an array holding the values of the PDF 417
	 *
	 * @param input a byte array of information where 1 marks a set module
	 * @param margin border around the bar code
	 * @return matrix of the input
	 */
	private static BitMatrix buildBitMatrix(byte[][] input, int margin) {
		BitMatrix output = new BitMatrix(input[0].length + 2 * margin, input.length + 2 * margin);
		output.clear();
		// yOutput counts down from the row just above the bottom margin, so input row 0 lands
		// lowest and the image is flipped vertically.
		for (int y = 0, yOutput = output.getHeight() - margin - 1; y < input.length; y++, yOutput--) {
			byte[] inputY = input[y];
			for (int x = 0; x < input[0].length; x++) {
				if (inputY[x] == 1) {
					output.set(x + margin, yOutput);
				}
			}
		}
		return output;
	}
}
