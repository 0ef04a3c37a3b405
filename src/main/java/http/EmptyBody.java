/*
 * A request body with nothing in it.
 */
package http;

public final class EmptyBody {
    public static final EmptyBody INSTANCE = new EmptyBody();
}
