/*
 * The app set id could not be stored.
 */
package appset;

public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
