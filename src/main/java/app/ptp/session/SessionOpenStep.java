/*
 * Runs one of four camera session actions chosen by kind, sending each command through the given
 * Transport and reading its responseCode once send returns. Kind 0 sends a property command and
 * requeues itself on 0x2019; on any other reply it closes the session. Kind 1 opens a
 * DeviceSession and, if operation 0x90CA is supported, reads the property codes before reporting
 * success. Kind 2 starts one operation and polls another, and any other kind opens a PcModeSession
 * and sets two modes in order. Results reach the session through onOpened, onError or a
 * SessionNotifier posted to its handler.
 */
package app.ptp.session;

import ptp.PtpCamera;
import camera.DeviceSession;
import camera.PcModeSession;
import camera.ResponseCode;
import camera.SessionNotifier;
import camera.Task;
import camera.Transport;

import commands.CloseSessionCommand;
import commands.Command;
import commands.DevicePropertyCommand;
import commands.OpenSessionCommand;
import commands.OperationCommand;

import transfer.SetModeCommand;

import util.CodeNames;

public final class SessionOpenStep implements Task {

    /**
     * Selects the branch in execute: 0, 1, 2, or any other value for the PcModeSession path; each
     * branch casts session, so a session of the wrong subtype throws ClassCastException.
     */
    public final int kind;
    public final PtpCamera session;

    public SessionOpenStep(PtpCamera session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    private void emptyStepB() {
    }

    private void emptyStepC() {
    }

    private void emptyStepD() {
    }

    private void emptyStepE() {
    }

    @Override
    public void execute(Transport handler) {
        switch (this.kind) {
            case 0: {
                // The cast to DeviceSession throws for any other subtype, even though only
                // PtpCamera members are used afterwards.
                PtpCamera session = (DeviceSession) this.session;
                Command openRequest = new DevicePropertyCommand(session, 0xD10B, 0, 2);
                handler.send(openRequest);
                // 0x2019 is the only reply that keeps the session open; every other code, 0x2001
                // included, leads to the close below.
                if (openRequest.responseCode == 0x2019) {
                    // Queue this step again and retry later
                    session.requeue(this, true);
                } else {
                    // The close command is sent over the same transport before the session is
                    // marked closed and notifier 2 is posted.
                    handler.send(new CloseSessionCommand(session));
                    session.onClosed();
                    session.handler.post(new SessionNotifier(session, 2));
                }
                break;
            }
            case 1: {
                DeviceSession session = (DeviceSession) this.session;
                Command openRequest = new OpenSessionCommand(session, 1);
                handler.send(openRequest);
                int responseCode = openRequest.responseCode;
                // Only 0x2001 counts as success; any other code goes to onError with its name
                // looked up in ResponseCode.
                if (responseCode == 0x2001) {
                    if (session.supportedOperations.contains(0x90CA)) {
                        final var propertyCodesReader = new PropertyCodesReader(session);
                        // Starting from an empty array means that if the reply carries no data,
                        // propertyCodes gets an empty array rather than null.
                        propertyCodesReader.codes = new int[0];
                        // The reader goes straight to handler.send, because its own execute throws
                        // UnsupportedOperationException.
                        handler.send(propertyCodesReader);
                        var openRequest2 = new DevicePropertyCommand(session, 0xD10B, 1, 2);
                        handler.send(openRequest2);
                        int code = propertyCodesReader.responseCode;
                        // Both the reader and the second property command must return 0x2001
                        // before the codes are stored and the session opened.
                        if (code == 0x2001 && openRequest2.responseCode == 0x2001) {
                            session.propertyCodes = propertyCodesReader.codes;
                            session.onOpened();
                        } else {
                            session.onError("Couldn't read device property codes! Open session command failed with error code \"" + CodeNames.nameOf(code, ResponseCode.class) + '\"');
                        }
                    } else {
                        // Without operation 0x90CA the session opens directly and propertyCodes is
                        // left as it was.
                        session.onOpened();
                    }
                } else {
                    session.onError("Couldn't open session! Open session command failed with error code \"" + CodeNames.nameOf(responseCode, ResponseCode.class) + '\"');
                }
                break;
            }
            case 2: {
                PtpCamera session = (DeviceSession) this.session;
                OperationCommand startRequest = new OperationCommand(session, 0x9201);
                handler.send(startRequest);
                // Any start reply other than 0x2001 ends the step with no polling and no notifier.
                if (startRequest.responseCode == 0x2001) {
                    // One poll command object is reused for every attempt, and reset runs on it
                    // before each resend.
                    OperationCommand pollRequest = new OperationCommand(session, 0x90C8);
                    // Poll up to 10 times while the device keeps answering 0x2019
                    for (int retryCount = 0; retryCount < 10; retryCount++) {
                        try {
                            // Each attempt first waits 300 ms, so ten busy replies take at least 3
                            // s; an interrupt is ignored and the loop carries on.
                            Thread.sleep(300L);
                        } catch (InterruptedException ignored) {
                        }
                        pollRequest.reset();
                        handler.send(pollRequest);
                        int responseCode = pollRequest.responseCode;
                        // Any code other than 0x2019 stops polling, but only 0x2001 sets
                        // liveViewActive and posts notifier 3; ten 0x2019 replies in a row end the
                        // loop with no notice at all.
                        if (responseCode != 0x2019) {
                            if (responseCode == 0x2001) {
                                session.liveViewActive = true;
                                session.handler.post(new SessionNotifier(session, 3));
                            }
                            return;
                        }
                    }
                    break;
                }
                break;
            }
            default: {
                PcModeSession session = (PcModeSession) this.session;
                Command openRequest = new OpenSessionCommand(session, 1);
                handler.send(openRequest);
                int responseCode = openRequest.responseCode;
                if (responseCode == 0x2001) {
                    // Mode 2 must succeed before mode 1 is sent; the error messages call these the
                    // PcMode property and extended event info.
                    var setPcModeRequest = new SetModeCommand(session, 2);
                    handler.send(setPcModeRequest);
                    int pcModeCode = setPcModeRequest.responseCode;
                    if (pcModeCode == 0x2001) {
                        var eventRequiredRequest = new SetModeCommand(session, 1);
                        handler.send(eventRequiredRequest);
                        int code = eventRequiredRequest.responseCode;
                        if (code == 0x2001) {
                            session.onOpened();
                        } else {
                            session.onError("Couldn't open session! Setting extended event info failed with error code \"" + CodeNames.nameOf(code, ResponseCode.class) + '\"');
                        }
                    } else {
                        session.onError("Couldn't open session! Setting PcMode property failed with error code \"" + CodeNames.nameOf(pcModeCode, ResponseCode.class) + '\"');
                    }
                } else {
                    session.onError("Couldn't open session! Open session command failed with error code \"" + CodeNames.nameOf(responseCode, ResponseCode.class) + '\"');
                }
                break;
            }
        }
    }

    /**
     * Every case is empty, so reset has no effect for any kind.
     */
    @Override
    public void reset() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }
}
