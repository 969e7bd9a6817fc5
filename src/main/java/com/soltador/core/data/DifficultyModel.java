package com.soltador.core.data;

/**
 * A difficulty key (one of Util's DIFFICULTIES_KEYS) with its display name.
 */
public class DifficultyModel {
    String id;
    String name;

    public DifficultyModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
