/*
 * Stand-ins for the S3 model's shrunk names, each building the AWS SDK for Kotlin's own request:
 * the builders keep the fields the uploader sets, and the request classes build the SDK request
 * from them. y_2 and b0_2 carry the upload id and the part's ETag back from the responses.
 * H_2.b is the canned ACL public-read.
 */
package h4

import aws.sdk.kotlin.services.s3.model.AbortMultipartUploadRequest
import aws.sdk.kotlin.services.s3.model.CompleteMultipartUploadRequest
import aws.sdk.kotlin.services.s3.model.CompletedMultipartUpload
import aws.sdk.kotlin.services.s3.model.CompletedPart
import aws.sdk.kotlin.services.s3.model.CreateMultipartUploadRequest
import aws.sdk.kotlin.services.s3.model.ObjectCannedAcl
import aws.sdk.kotlin.services.s3.model.PutObjectRequest
import aws.sdk.kotlin.services.s3.model.UploadPartRequest
import aws.smithy.kotlin.runtime.content.ByteStream

object H_2 {
    val b: ObjectCannedAcl = ObjectCannedAcl.PublicRead
}

class J_2(builder: app.queue.b_2) {
    val request = PutObjectRequest {
        bucket = builder.X
        key = builder.Z
        body = builder.C
        contentType = builder.Y
        acl = builder.r
    }
}

class w_2 {
    var b: String? = null
    var d: String? = null
    var c: String? = null
    var a: ObjectCannedAcl? = null
}

class x_2(builder: w_2) {
    val request = CreateMultipartUploadRequest {
        bucket = builder.b
        key = builder.d
        contentType = builder.c
        acl = builder.a
    }
}

class y_2(val n: String?)

class Z_2 {
    var b: String? = null
    var c: String? = null
    var e: String? = null
    var d: Int? = null
    var a: ByteStream? = null
}

class a0_2(builder: Z_2) {
    @JvmField val d: Int? = builder.d
    @JvmField val e: String? = builder.e
    val request = UploadPartRequest {
        bucket = builder.b
        key = builder.c
        uploadId = builder.e
        partNumber = builder.d
        body = builder.a
    }
}

class b0_2(val g: String?)

class u_2 {
    var a: String? = null
    var b: Int? = null
}

class v_2(builder: u_2) {
    val part = CompletedPart {
        eTag = builder.a
        partNumber = builder.b
    }
}

class s_2 {
    var a: List<v_2> = emptyList()
}

class t_2(builder: s_2) {
    val upload = CompletedMultipartUpload { parts = builder.a.map { it.part } }
}

class o_2 {
    var a: String? = null
    var b: String? = null
    var d: String? = null
    var c: t_2? = null
}

open class p_2(builder: o_2) {
    @JvmField val d: String? = builder.d
    val request = CompleteMultipartUploadRequest {
        bucket = builder.a
        key = builder.b
        uploadId = builder.d
        multipartUpload = builder.c?.upload
    }
}

class a_2 {
    var a: String? = null
    var b: String? = null
    var c: String? = null
}

open class b_2(builder: a_2) {
    @JvmField val c: String? = builder.c
    @JvmField val key: String? = builder.b
    val request = AbortMultipartUploadRequest {
        bucket = builder.a
        key = builder.b
        uploadId = builder.c
    }
}
