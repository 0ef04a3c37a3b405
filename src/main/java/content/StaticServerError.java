/*
 * Object with two fixed modes: the two-argument constructor sets mode 1, a tagged error that logs
 * to Android and rejects React Native promises, while the no-argument constructor sets mode 0,
 * where it acts as a tag/message pair whose equals, hashCode and toString use both fields. The
 * mode never changes after construction; tag and message are public and mutable.
 */
package content;

import android.util.Log;

import com.facebook.react.bridge.Promise;

import pairs.ValuePair;
import text.StringFormat;

public final class StaticServerError {
    public final int mode;
    public String tag;
    public String message;

    public StaticServerError(String tag, String message) {
        this.mode = 1;
        this.tag = tag;
        this.message = message;
    }

    public void logError(Exception exception) {
        // Writes two error-level entries under the same log tag, first the exception's text and
        // then this error's message.
        Log.e("RN_STATIC_SERVER", exception.toString());
        Log.e("RN_STATIC_SERVER", this.message);
    }

    public void reject(Promise promise, String detail) {
        String message = this.message;
        // A null promise makes the call do nothing.
        if (promise != null) {
            // Without a detail the stored message is used alone; otherwise the text is built from
            // the message, ": " and the detail.
            String text = detail != null ? StringFormat.concat(message, ": ", detail) : message;
            // The rejection code comes from toString(), which in mode 1 is the prefix joined with
            // the tag; the attached Error carries only the stored message, not the detail.
            promise.reject(toString(), text, new Error(message));
        }
    }

    public boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                // In pair mode this equals a ValuePair whose first element matches tag and second
                // matches message, checked by reference first and then with equals; a null element
                // matches only a null field.
                if (obj instanceof ValuePair) {
                    Object first = ((ValuePair) obj).first;
                    String tag = this.tag;
                    if (first != tag) {
                        if (first == null || !first.equals(tag)) {
                            return false;
                        }
                    }
                    Object second = ((ValuePair) obj).second;
                    String message = this.message;
                    if (second != message) {
                        return second != null && second.equals(message);
                    }
                    return true;
                }
                return false;
            default:
                // In mode 1 equality is object identity.
                return super.equals(obj);
        }
    }

    public int hashCode() {
        switch (this.mode) {
            case 0:
                int i = 0;
                int hashCode = this.tag == null ? 0 : this.tag.hashCode();
                if (this.message != null) {
                    i = this.message.hashCode();
                }
                // Null fields count as 0; XOR means a tag and message with the same hash give 0.
                return hashCode ^ i;
            default:
                return super.hashCode();
        }
    }

    public final String toString() {
        switch (this.mode) {
            case 0:
                // Pair mode prints e.g. "Pair{a b}" for tag "a" and message "b", and "null" for
                // fields never set.
                return "Pair{" + this.tag + " " + this.message + "}";
            default:
                return StringFormat.concat("RN_STATIC_SERVER:", this.tag);
        }
    }

    public StaticServerError() {
        // In pair mode tag and message start as null until assigned.
        this.mode = 0;
    }
}
