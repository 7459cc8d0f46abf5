package app.svg;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.SimpleResource;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.caverock.androidsvg.SVG;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

/**
 * Turns a decoded SVG into a PictureDrawable; the result must hold an SVG or the
 * cast fails.
 */
public class SvgDrawableTranscoder implements ResourceTranscoder {
	@Override
	public Resource transcode(Resource toTranscode,
	                                           Options options) {
		SVG document = (SVG) toTranscode.get();
		// Rendered at the document's size, which the decoder may have overridden.
		Picture picture = document.renderToPicture();
		PictureDrawable drawable = new PictureDrawable(picture);
		return new SimpleResource(drawable);
	}
}
