package unnamed;

import androidx.work.impl.WorkManagerImpl;

import com.squareup.common.persistence.RealLogDriverLogger;
import com.squareup.common.persistence.RealSqliteLogStoreConfig;
import com.squareup.owners.Team;

public final class ScopeHandler implements ScopeListener {
    public static boolean firstEventLogged;
    public final byte kind;
    public final Object target;
    public final Object value;

    public ScopeHandler(final Object target, final Object value, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    private final void ignoreEnter(ScopeContext scope) {}

    private final void ignoreExit() {}

    @Override
    public final void onEnterScope(ScopeContext scope) {
        switch (kind) {
            case 0:
                {
                    LogDriverLoggerHolder holder = (LogDriverLoggerHolder) target;
                    RealLogDriverLogger logger = (RealLogDriverLogger) this.value;
                    MainThreadRunner.assertMainThread();
                    holder.current = logger;
                    return;
                }
            case 1:
                break;
            case 2:
                {
                    // Logs the first event only once per process and schedules a follow-up after a minute.
                    if (firstEventLogged) {
                        break;
                    }
                    firstEventLogged = true;
                    ((AnalyticsLogger) target).logEvent(new PeripheralCatalogEvent("android_first_event"));
                    ((MainThreadExecutor) this.value).scheduleDelayed(new MultiTaskRunnable((byte) 25, this), 60000L);
                    break;
                }
            default:
                {
                    NetworkTuningConfig holder = (NetworkTuningConfig) target;
                    RealSqliteLogStoreConfig config = (RealSqliteLogStoreConfig) this.value;
                    MainThreadRunner.assertMainThread();
                    holder.delegate = config;
                    return;
                }
        }
    }

    @Override
    public final void onExitScope() {
        switch (this.kind) {
            case 0:
                {
                    LogDriverLoggerHolder holder = (LogDriverLoggerHolder) target;
                    RealLogDriverLogger logger = (RealLogDriverLogger) this.value;
                    MainThreadRunner.assertMainThread();
                    if (holder.current == logger) {
                        holder.current = DefaultLogDriverLogger.INSTANCE;
                    }
                    return;
                }
            case 1:
                {
                    WorkCleanupScope workScope = (WorkCleanupScope) target;
                    WorkManagerImpl workManagerInstance;
                    try {
                        workManagerInstance = WorkManagerImpl.getInstance(workScope.context);
                    } catch (IllegalStateException e) {
                        workScope.errorReporter.reportWithMessage(e, Team.FOUNDATION, "Expected WorkManager to be initialized and it was not.");
                        workManagerInstance = null;
                    }
                    if (workManagerInstance != null) {
                        String tag = ((WorkForEngine) this.value).workName;
                        workManagerInstance.cancelAllWorkByTag(tag);
                    }
                    return;
                }
            case 2:
                break;
            default:
                {
                    NetworkTuningConfig holder = (NetworkTuningConfig) target;
                    RealSqliteLogStoreConfig config = (RealSqliteLogStoreConfig) this.value;
                    MainThreadRunner.assertMainThread();
                    if (holder.delegate == config) {
                        holder.delegate = new NetworkTuningConfig();
                    }
                    break;
                }
        }
    }
}
