/*
 * A URL path, set already encoded.
 */
package app.common;

public class PathBuilder {
    public String encoded = "";

    public void setEncoded(String encoded) {
        this.encoded = encoded;
    }
}
