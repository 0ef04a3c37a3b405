/*
 * Stand-in for CameraX's torch-for-3A quirk: a is the camera's flash mode setting, 0 when unknown.
 */
package androidx.camera.camera2.internal.compat.quirk;

public class TorchFlashRequiredFor3aUpdateQuirk {
    public int a;
}
