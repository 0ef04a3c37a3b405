/*
 * The back presses' cancel tokens.
 */
package screens;

import java.util.concurrent.CopyOnWriteArrayList;
import lifecycle.CancelToken;

public class BackDispatcher {
    public final CopyOnWriteArrayList<CancelToken> cancellables = new CopyOnWriteArrayList<>();
}
