/*
 * The samples of a multimap by key.
 */
package telemetry;

import java.util.Collection;
import java.util.LinkedHashMap;

public class CompactMap extends LinkedHashMap<Object, Collection<Object>> {
}
