/*
 * The key of a work spec: its id.
 */
package barcodestats;

import workmodel.WorkSpec;

public final class SpecKeys {
    public static Object keyOf(WorkSpec spec) {
        return spec.id;
    }
}
