/*
 * A request's URL: its path segments and its query parameters.
 */
package urls;

import app.http.encoding.PercentEncoder;
import kotlin.jvm.functions.Function1;
import paths.PathBuilder;
import x4.o_2;

public class RequestConfig {
    public final Path path = new Path();
    public final Parameters parameters = new Parameters();

    public static final class Path {
        public final PathBuilder segments = new PathBuilder();
    }

    /** The query: configure runs a block on fresh parameters and adds them, encoded. */
    public static final class Parameters {
        public final o_2 values = new o_2();

        public void configure(PercentEncoder encoder, Function1 block) {
            o_2 decoded = new o_2();
            block.invoke(decoded);
            decoded.values.forEach((name, list) -> list.forEach(value -> values.i(encoder.encode(value), encoder.encode(name))));
        }
    }
}
