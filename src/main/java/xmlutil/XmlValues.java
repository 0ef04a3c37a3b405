/*
 * Reads XML replies: parse gives the root's reader, readText an element's text.
 */
package xmlutil;

import app.s3serde.XmlReaders;
import app.xml.XmlTagReader;

public final class XmlValues {
    public static XmlTagReader parse(byte[] payload) {
        return XmlReaders.rootReader(payload);
    }

    public static String readText(XmlTagReader reader) {
        return XmlReaders.readText(reader);
    }
}
