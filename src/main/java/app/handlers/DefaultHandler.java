/*
 * The handler made when a spec asks for none in particular.
 */
package app.handlers;

public class DefaultHandler {
}
