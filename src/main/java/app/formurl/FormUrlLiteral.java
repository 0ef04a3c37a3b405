/*
 * A literal pair that a form-url object writes before its fields.
 */
package app.formurl;

public class FormUrlLiteral {
    public final String key;
    public final String value;

    public FormUrlLiteral(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
