/*
 * Application that builds the Room database into a static field when it is created, and then
 * builds the Dagger AppComponent around itself. provideDb returns null until onCreate has run.
 */
package com.soltador.core.base;

import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.soltador.core.data.db.AppDatabase;

public class BaseApplication extends MultiDexApplication {

    private AppComponent _appComponent;
    private static AppDatabase _appDatabase = null;

    @Override
    public void onCreate() {
        super.onCreate();
        initDb();
        initializeInjector();
    }

    private void initializeInjector() {
        _appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    private void initDb(){
        // Registers the migrations from version 1 to 2 and from 2 to 3 on a fixed database file
        // name.
        BaseApplication._appDatabase = Room.databaseBuilder(getApplicationContext(),
                AppDatabase.class, "incomodos_invitados.db")
                .addMigrations(AppDatabase.MIGRATION_1_2)
                .addMigrations(AppDatabase.MIGRATION_2_3)
                .build();
    }

    public static AppDatabase provideDb(){
        return BaseApplication._appDatabase;
    }

    public AppComponent getAppComponent() {
        return _appComponent;
    }
}
