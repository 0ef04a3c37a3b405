/*
 * Fetches pending device events with operation 0x90C7 and turns some of them into follow-up
 * commands on the session's pendingCommands. parseData reads a 16-bit count, then that many
 * entries of a 16-bit code and a 32-bit parameter, logging each one. Code 0x4002 queues a
 * NewObjectCommand for the parameter. Code 0x4006 queues a DevicePropertyCommand only when the
 * property is tracked or extra and has a PropertyInfo; all other codes are only logged.
 */
package app.ptp.session;

import android.util.Log;

import ptp.PtpCamera;
import camera.DeviceSession;
import camera.EventCode;
import camera.PropertyCode;
import camera.Transport;

import commands.DevicePropertyCommand;
import commands.NewObjectCommand;

import model.PropertyInfo;

import transfer.DataCommand;

import util.CodeNames;

import java.nio.ByteBuffer;

public final class EventsHandler extends DataCommand {

    public EventsHandler(PtpCamera session) {
        super(session);
    }

    @Override
    public void execute(Transport handler) {
        handler.send(this);
    }

    @Override
    public void parseData(ByteBuffer buffer, int remaining) {
        PtpCamera sessionObj = (DeviceSession) this.session;
        var eventQueue = sessionObj.queue;
        // getShort is signed, so a count of 0x8000 or more becomes negative and the loop runs zero
        // times.
        int eventCount = buffer.getShort();
        while (eventCount-- > 0) {
            int eventCode = buffer.getShort();
            // Each entry takes 6 bytes; a count larger than the data present throws
            // BufferUnderflowException.
            int param = buffer.getInt();
            Log.i("b", String.format("event %s value %s(%04x)", CodeNames.nameOf(eventCode, EventCode.class), CodeNames.nameOf(param, PropertyCode.class), param));
            switch (eventCode) {
                case 0x4002:
                    eventQueue.add(new NewObjectCommand(sessionObj, param));
                    break;
                case 0x4006:
                    var availableSources = sessionObj.propertyInfos;
                    if ((sessionObj.trackedProperties.containsKey(param) || sessionObj.extraProperties.contains(param)) && availableSources.containsKey(param)) {
                        PropertyInfo info = (PropertyInfo) availableSources.get(param);
                        // Passes the stored dataType of the property along with its code.
                        eventQueue.add(new DevicePropertyCommand(sessionObj, param, info.dataType));
                    }
                    break;
            }
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x90C7);
    }
}
