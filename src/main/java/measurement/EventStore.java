/*
 * The measurement store: apps by id and their conditional properties by name.
 */
package measurement;

import java.util.HashMap;
import java.util.Map;

public class EventStore {
    public final Map<String, AppMetadata> apps = new HashMap<>();
    public final Map<String, ConditionalProperty> conditionalProperties = new HashMap<>();
    /**
     * Only ensureReady sets this, and reset leaves it as it is.
     */
    public boolean ready;

    public void ensureReady() {
        ready = true;
    }

    /** Forgets every app and conditional property. */
    public void reset() {
        apps.clear();
        conditionalProperties.clear();
    }

    /**
     * Returns null for an id that has no entry.
     */
    public AppMetadata appMetadataFor(String appId) {
        return apps.get(appId);
    }

    /**
     * Properties are keyed by their user property's name alone and the app argument is not read,
     * so a second property with the same name replaces the first whatever its appId.
     */
    public void setConditionalProperty(ConditionalProperty property, AppMetadata app) {
        conditionalProperties.put(property.userProperty.name, property);
    }

    /**
     * Removal matches by name only, like setConditionalProperty.
     */
    public void clearConditionalProperty(ConditionalProperty property, AppMetadata app) {
        conditionalProperties.remove(property.userProperty.name);
    }
}
