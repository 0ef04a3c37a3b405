/*
 * An option set to a value it doesn't take.
 */
package options;

public class InvalidOptionException extends Exception {
    public InvalidOptionException(String option, String value) {
        super("Invalid value \"" + value + "\" for option \"" + option + "\"");
    }
}
