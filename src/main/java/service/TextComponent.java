/*
 * The text part of a service hub.
 */
package service;

public class TextComponent {
}
