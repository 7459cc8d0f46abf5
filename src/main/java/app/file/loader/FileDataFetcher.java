/*
 * Wraps a File in a Glide SimpleResource.
 */
package app.file.loader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource {
    public FileDataFetcher(File file) {
        super(file);
    }
}
