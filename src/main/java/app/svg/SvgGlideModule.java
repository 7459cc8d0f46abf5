/*
 * Registers SVG support with Glide: the decoder is appended for InputStream to SVG, and the
 * transcoder turns SVG into PictureDrawable, so a stream can be loaded as a PictureDrawable
 * through both.
 */
package app.svg;

import com.caverock.androidsvg.SVG;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import com.bumptech.glide.module.LibraryGlideModule;

public class SvgGlideModule extends LibraryGlideModule {
	@Override
	public void registerComponents(Context context, Glide glide,
	                               Registry registry) {
		registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
				.append(InputStream.class, SVG.class, new SvgDecoder());
	}
}
