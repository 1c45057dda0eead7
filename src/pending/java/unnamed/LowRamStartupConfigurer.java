package unnamed;

import android.app.ActivityManager;
import android.app.Application;

public final class LowRamStartupConfigurer extends DatabaseSchemaCallback {
    public final Application application;

    public LowRamStartupConfigurer(Application application, VersionUpgradeHook[] upgradeHooks) {
        super(LogPersistenceMigration.INSTANCE, upgradeHooks);
        this.application = application;
    }

    @Override
    public void onConfigure(SupportSqliteDatabase db) {
        Object systemService = this.application.getSystemService("activity");
        ActivityManager activityManager = (ActivityManager) systemService;
        // The "activity" service is cast to ActivityManager. On low-RAM devices db.inTransaction()
        // is skipped.
        if (!activityManager.isLowRamDevice()) {
            db.inTransaction();
        }
    }
}
