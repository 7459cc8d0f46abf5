/*
 * Glide decoding for SVG: the Object overloads cast to InputStream and delegate to the typed
 * methods, which parse the stream with AndroidSVG and wrap the SVG in a SimpleResource.
 */
package app.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.SimpleResource;

import com.caverock.androidsvg.SVG;

import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoder that parses an SVG stream into an SVG; it expects the source to be an
 * InputStream, and any other type fails with ClassCastException.
 */
public class SvgDecoder implements ResourceDecoder {

	@Override
	public boolean handles(Object source, Options options) {
		return canDecode((InputStream) source, options);
	}

	@Override
	public Resource decode(Object source, int width, int height, Options options) throws IOException {
		return decode((InputStream) source, width, height, options);
	}

	public Resource decode(InputStream source, int width, int height, Options options)
			throws IOException {
		try {
			SVG document = SVG.getFromInputStream(source);

			// Integer.MIN_VALUE leaves that axis at the size parsed from the document; any other
			// value overrides it.
			if (width != Integer.MIN_VALUE) {
				document.setDocumentWidth( width);
			}

			if (height != Integer.MIN_VALUE) {
				document.setDocumentHeight(height);
			}

			return new SimpleResource(document);
		}
		catch (SVGParseException ex) {
			// Parse errors become IOException, the checked exception the decode signature allows.
			throw new IOException("Cannot load SVG from stream", ex);
		}
	}

	public boolean canDecode(InputStream source, Options options) {
		// Accepts any stream without reading it, so non-SVG data fails only later, in decode.
		return true;
	}
}
