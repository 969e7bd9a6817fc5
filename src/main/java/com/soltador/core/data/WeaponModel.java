/*
 * Room entity for the weapons table, giving each weapon a slug, display text and round_id.
 */
package com.soltador.core.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = WeaponModel.TABLE_NAME)
public class WeaponModel {
    public static final String TABLE_NAME = "weapons";

    @PrimaryKey @ColumnInfo(name = "id") public int id;
    @ColumnInfo(name = "round_id") public String roundId;
    @ColumnInfo(name = "text") public String text;
    @ColumnInfo(name = "slug") public String slug;

    /**
     * Only slug is set here; text and roundId stay null and id stays 0 until assigned.
     */
    public WeaponModel(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }

    public String getText() {
        return text;
    }
}
