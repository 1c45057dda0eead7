package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchingFactory4 implements Factory
{
    public final Factory source;
    public final byte kind;

    public SwitchingFactory4(Factory source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 0 returns the application's resources. Any other kind returns the crash reporter when it
     * is a ScopeSource (it knows whether the last process crashed), or else a new
     * FallbackReportConfig each call.
     */
    @Override
    public final Object get() {
        byte kind = this.kind;
        Provider source = this.source;
        switch (kind) {
            default:
                final ScopeListener2 instance = (ScopeListener2) source.get();
                return (instance instanceof ScopeSource) ? ((ScopeSource) instance) : new FallbackReportConfig();
            case 0:
                final Context context = (Application) source.get();
                final int flags = DefaultRegexFlags.DEFAULT_FLAGS;
                return context.getResources();
        }
    }
}
