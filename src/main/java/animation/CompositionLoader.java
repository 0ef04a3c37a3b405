/*
 * Loads an animation from JSON, or from a zip holding its JSON.
 */
package animation;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.json.JSONException;
import org.json.JSONObject;

public final class CompositionLoader {
    /**
     * Reads the stream to its end as UTF-8 and parses one JSON object. An IOException or
     * JSONException comes back inside the ParseResult instead of being thrown.
     */
    public static ParseResult fromJsonStream(InputStream stream, String cacheKey) {
        try {
            return new ParseResult(new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8)), null);
        } catch (IOException | JSONException e) {
            return new ParseResult(null, e);
        }
    }

    public static ParseResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        try {
            // Entries are visited in order, and only the first whose name ends in ".json" is
            // parsed. Reading the ZipInputStream then gives only that entry's bytes, so
            // readAllBytes stops at the end of the entry.
            for (ZipEntry entry = stream.getNextEntry(); entry != null; entry = stream.getNextEntry()) {
                if (entry.getName().endsWith(".json")) {
                    return fromJsonStream(stream, cacheKey);
                }
            }
            // A zip with no JSON entry, empty ones included, gives a failed result.
            return new ParseResult(null, new IllegalArgumentException("Unable to parse composition"));
        } catch (IOException e) {
            return new ParseResult(null, e);
        }
    }
}
