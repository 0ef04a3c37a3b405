/*
 * Configuration that a service hub's parts share.
 */
package config;

public class SharedConfig {
}
