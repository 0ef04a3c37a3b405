/*
 * Stand-in for the interceptor the uploader puts first among the S3 client's interceptors, under
 * a shrunk name: it logs each request's method and URL as it is sent.
 */
package o4

import android.util.Log
import aws.smithy.kotlin.runtime.client.ProtocolRequestInterceptorContext
import aws.smithy.kotlin.runtime.http.interceptors.HttpInterceptor
import aws.smithy.kotlin.runtime.http.request.HttpRequest

class d_2 : HttpInterceptor {
    override fun readBeforeTransmit(context: ProtocolRequestInterceptorContext<Any, HttpRequest>) {
        Log.d("AWS_UPLOAD", "${context.protocolRequest.method} ${context.protocolRequest.url}")
    }
}
