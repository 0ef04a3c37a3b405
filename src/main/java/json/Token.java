/*
 * What a JSON reader expects next.
 */
package json;

public enum Token {
    ArrayFirstValueOrEnd,
    ArrayNextValueOrEnd,
    ObjectFirstKeyOrEnd,
    ObjectNextKeyOrEnd
}
