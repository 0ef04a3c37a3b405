/*
 * A completed part of a multipart upload: its ETag and number, written as XML.
 */
package model;

import writers.Utf8Builder;

public class Part {
    public final String eTag;
    public final Integer partNumber;

    public Part(String eTag, Integer partNumber) {
        this.eTag = eTag;
        this.partNumber = partNumber;
    }

    public void writeTo(Utf8Builder writer) {
        if (eTag != null) {
            writer.startTag("ETag", null);
            writer.text(eTag);
            Utf8Builder.endTag(writer, "ETag");
        }
        if (partNumber != null) {
            writer.startTag("PartNumber", null);
            writer.text(partNumber.toString());
            Utf8Builder.endTag(writer, "PartNumber");
        }
    }
}
