/*
 * Takes a loaded image only to keep it in the cache, then hands the request back.
 */
package targets;

public class PreloadingTarget {
    public final com.bumptech.glide.m_2 requestManager;

    public PreloadingTarget(com.bumptech.glide.m_2 requestManager) {
        this.requestManager = requestManager;
    }
}
