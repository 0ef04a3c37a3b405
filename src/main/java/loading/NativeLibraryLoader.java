/*
 * Loads a native library by its short name.
 */
package loading;

public interface NativeLibraryLoader {
    boolean loadLibrary(String name);
}
