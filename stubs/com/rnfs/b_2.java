/*
 * Stand-in for react-native-fs' download task under a shrunk name: a its download (h: its end
 * callback, f), c its result (error); a(...) runs the download.
 */
package com.rnfs;

public class b_2 {
    public final Download a;
    public final Result c = new Result();

    public b_2(Download a) {
        this.a = a;
    }

    public static void a(b_2 task, Download download, Result result) throws Exception {
        try (java.io.InputStream in = new java.net.URL(download.url).openStream();
             java.io.OutputStream out = new java.io.FileOutputStream(download.toFile)) {
            result.bytesWritten = in.transferTo(out);
        }
    }

    public static final class Download {
        public final String url;
        public final String toFile;
        public final End h = new End();

        public Download(String url, String toFile) {
            this.url = url;
            this.toFile = toFile;
        }
    }

    public static final class End {
        public Result finished;

        public void f(Result result) {
            finished = result;
        }
    }

    public static final class Result {
        public long bytesWritten;
        public Exception error;
    }
}
