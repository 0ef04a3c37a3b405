/*
 * How tracks are chosen.
 */
package selection;

public class SelectionParameters {
}
