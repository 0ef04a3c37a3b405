/*
 * Stand-in for ML Kit's exception under a shrunk name: its code, cause and message.
 */
package oc;

public class a_2 extends Exception {
    public final int code;

    public a_2(int code, Exception cause, String message) {
        super(message, cause);
        this.code = code;
    }
}
