/*
 * Holds a slug paired with a display text, both set once in the constructor and read back through
 * getters.
 */
package com.soltador.core.data;

public class GenericSpinnerModel {
    String slug;
    String text;

    public GenericSpinnerModel(String slug, String text) {
        this.slug = slug;
        this.text = text;
    }

    public String getSlug() {
        return slug;
    }

    public String getText() {
        return text;
    }
}
