/*
 * Reads an awsQuery error reply: the Error element's Code and Message, and the RequestId.
 */
package protocol;

import app.s3errors.ErrorDetails;
import app.xml.XmlTagReader;
import xmlutil.XmlValues;

public final class ErrorResponseParser {
    public static ErrorDetails parse(byte[] payload) {
        XmlTagReader root = XmlValues.parse(payload);
        String code = null;
        String message = null;
        String requestId = null;
        // The loop walks only top-level children, so RequestId is read there while Code and
        // Message are read only inside Error. With several Error elements, the later values
        // overwrite the earlier ones. Any tag that is missing leaves its value null.
        for (XmlTagReader tag = root.nextTag(); tag != null; tag = root.nextTag()) {
            if (tag.tagName().equals("RequestId")) {
                requestId = XmlValues.readText(tag);
            } else if (tag.tagName().equals("Error")) {
                for (XmlTagReader field = tag.nextTag(); field != null; field = tag.nextTag()) {
                    if (field.tagName().equals("Code")) {
                        code = XmlValues.readText(field);
                    } else if (field.tagName().equals("Message")) {
                        message = XmlValues.readText(field);
                    }
                }
            }
        }
        return new ErrorDetails(code, message, requestId, null);
    }
}
