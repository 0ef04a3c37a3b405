/*
 * An HTTP status: its code; NOT_FOUND is 404.
 */
package app.http;

/**
 * Wraps a numeric status code; two instances are equal when their codes match, so new
 * HttpStatus(404) equals NOT_FOUND.
 */
public final class HttpStatus {
    public static final HttpStatus NOT_FOUND = new HttpStatus(404);
    public final int code;

    public HttpStatus(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpStatus && ((HttpStatus) other).code == code;
    }

    @Override
    public int hashCode() {
        // Hashing by the code alone keeps hashCode consistent with equals.
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
