/*
 * S3's REST-XML error replies: parse reads one, setMetadata puts it on the exception.
 */
package app.s3serde;

import app.httpresponse.HttpResponse;
import app.s3errors.ErrorDetails;
import app.s3model.S3ServiceException;
import app.xml.XmlTagReader;
public final class RestXmlErrors {
    public static ErrorDetails parse(byte[] body) {
        XmlTagReader root = XmlReaders.rootReader(body);
        String code = null;
        String message = null;
        String requestId = null;
        String hostId = null;
        // Walks only the root's direct children and does not check the root's own name. If a tag
        // appears twice, the later value overwrites the earlier one.
        for (XmlTagReader tag = root.nextTag(); tag != null; tag = root.nextTag()) {
            // Tags other than these four are skipped. Text nested in them is ignored.
            switch (tag.tagName()) {
                case "Code":
                    code = XmlReaders.readText(tag);
                    break;
                case "Message":
                    message = XmlReaders.readText(tag);
                    break;
                case "RequestId":
                    requestId = XmlReaders.readText(tag);
                    break;
                case "HostId":
                    hostId = XmlReaders.readText(tag);
                    break;
            }
        }
        // Fields whose tags were absent stay null. An empty or malformed body never gets this far,
        // because rootReader throws IllegalArgumentException.
        return new ErrorDetails(code, message, requestId, hostId);
    }

    public static void setMetadata(S3ServiceException exception, HttpResponse response, ErrorDetails details) {
        exception.statusCode = response.status.code;
        // The status is copied every time. The code and request id are copied only when details
        // exist, so a null details leaves them unchanged. The message and host id are never put on
        // the exception.
        if (details != null) {
            exception.errorCode = details.code;
            exception.requestId = details.requestId;
        }
    }
}
