/*
 * The handlers of a service hub.
 */
package app.handlers;

import java.util.ArrayList;
import java.util.List;

public class HandlerSet {
    public final List<Object> handlers = new ArrayList<>();
}
