/*
 * Hands every caller the data source returned by RemoteDataSource.getInstance(), whatever context
 * it passes.
 */
package com.elritro.app;

import android.content.Context;

import com.elritro.data.DataSource;
import com.elritro.data.RemoteDataSource;

/**
 * Hands the presenters their data source.
 */
public class Injection {

    public static DataSource provideTasksRepository(Context context) {
        return RemoteDataSource.getInstance();
    }
}
