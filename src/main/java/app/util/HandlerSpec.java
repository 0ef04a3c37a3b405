/*
 * What a handler is made for.
 */
package app.util;

public class HandlerSpec {
}
