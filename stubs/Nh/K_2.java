/*
 * Stand-in for Okio's zip file system under a shrunk name: the zip's path, the file system it is
 * read from, and its entries by path.
 */
package Nh;

import java.util.Map;

public class K_2 {
    public final z_2 zipPath;
    public final p_2 fileSystem;
    public final Map<z_2, Oh.g_2> entries;

    public K_2(z_2 zipPath, p_2 fileSystem, Map<z_2, Oh.g_2> entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
