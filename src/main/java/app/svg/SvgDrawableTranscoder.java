package app.svg;

import loading.LoadOptions;

import resource.LoadResult;

import datasource.FileDataSource;

import transcoding.ResourceTranscoder;

import svgmodel.SvgDocument;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

/**
 * Turns a decoded SvgDocument into a PictureDrawable; the result must hold an SvgDocument or the
 * cast fails.
 */
public class SvgDrawableTranscoder implements ResourceTranscoder {
	@Override
	public LoadResult transcode(LoadResult toTranscode,
	                                           LoadOptions options) {
		SvgDocument document = (SvgDocument) toTranscode.get();
		// Rendered at the document's size, which the decoder may have overridden.
		Picture picture = document.renderToPicture();
		PictureDrawable drawable = new PictureDrawable(picture);
		return new FileDataSource(drawable);
	}
}
