/*
 * Stand-in for the S3 client's byte-array body under a shrunk name: the bytes, sent as they are.
 */
package A4

import aws.smithy.kotlin.runtime.content.ByteStream

class b_2(private val bytes: ByteArray) : ByteStream.Buffer() {
    override val contentLength: Long = bytes.size.toLong()

    override fun bytes(): ByteArray = bytes
}
