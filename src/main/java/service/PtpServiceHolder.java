/*
 * The one USB client of the process, shared by DSLRControlModule.connect and
 * DslrSingleton.setupConnection.
 */
package service;

import usb.TopicClient;

public final class PtpServiceHolder {
    public static TopicClient service;

    private PtpServiceHolder() {
    }
}
