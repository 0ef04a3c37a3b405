/*
 * Names of the PTP event codes, for CodeNames.nameOf.
 */
package camera;

/**
 * Names PTP event codes as int constants in the 0x4000 range; each value must match the code the
 * camera reports.
 */
public final class EventCode {
    public static final int CancelTransaction = 0x4001;
    public static final int ObjectAdded = 0x4002;
    public static final int ObjectRemoved = 0x4003;
    public static final int StoreAdded = 0x4004;
    public static final int StoreRemoved = 0x4005;
    public static final int DevicePropChanged = 0x4006;
    public static final int ObjectInfoChanged = 0x4007;
    public static final int DeviceInfoChanged = 0x4008;
    /**
     * Codes 0x4009 to 0x400C have no constant here, so they get no name from this class.
     */
    public static final int CaptureComplete = 0x400D;
}
