/*
 * The remote measurement service.
 */
package measurement;

public interface RemoteService {
}
