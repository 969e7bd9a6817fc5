package com.soltador.core.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Room entity for the "murderers" table. motive and accomplice hold JSON arrays of slugs; text is
 * the display name, filled in by the screen and never stored.
 */
@Entity(tableName = MurdererModel.TABLE_NAME)
public class MurdererModel {
    public static final String TABLE_NAME = "murderers";

    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") public int id;
    @ColumnInfo(name = "slug") public String slug;
    @ColumnInfo(name = "motive") public String motive;
    @ColumnInfo(name = "accomplice") public String accomplice;
    @Ignore public String text;

    public MurdererModel(String slug, String motive, String accomplice) {
        this.slug = slug;
        this.motive = motive;
        this.accomplice = accomplice;
    }

    public String getSlug() {
        return slug;
    }

    public String getText() {
        return text;
    }

    public List<String> getMotiveSlugs() {
        return toSlugs(motive);
    }

    public List<String> getAccompliceSlugs() {
        return toSlugs(accomplice);
    }

    // Lee el arreglo JSON de slugs; un texto nulo o inválido no tiene ninguno
    private static List<String> toSlugs(String json) {
        List<String> slugs = new ArrayList<>();
        if (json == null) {
            return slugs;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                slugs.add(array.getString(i));
            }
        } catch (JSONException e) {
            slugs.clear();
        }
        return slugs;
    }
}
