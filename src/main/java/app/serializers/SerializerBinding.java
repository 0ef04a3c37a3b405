/*
 * Binds an operation's serializer.
 */
package app.serializers;

public interface SerializerBinding {
}
