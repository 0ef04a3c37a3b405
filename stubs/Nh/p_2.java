/*
 * Stand-in for Okio's FileSystem under a shrunk name, handing on to Okio's own: J opens a file to
 * read.
 */
package Nh;

import java.io.IOException;
import okio.FileSystem;

public class p_2 {
    public final FileSystem fileSystem;

    public p_2(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public v_2 J(z_2 file) throws IOException {
        return new v_2(fileSystem.openReadOnly(file.path));
    }
}
