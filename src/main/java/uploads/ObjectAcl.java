/*
 * An access control list given to an uploaded object.
 */
package uploads;

public class ObjectAcl {
}
