/*
 * Glide decoder for File inputs that wraps each accepted file in a FileDataFetcher. The width,
 * height and options are ignored.
 */
package app.file.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileLoaderFactory implements ResourceDecoder {
    @Override
    public boolean handles(Object o, Options loadOptions) {
        // A non-File input fails the cast with ClassCastException.
        return isFileSupported((File) o, loadOptions);
    }

    @Override
    public Resource decode(Object o, int i, int i2, Options loadOptions) {
        return createFileLoader((File) o, i, i2, loadOptions);
    }

    public Resource createFileLoader(File file, int i, int i2, Options loadOptions) {
        // Decoding does no I/O here; the file is only wrapped.
        return new FileDataFetcher(file);
    }

    public boolean isFileSupported(File file, Options loadOptions) {
        // Every File is accepted.
        return true;
    }
}
