/*
 * The one USB client of the process, shared by DSLRControlModule.connect and
 * DslrSingleton.setupConnection.
 */
package service;

import usb.PtpUsbService;

public final class PtpServiceHolder {
    public static PtpUsbService service;

    private PtpServiceHolder() {
    }
}
