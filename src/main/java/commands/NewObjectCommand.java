/*
 * Reads the info of an object that the camera reported as added (GetObjectInfo, 0x1008) and logs
 * its file name and size.
 */
package commands;

import android.util.Log;

import camera.Transport;

import ptp.PtpCamera;

import transfer.DataCommand;

import util.Buffers;

import java.nio.ByteBuffer;

public final class NewObjectCommand extends DataCommand {
    public final int handle;
    public int size;
    public String filename;

    public NewObjectCommand(PtpCamera session, int handle) {
        super(session);
        this.handle = handle;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x1008, handle);
    }

    @Override
    public void parseData(ByteBuffer buffer, int length) {
        int start = buffer.position();
        size = buffer.getInt(start + 8);
        // The file name follows the 52 bytes of fixed fields.
        buffer.position(start + 52);
        filename = Buffers.readString(buffer);
    }

    @Override
    public void execute(Transport handler) {
        handler.send(this);
        if (responseCode == 0x2001) {
            Log.i("PtpCamera", "New object " + handle + ": " + filename + ", " + size + " bytes");
        }
    }
}
