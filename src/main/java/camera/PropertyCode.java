/*
 * Names of the PTP device property codes, for CodeNames.nameOf.
 */
package camera;

/**
 * Names PTP device property codes as int constants in the 0x5000 range; a field may be renamed,
 * but its value must match the camera's code.
 */
public final class PropertyCode {
    public static final int BatteryLevel = 0x5001;
    public static final int WhiteBalance = 0x5005;
    public static final int FNumber = 0x5007;
    public static final int FocusMode = 0x500A;
    public static final int FlashMode = 0x500C;
    public static final int ExposureTime = 0x500D;
    public static final int ExposureProgramMode = 0x500E;
    public static final int ExposureIndex = 0x500F;
}
