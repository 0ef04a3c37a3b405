/*
 * Opens a list's wrapping tag, in the namespace when there is one.
 */
package xmlutil;

import writers.Utf8Builder;
import xmlserde.MultipartStep;

public final class ChecksumWriter {
    public static void write(Utf8Builder writer, String name, MultipartStep namespace) {
        writer.startTag(name, namespace == null ? null : namespace.namespace);
    }
}
