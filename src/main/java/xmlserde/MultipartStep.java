/*
 * The S3 XML namespace trait.
 */
package xmlserde;

import serde.Step;

public class MultipartStep implements Step {
    public final String namespace = "http://s3.amazonaws.com/doc/2006-03-01/";
}
