/*
 * Exercises ValueMapper, whose constructor code picks what invoke does: print a map entry, parse a
 * number, widen a byte, name a metadata key, edit a token list, rethrow an error or build a
 * settings copier.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.bridge.adapters.CallbackDispatcher;

import dsl.Builder;
import dsl.BuilderHolder;

import json.Token;

import mapbuffer.MapEntry;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ValueMapperTest {

    /**
     * A dynamic proxy answers getKey with 7, getType with the given type, and any other method
     * with the given value.
     */
    private static MapEntry entry(MapEntry.Type type, Object value) {
        return (MapEntry) Proxy.newProxyInstance(MapEntry.class.getClassLoader(), new Class<?>[] {MapEntry.class},
                (proxy, method, args) -> method.getName().equals("getKey") ? 7 : method.getName().equals("getType") ? type : value);
    }

    @Test
    public void mapEntriesPrintAsKeyEqualsValueAndNumbersParseWithATruncatingFallback() {
        assertEquals("7=5", new ValueMapper(8).invoke(entry(MapEntry.Type.INT, 5)).toString());
        // Strings are printed in quotes, while other values are printed bare.
        assertEquals("7=\"x\"", new ValueMapper(8).invoke(entry(MapEntry.Type.STRING, "x")).toString());
        assertEquals(42, new ValueMapper(23).invoke("42"));
        // "-3.9" isn't an int, so the fallback parses it as a decimal and truncates toward zero to
        // -3, and code 24 does the same into a long.
        assertEquals(-3, new ValueMapper(23).invoke("-3.9"));
        assertEquals(7L, new ValueMapper(24).invoke("7.5"));
        assertThrows(NumberFormatException.class, () -> new ValueMapper(23).invoke("seven"));
        // Byte -1 is read as unsigned, so 0xFF gives 255.
        assertEquals("255", new ValueMapper(9).invoke((byte) -1));
        // A value of "true" leaves just the key after md/, while a value like b follows a #.
        assertEquals("md/a", new ValueMapper(14).invoke(java.util.Map.entry("a", "true")));
        assertEquals("md/a#b", new ValueMapper(14).invoke(java.util.Map.entry("a", "b")));
    }

    @Test
    public void tokensAppendOrReplaceTheLastAndErrorsLeaveUnwrapped() {
        List<Object> tokens = new ArrayList<>();
        new ValueMapper(25).invoke(tokens);
        new ValueMapper(27).invoke(tokens);
        new ValueMapper(26).invoke(tokens);
        new ValueMapper(99).invoke(tokens);
        // Four calls leave two tokens, and code 27 needs an existing last token, so on an empty
        // list it throws.
        assertEquals(List.of(Token.ArrayNextValueOrEnd, Token.ObjectNextKeyOrEnd), tokens);
        assertThrows(IndexOutOfBoundsException.class, () -> new ValueMapper(27).invoke(new ArrayList<>()));
        IOException checked = new IOException("down");
        // The same IOException instance comes back out, not wrapped.
        assertSame(checked, assertThrows(IOException.class, () -> new ValueMapper(11).invoke(checked)));
        assertThrows(NullPointerException.class, () -> new ValueMapper(15).invoke(new BuilderHolder()));
    }

    @Test
    public void theSettingsPropertyCopiesIntoTheBuilderThroughTheDispatcher() {
        BuilderHolder holder = new BuilderHolder();
        holder.builder = new Builder();
        holder.builder.a = 1;
        holder.builder.e = "e";
        // Code 15 returns a dispatcher that copies the holder's builder fields a and e onto this
        // object.
        V4.a_2 settings = new V4.a_2();
        ((CallbackDispatcher) new ValueMapper(15).invoke(holder)).invoke(settings);
        assertEquals(1, settings.a);
        assertEquals("e", settings.e);
    }
}
