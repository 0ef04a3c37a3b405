/*
 * Stand-in for the S3 put-object request builder under a shrunk name (built as b_2(19, false)):
 * X bucket, Z key, C body, Y content type, r canned ACL; h4.J_2 builds the request from it.
 */
package app.queue

import aws.sdk.kotlin.services.s3.model.ObjectCannedAcl
import aws.smithy.kotlin.runtime.content.ByteStream

class b_2(val kind: Int, val flag: Boolean) {
    var X: String? = null
    var Z: String? = null
    var C: ByteStream? = null
    var Y: String? = null
    var r: ObjectCannedAcl? = null
}
