/*
 * The link that carries one PTP command to the camera and brings back its data and response;
 * core.Connection is the USB one.
 */
package camera;

import commands.Command;

public interface Transport {

    /**
     * Sends the command, hands any data that comes back to it and sets its responseCode; a link
     * that fails leaves responseCode 0.
     */
    void send(Command command);
}
