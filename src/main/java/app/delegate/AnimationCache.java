/*
 * Caches fetched animations in a folder: a download goes to a temp file, named after its URL and
 * format, which becomes the cache file once it parses.
 */
package app.delegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AnimationCache {
    private final File cacheDir;

    public AnimationCache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public File getCacheDir() {
        cacheDir.mkdirs();
        return cacheDir;
    }

    /** The cache file's name for the URL: the URL with its unsafe characters replaced, and the format's extension. */
    public static String fileNameFor(String url, FileFormat format, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? ".temp" + format.extension : format.extension);
    }

    public File writeTempFile(String url, InputStream stream, FileFormat format) throws IOException {
        File file = new File(getCacheDir(), fileNameFor(url, format, true));
        try (OutputStream out = new FileOutputStream(file)) {
            stream.transferTo(out);
        }
        return file;
    }
}
