/*
 * SQLDelight Android driver callback that uses LogPersistenceMigration.INSTANCE as its schema and
 * the given AfterVersion hooks for upgrades. On every configure step it enables write-ahead
 * logging unless the ActivityManager reports a low-RAM device.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

public final class LowRamStartupConfigurer extends AndroidSqliteDriver.Callback {
    public final Application application;

    public LowRamStartupConfigurer(Application application, AfterVersion[] upgradeHooks) {
        super(LogPersistenceMigration.INSTANCE, upgradeHooks);
        this.application = application;
    }

    @Override
    public void onConfigure(SupportSQLiteDatabase db) {
        // "activity" is the Context.ACTIVITY_SERVICE name.
        Object systemService = this.application.getSystemService("activity");
        ActivityManager activityManager = (ActivityManager) systemService;
        // The "activity" service is cast to ActivityManager. On low-RAM devices db.enableWriteAheadLogging()
        // is skipped.
        if (!activityManager.isLowRamDevice()) {
            db.enableWriteAheadLogging();
        }
    }
}
