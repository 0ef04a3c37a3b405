/*
 * Stand-ins for the S3 client's shrunk names, handing on to the AWS SDK for Kotlin: c_2 gathers
 * the client settings (d region, i endpoint, h credentials, j interceptors), f_2 is the client
 * with the calls the uploader makes, and a_2 is that client on the SDK's S3Client. Each call
 * sends the real S3 request.
 */
package b4

import aws.sdk.kotlin.services.s3.S3Client
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.client.Interceptor
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.net.url.Url
import java.io.Closeable

class c_2 {
    var d: String? = null
    var i: Url? = null
    var h: CredentialsProvider? = null
    val j: MutableList<Interceptor<Any, Any, HttpRequest, HttpResponse>> = mutableListOf()

    fun build(): c_2 = this
}

interface f_2 : Closeable {
    suspend fun m(request: h4.J_2)
    suspend fun d(request: h4.x_2): h4.y_2
    suspend fun u(request: h4.a0_2): h4.b0_2
    suspend fun c(request: h4.p_2)
    suspend fun a(request: h4.b_2)
}

class a_2(settings: c_2) : f_2 {
    private val client = S3Client {
        region = settings.d
        endpointUrl = settings.i
        credentialsProvider = settings.h
        interceptors.addAll(settings.j)
    }

    override suspend fun m(request: h4.J_2) {
        client.putObject(request.request)
    }

    override suspend fun d(request: h4.x_2): h4.y_2 = h4.y_2(client.createMultipartUpload(request.request).uploadId)

    override suspend fun u(request: h4.a0_2): h4.b0_2 = h4.b0_2(client.uploadPart(request.request).eTag)

    override suspend fun c(request: h4.p_2) {
        client.completeMultipartUpload(request.request)
    }

    override suspend fun a(request: h4.b_2) {
        client.abortMultipartUpload(request.request)
    }

    override fun close() = client.close()
}
