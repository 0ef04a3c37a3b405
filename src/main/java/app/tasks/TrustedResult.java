/*
 * A result whose state its readers may look at directly.
 */
package app.tasks;

public class TrustedResult extends SettableResult {
}
