/*
 * The request signing algorithms.
 */
package signing;

public enum SigningAlgorithm {
    SIGV4,
    SIGV4_ASYMMETRIC,
    SIGV4_S3EXPRESS
}
