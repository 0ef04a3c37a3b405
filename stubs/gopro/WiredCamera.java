/*
 * Stand-in for a GoPro camera on a wired link (a device, not rebuilt): a small HTTP server on this
 * machine. /gopro/media/list answers the files of its media folder as JSON, other /gopro/ commands
 * answer {}, and /videos/DCIM/100GOPRO/NAME sends that file's bytes with a Content-Disposition
 * header. Run its main with the media folder to try GoProWiredModule by hand.
 */
package gopro;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WiredCamera implements AutoCloseable {
    private static final String MEDIA = "/videos/DCIM/100GOPRO/";
    private final HttpServer server;
    private final File media;

    public WiredCamera(File media) throws IOException {
        this.media = media;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL, such as http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if (path.startsWith(MEDIA) && new File(media, path.substring(MEDIA.length())).isFile()) {
            File file = new File(media, path.substring(MEDIA.length()));
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
            body = Files.readAllBytes(file.toPath());
        } else if (path.equals("/gopro/media/list")) {
            body = list().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/gopro/")) {
            body = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            body = new byte[0];
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    private String list() throws IOException {
        try {
            JSONArray files = new JSONArray();
            for (File file : media.listFiles()) {
                files.put(new JSONObject().put("n", file.getName()).put("s", String.valueOf(file.length())));
            }
            JSONObject folder = new JSONObject().put("d", "100GOPRO").put("fs", files);
            return new JSONObject().put("media", new JSONArray().put(folder)).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        WiredCamera camera = new WiredCamera(new File(args[0]));
        System.out.println("GoPro on " + camera.url() + ", media from " + args[0]);
        Thread.currentThread().join();
    }
}
