/*
 * Passes the given directory unchanged to the BaseFileStore constructor.
 */
package io;

import java.io.File;

import storage.BaseFileStore;

public class FileStore extends BaseFileStore {

    public FileStore(File directory) {
        super(directory);
    }
}
