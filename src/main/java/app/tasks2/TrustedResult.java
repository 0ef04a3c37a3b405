/*
 * A result whose state its readers may look at directly.
 */
package app.tasks2;

public class TrustedResult extends SettableResult {
}
