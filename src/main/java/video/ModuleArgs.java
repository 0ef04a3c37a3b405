/*
 * The arguments that a video module call hands to the player view of a React tag.
 */
package video;

public final class ModuleArgs {
    public final int reactTag;
    public final Object value;

    public ModuleArgs(int reactTag, Object value) {
        this.reactTag = reactTag;
        this.value = value;
    }
}
