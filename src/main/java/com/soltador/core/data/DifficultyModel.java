package com.soltador.core.data;

/**
 * A difficulty key (one of Util's DIFFICULTIES_KEYS) as the slug, with its display name as the
 * text.
 */
public class DifficultyModel extends GenericSpinnerModel {

    public DifficultyModel(String id, String name) {
        super(id, name);
    }

    public String getId() {
        return getSlug();
    }
}
