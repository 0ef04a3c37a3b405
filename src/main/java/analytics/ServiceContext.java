/*
 * The context the service's parts share: its binding.
 */
package analytics;

public class ServiceContext {
    public ServiceBinding binding;
}
