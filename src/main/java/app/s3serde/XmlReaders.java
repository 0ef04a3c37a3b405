/*
 * Reads XML replies.
 */
package app.s3serde;

import app.xml.XmlTagReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.xml.sax.SAXException;

public final class XmlReaders {
    /** The reader of the reply's root element; malformed XML throws IllegalArgumentException. */
    public static XmlTagReader rootReader(byte[] body) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Builds a new factory with default settings on each call, then parses the whole body
            // into an in-memory DOM before any tag is read.
            return new XmlTagReader(factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement());
        } catch (IOException | ParserConfigurationException | SAXException e) {
            throw new IllegalArgumentException("Malformed XML", e);
        }
    }

    public static String readText(XmlTagReader reader) {
        // Joins the text of every descendant, so nested markup is flattened into one string. An
        // element with no text gives an empty string.
        return reader.element.getTextContent();
    }
}
