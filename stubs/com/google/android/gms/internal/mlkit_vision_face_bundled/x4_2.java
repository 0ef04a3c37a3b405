/*
 * Stand-in for the AWS SDK's MalformedPolicyDocumentException deserializer under a shrunk name: a makes the exception
 * with the reply's message.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.httpcall.HttpCall;
import errors.ServiceException;
import execution.RequestContext;
import protocol.ErrorResponseParser;

public final class x4_2 {
    public static ServiceException a(RequestContext context, HttpCall call, byte[] payload) {
        return new ServiceException("MalformedPolicyDocumentException: " + ErrorResponseParser.parse(payload).message);
    }
}
