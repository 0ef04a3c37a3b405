/*
 * What a component is mounted on; a component's state belongs to one host.
 */
package framework;

public class Host {
}
