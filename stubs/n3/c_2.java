/*
 * Stand-in for the AWS SDK's client exception under a shrunk name.
 */
package n3;

public class c_2 extends RuntimeException {

    public c_2(String message) {
        super(message);
    }
}
