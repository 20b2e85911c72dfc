/*
 * Opens byte streams on files whose path is the root prefix followed by the given name, to serve
 * the StreamStorage interface. Each call opens a new stream, and the caller must close it.
 */
package app.convert;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import storage.StreamStorage;

public class FileStorage implements StreamStorage {

    public final String rootDir;

    public FileStorage(String rootDir) {
        this.rootDir = rootDir;
    }


    @Override
    public OutputStream openOutput(String name) throws IOException {
        // The path is a plain concatenation with no separator added, so rootDir must end with one
        // unless name starts with one.
        File outFile = new File(rootDir + name);
        return new FileOutputStream(outFile);
    }

    @Override
    public InputStream openInput(String name) throws IOException {
        File outFile = new File(rootDir + name);
        return new FileInputStream(outFile);
    }

}
