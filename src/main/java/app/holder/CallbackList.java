/*
 * A load job's callbacks.
 */
package app.holder;

import java.util.ArrayList;
import java.util.List;

public class CallbackList {
    public final List<CallbackEntry> items = new ArrayList<>();
}
