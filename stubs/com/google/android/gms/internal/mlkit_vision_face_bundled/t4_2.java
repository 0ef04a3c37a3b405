/*
 * Stand-in for the AWS SDK's ExpiredTokenException deserializer under a shrunk name: a makes the exception
 * with the reply's message.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.httpcall.HttpCall;
import errors.ServiceException;
import execution.RequestContext;
import protocol.ErrorResponseParser;

public final class t4_2 {
    public static ServiceException a(RequestContext context, HttpCall call, byte[] payload) {
        return new ServiceException("ExpiredTokenException: " + ErrorResponseParser.parse(payload).message);
    }
}
