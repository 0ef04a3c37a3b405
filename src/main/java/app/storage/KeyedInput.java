/*
 * The input of an operation on one object key: an abort-multipart-upload request, its key and
 * upload id.
 */
package app.storage;

public class KeyedInput extends h4.b_2 {

    public KeyedInput(h4.a_2 builder) {
        super(builder);
    }
}
