/*
 * Reads a JSON stream token by token, on Android's JsonReader; its IOExceptions come out
 * unchecked. selectName reads the next name and gives its index among the wanted names, or -1; a
 * name that isn't wanted is then passed over with skipName, and its value with skipValue.
 */
package jsonparse;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import jsonnames.JsonNames;

public final class JsonReader {
    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    private interface Read<T> {
        T read() throws IOException;
    }

    private final android.util.JsonReader reader;
    /** Set when selectName has read a name that skipName is still to pass over. */
    private boolean nameRead;

    public JsonReader(Reader in) {
        this.reader = new android.util.JsonReader(in);
    }

    private static <T> T read(Read<T> read) {
        try {
            return read.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Token peek() {
        return read(() -> Token.valueOf(reader.peek().name()));
    }

    public void beginArray() {
        read(() -> { reader.beginArray(); return null; });
    }

    public void endArray() {
        read(() -> { reader.endArray(); return null; });
    }

    public void beginObject() {
        read(() -> { reader.beginObject(); return null; });
    }

    public void endObject() {
        read(() -> { reader.endObject(); return null; });
    }

    public boolean hasNext() {
        return read(reader::hasNext);
    }

    public int selectName(JsonNames names) {
        int index = names.indexOf(read(reader::nextName));
        nameRead = index == -1;
        return index;
    }

    public void skipName() {
        if (!nameRead) {
            read(reader::nextName);
        }
        nameRead = false;
    }

    public boolean nextBoolean() {
        return read(reader::nextBoolean);
    }

    public double nextDouble() {
        return read(reader::nextDouble);
    }

    public void skipValue() {
        read(() -> { reader.skipValue(); return null; });
    }
}
