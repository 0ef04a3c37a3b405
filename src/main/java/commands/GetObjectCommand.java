/*
 * Downloads an object's bytes (GetObject, 0x1009), or its thumbnail's (GetThumb, 0x100A) when the
 * download option is 1, and hands them to the callback, or null when the camera refused.
 */
package commands;

import camera.Transport;

import handlers.ImageDownloadCallback;

import ptp.PtpCamera;

import transfer.DataCommand;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class GetObjectCommand extends DataCommand {
    public final ImageDownloadCallback callback;
    public final int handle;
    public final int downloadOption;
    public byte[] data;

    public GetObjectCommand(PtpCamera camera, ImageDownloadCallback callback, int handle, int downloadOption) {
        super(camera);
        this.callback = callback;
        this.handle = handle;
        this.downloadOption = downloadOption;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, downloadOption == 1 ? 0x100A : 0x1009, handle);
    }

    @Override
    public void parseData(ByteBuffer buffer, int length) {
        data = Arrays.copyOfRange(buffer.array(), buffer.position(), length);
    }

    @Override
    public void execute(Transport handler) {
        handler.send(this);
        callback.onImage(handle, responseCode == 0x2001 ? data : null);
    }
}
