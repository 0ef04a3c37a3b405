/*
 * Names of the PTP response codes, for CodeNames.nameOf.
 */
package camera;

/**
 * Gives PTP response codes as int constants in the 0x2000 range; OK is the success code, and the
 * others name ways a command can fail.
 */
public final class ResponseCode {
    /**
     * Transport leaves responseCode 0 when the link fails, and 0 matches none of these constants.
     */
    public static final int OK = 0x2001;
    public static final int GeneralError = 0x2002;
    public static final int SessionNotOpen = 0x2003;
    public static final int InvalidTransactionID = 0x2004;
    public static final int OperationNotSupported = 0x2005;
    public static final int ParameterNotSupported = 0x2006;
    public static final int IncompleteTransfer = 0x2007;
    public static final int InvalidStorageID = 0x2008;
    public static final int InvalidObjectHandle = 0x2009;
    public static final int DevicePropNotSupported = 0x200A;
    public static final int AccessDenied = 0x200F;
    public static final int DeviceBusy = 0x2019;
    public static final int SessionAlreadyOpen = 0x201E;
}
