/*
 * Stand-in for react-native-fs' upload task under a shrunk name: a its upload (g: its end callback,
 * m), b its result (error); a(...) sends the file.
 */
package com.rnfs;

public class h {
    public final Upload a;
    public final Result b = new Result();

    public h(Upload a) {
        this.a = a;
    }

    public static void a(h task, Upload upload) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(upload.url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        try (java.io.OutputStream out = connection.getOutputStream()) {
            out.write(java.nio.file.Files.readAllBytes(new java.io.File(upload.file).toPath()));
        }
        task.b.statusCode = connection.getResponseCode();
    }

    public static final class Upload {
        public final String url;
        public final String file;
        public final End g = new End();

        public Upload(String url, String file) {
            this.url = url;
            this.file = file;
        }
    }

    public static final class End {
        public Result finished;

        public void m(Result result) {
            finished = result;
        }
    }

    public static final class Result {
        public int statusCode;
        public Exception error;
    }
}
