/*
 * The service's binding to its client.
 */
package analytics;

public class ServiceBinding {
}
