package storage;

import java.io.File;

/**
 * Base of the file stores: keeps the directory a store works in.
 */
public abstract class BaseFileStore {

    protected final File directory;

    protected BaseFileStore(File directory) {
        this.directory = directory;
    }
}
