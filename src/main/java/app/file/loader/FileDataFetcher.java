package app.file.loader;

import app.load.source.FileDataSource;

import java.io.File;

/**
 * Adds nothing to FileDataSource beyond a public constructor taking the file.
 */
public class FileDataFetcher extends FileDataSource {
    public FileDataFetcher(File file) {
        super(file);
    }
}
