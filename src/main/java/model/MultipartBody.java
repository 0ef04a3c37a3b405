/*
 * The parts of a multipart upload to complete.
 */
package model;

import java.util.List;

public class MultipartBody {
    public final List<Part> parts;

    public MultipartBody(List<Part> parts) {
        this.parts = parts;
    }
}
