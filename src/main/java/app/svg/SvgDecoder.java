package app.svg;

import loading.LoadOptions;
import loading.ModelLoaderFactory;

import resource.LoadResult;

import datasource.FileDataSource;

import svgmodel.SvgDocument;

import svgmodel.SvgParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoder that parses an SVG stream into an SvgDocument; it expects the source to be an
 * InputStream, and any other type fails with ClassCastException.
 */
public class SvgDecoder implements ModelLoaderFactory {

	@Override
	public boolean handles(Object source, LoadOptions options) {
		return canDecode((InputStream) source, options);
	}

	@Override
	public LoadResult decode(Object source, int width, int height, LoadOptions options) throws IOException {
		return decode((InputStream) source, width, height, options);
	}

	public LoadResult decode(InputStream source, int width, int height, LoadOptions options)
			throws IOException {
		try {
			SvgDocument document = SvgDocument.fromInputStream(source);

			// Integer.MIN_VALUE leaves the document's own width in place; any other value
			// overrides it.
			if (width != Integer.MIN_VALUE) {
				document.setDocumentWidth( width);
			}

			if (height != Integer.MIN_VALUE) {
				document.setDocumentHeight(height);
			}

			return new FileDataSource(document);
		}
		catch (SvgParseException ex) {
			throw new IOException("Cannot load SVG from stream", ex);
		}
	}

	/**
	 * Accepts every stream, so malformed input only fails later, in decode.
	 */
	public boolean canDecode(InputStream source, LoadOptions options) {
		return true;
	}
}
