/*
 * Stand-in for the S3 client's credentials factory under a shrunk name: a builds the SDK's
 * Credentials from the access key, secret key, session token, expiry and provider name (the last
 * argument is the compiled defaults mask).
 */
package l4

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.time.Instant

object d_2 {
    fun a(accessKeyId: String, secretAccessKey: String, sessionToken: String?, expiration: Instant?, providerName: String?, mask: Int): Credentials =
        Credentials(accessKeyId, secretAccessKey, sessionToken, expiration, providerName)
}
