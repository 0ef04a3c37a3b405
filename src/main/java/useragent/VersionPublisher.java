/*
 * Publishes the library versions that make up the user agent.
 */
package useragent;

import java.util.Set;

public class VersionPublisher {
    public final Set<VersionEntry> entries;

    public VersionPublisher(Set<VersionEntry> entries) {
        this.entries = entries;
    }
}
