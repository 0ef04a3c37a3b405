/*
 * The audio part of a service hub.
 */
package service;

public class AudioComponent {
}
