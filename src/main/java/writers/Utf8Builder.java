/*
 * Writes XML as text: tags it opens stay in openTags until closed.
 */
package writers;

import collections.NodeQueue;
import nodes.NodeValue;

public class Utf8Builder {
    public final StringBuilder buffer = new StringBuilder();
    public final NodeQueue<NodeValue> openTags = new NodeQueue<>();

    public void startTag(String name, String namespace) {
        buffer.append('<').append(name);
        if (namespace != null) {
            buffer.append(" xmlns=\"").append(namespace).append('"');
        }
        buffer.append('>');
        openTags.add(new NodeValue(name));
    }

    public void text(String value) {
        buffer.append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    public void closeTag(String name) {
        buffer.append("</").append(name).append('>');
    }

    /** Closes the innermost open tag, which must be the named one. */
    public static void endTag(Utf8Builder writer, String name) {
        NodeValue open = writer.openTags.removeLastOrNull();
        if (open == null || !open.tag.equals(name)) {
            throw new IllegalStateException("Unexpected end tag " + name);
        }
        writer.closeTag(name);
    }
}
