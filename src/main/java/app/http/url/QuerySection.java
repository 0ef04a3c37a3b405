/*
 * A URL's query: its parameters, and a block that adds more of them, encoded with an encoder.
 */
package app.http.url;

import app.http.encoding.PercentEncoder;

import kotlin.jvm.functions.Function1;

import x4.o_2;

public class QuerySection {
    public final o_2 parameters = new o_2();

    /** Runs the block on a fresh set of parameters and adds them, encoded, to these. */
    public void applyEncoded(PercentEncoder encoder, Function1 block) {
        o_2 decoded = new o_2();
        block.invoke(decoded);
        decoded.values.forEach((name, values) -> values.forEach(value ->
                parameters.i(encoder.encode(value), encoder.encode(name))));
    }

    @Override
    public String toString() {
        StringBuilder query = new StringBuilder();
        parameters.values.forEach((name, values) -> values.forEach(value ->
                query.append(query.length() == 0 ? "" : "&").append(name).append('=').append(value)));
        return query.toString();
    }
}
