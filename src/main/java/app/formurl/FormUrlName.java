/*
 * A field's or object's name in a form-url body.
 */
package app.formurl;

import app.serde.FieldTrait;

public class FormUrlName implements FieldTrait {
    public final String name;

    public FormUrlName(String name) {
        this.name = name;
    }
}
