package storage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Named streams kept in some store: a file written under a name is read back under the same name.
 */
public interface StreamStorage {
    OutputStream openOutput(String name) throws IOException;

    InputStream openInput(String name) throws IOException;
}
