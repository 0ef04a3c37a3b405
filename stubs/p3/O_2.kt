/*
 * Stand-in for the S3 client's static credentials provider under a shrunk name: it always gives
 * the credentials it was made with, through the SDK's StaticCredentialsProvider.
 */
package p3

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider

class O_2(credentials: Credentials) : CredentialsProvider by StaticCredentialsProvider(credentials)
