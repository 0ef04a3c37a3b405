/*
 * Signs requests.
 */
package signing;

public interface Signer {
}
