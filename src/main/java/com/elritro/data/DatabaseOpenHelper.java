/*
 * Builds an xUtils DbManager configuration for a database named "exchange" at version 1 and turns
 * on write-ahead logging each time the database opens. The manager is kept in a static field that
 * the constructor fills as a side effect. getInstance creates it lazily by running the constructor
 * and then returns that shared field.
 */
package com.elritro.data;

import org.xutils.DbManager;
import org.xutils.x;

public class DatabaseOpenHelper {
    private final String DB_NAME = "exchange";
    private final int VERSION = 1;

    private static DbManager db;

    private DbManager.DaoConfig daoConfig;

    public DatabaseOpenHelper() {
        daoConfig = new DbManager.DaoConfig()
                .setDbName("exchange")
                .setDbVersion(1)
                .setDbOpenListener(new DbManager.DbOpenListener() {
                    @Override
                    public void onDbOpened(DbManager db) {
                        // 开启WAL
                        db.getDatabase().enableWriteAheadLogging();
                    }
                })
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager db,
                                          int oldVersion, int newVersion) {
                    }
                });

        // Every new helper overwrites the shared static db with the manager for this
        // configuration.
        db = x.getDb(daoConfig);
    }

    public static DbManager getInstance() {
        if (db == null) {
            // The new object is thrown away; the call is needed only because the constructor
            // assigns db.
            new DatabaseOpenHelper();
        }
        return db;
    }
}
