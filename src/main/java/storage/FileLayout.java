/*
 * Where a recording's files lie: its source, cache, backup, temp and output files and its root.
 */
package storage;

import entries.RootEntry;
import java.io.File;

public class FileLayout {
    public File sourceFile;
    public File cacheFile;
    public File backupFile;
    public File tempFile;
    public File outputFile;
    public RootEntry root;
}
