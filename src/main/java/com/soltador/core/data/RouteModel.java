/*
 * Room entity for the routes table, tying a route string to a round through the round_id column.
 */
package com.soltador.core.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = RouteModel.TABLE_NAME)
public class RouteModel {

    public static final String TABLE_NAME = "routes";

    @PrimaryKey @ColumnInfo(name = "id") public int id;
    @ColumnInfo(name = "round_id") public String roundId;
    @ColumnInfo(name = "route") public String route;


    /**
     * The empty constructor lets Room fill the public fields after creating a row.
     */
    public RouteModel() {
    }

    public RouteModel(String roundId, String route) {
        this.roundId = roundId;
        this.route = route;
    }
}
