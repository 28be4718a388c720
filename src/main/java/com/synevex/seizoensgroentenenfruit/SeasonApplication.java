/*
 * Runs once when the process starts and installs a RealmDataProvider for this application as the
 * shared repository that the screens read through RepositoryProvider.
 */
package com.synevex.seizoensgroentenenfruit;

import android.app.Application;

import com.synevex.seizoensgroentenenfruit.realm.RealmDataProvider;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;

public class SeasonApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        RepositoryProvider.setRepository(new RealmDataProvider(this));
    }
}
