/*
 * The face detector's options: whether its model is bundled.
 */
package faceoptions;

public class FaceOptions {
    public boolean isThick;
}
