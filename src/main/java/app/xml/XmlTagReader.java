/*
 * Reads one XML element: its name, its child elements in turn and its text.
 */
package app.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlTagReader {
    public final Element element;
    private Node next;

    public XmlTagReader(Element element) {
        this.element = element;
        this.next = element.getFirstChild();
    }

    public String tagName() {
        return element.getTagName();
    }

    /** The next child element, or null when there are no more. */
    public XmlTagReader nextTag() {
        while (next != null && next.getNodeType() != Node.ELEMENT_NODE) {
            next = next.getNextSibling();
        }
        if (next == null) {
            return null;
        }
        Element child = (Element) next;
        next = next.getNextSibling();
        return new XmlTagReader(child);
    }

    /** Skips the rest of the element. */
    public void drop() {
        next = null;
    }
}
