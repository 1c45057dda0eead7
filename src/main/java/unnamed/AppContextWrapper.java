package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextWrapper extends ContextWrapper {
    public static volatile AppContextWrapper instance;
    // 0: wraps the application for the outer wrapper, 1: outer wrapper backed by the BootstrapHelper.
    public final byte mode;
    public final Object base;
    public final ContextWrapper delegate;

    public AppContextWrapper(AppContextWrapper delegate, Application base) {
        super(base);
        this.mode = 0;
        this.delegate = delegate;
        this.base = base;
    }

    public AppContextWrapper(Application app, AppServiceProvider bootstrapHelper) {
        super(app);
        this.mode = 1;
        this.base = bootstrapHelper;
        this.delegate = new AppContextWrapper(this, app);
    }

    public static AppContextWrapper getInstance() {
        if (instance == null) Intrinsics.throwUninitializedPropertyAccessException("appContextWrapper");
        return instance;
    }

    @Override
    public final Context getApplicationContext() {
        switch (this.mode) {
            case 0:
                return ((Application) this.base).getApplicationContext();
            default:
                return (AppContextWrapper) this.delegate;
        }
    }

    @Override
    public final Object getSystemService(String name) {
        switch (this.mode) {
            case 0:
                return ((AppContextWrapper) this.delegate).getSystemService(name);
            default: {
                Object systemService = ((AppServiceProvider) this.base).getSystemService(name);
                return systemService == null ? super.getSystemService(name) : systemService;
            }
        }
    }
}
