/*
 * Stand-in for the S3 client's URL parser under a shrunk name: j parses an endpoint URL; i gives
 * a file's Okio path.
 */
package S4

import aws.smithy.kotlin.runtime.net.url.Url
import okio.Path.Companion.toOkioPath

object n_2 {
    fun j(url: String): Url = Url.parse(url)

    @JvmStatic
    fun i(file: java.io.File): Nh.z_2 = Nh.z_2(file.toOkioPath())
}
