/*
 * A loaded resource (an animation's composition) as content.ResourceCache holds it by key.
 */
package resources;

public class Resource {
}
