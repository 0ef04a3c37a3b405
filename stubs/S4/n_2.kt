/*
 * Stand-in for the S3 client's URL parser under a shrunk name: j parses an endpoint URL.
 */
package S4

import aws.smithy.kotlin.runtime.net.url.Url

object n_2 {
    fun j(url: String): Url = Url.parse(url)
}
