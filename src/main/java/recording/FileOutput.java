/*
 * A recording's output options: the file it writes.
 */
package recording;

import java.io.File;

public class FileOutput {
    public final Options options;

    public FileOutput(File file) {
        options = new Options(file);
    }

    public static final class Options {
        public final File file;

        public Options(File file) {
            this.file = file;
        }
    }
}
