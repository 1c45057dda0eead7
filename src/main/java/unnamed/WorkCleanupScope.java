package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The SDK's work manager: cancels the work tagged for a scope when the scope exits (ScopeHandler
 * kind 1), reporting to Metron when WorkManager was never initialized.
 */
public final class WorkCleanupScope {
    public final Context context;
    public final MetronLogger errorReporter;

    public WorkCleanupScope(Application context, MetronLogger errorReporter) {
        this.context = context;
        this.errorReporter = errorReporter;
    }
}
