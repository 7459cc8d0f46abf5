package app.svg;

import svgmodel.SvgDocument;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import module.LibraryGlideModule;

/**
 * Wires SVG support into Glide, from stream to document to drawable.
 */
public class SvgGlideModule extends LibraryGlideModule {
	@Override
	public void registerComponents(Context context, Glide glide,
	                               Registry registry) {
		// Registers the transcoder from SvgDocument to PictureDrawable, then hands the decoder to
		// the chained call.
		registry.register(SvgDocument.class, PictureDrawable.class, new SvgDrawableTranscoder())
				.c(InputStream.class, SvgDocument.class, new SvgDecoder());
	}
}
