package content;

import caching.BoundedCache;
import resources.Resource;

/**
 * Shared singleton lookup of Resource objects by string key in a BoundedCache created with size
 * 20.
 */
public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final BoundedCache cache = new BoundedCache(20);

    public final Resource get(String key) {
        // A null key returns null at once without consulting the cache.
        if (key == null) {
            return null;
        }
        return (Resource) this.cache.get(key);
    }
}
