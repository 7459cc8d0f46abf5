package app.file.loader;

import app.load.LoadOptions;
import app.load.ModelLoaderFactory;

import app.load.result.LoadResult;

import java.io.File;

/**
 * Loader factory for File models that accepts every input and wraps it in a FileDataFetcher.
 */
public class FileLoaderFactory implements ModelLoaderFactory {
    @Override
    public boolean isSupported(Object o, LoadOptions loadOptions) {
        // The cast assumes callers pass only File models; anything else throws ClassCastException.
        return isFileSupported((File) o, loadOptions);
    }

    @Override
    public LoadResult buildLoader(Object o, int i, int i2, LoadOptions loadOptions) {
        return createFileLoader((File) o, i, i2, loadOptions);
    }

    public LoadResult createFileLoader(File file, int i, int i2, LoadOptions loadOptions) {
        // Width and height are ignored, so one file gives the same source at any requested size.
        return new FileDataFetcher(file);
    }

    public boolean isFileSupported(File file, LoadOptions loadOptions) {
        // Every file is accepted, including null and files that do not exist.
        return true;
    }
}
