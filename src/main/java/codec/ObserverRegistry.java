/*
 * The observers of a state.
 */
package codec;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObserverRegistry {
    public final Set<Object> observers = new CopyOnWriteArraySet<>();
}
