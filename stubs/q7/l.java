/*
 * Stand-in for Okio's class-loader file system's filter under a shrunk name: I keeps every path that
 * isn't a class file.
 */
package q7;

public final class l {
    public static boolean I(Nh.z_2 path) {
        return !path.path.name().toLowerCase().endsWith(".class");
    }
}
