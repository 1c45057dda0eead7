package unnamed;

import com.squareup.workflow1.WorkflowInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

/**
 * Three-provider factory of the SDK component; kind picks what get() builds (7: the cardreader
 * workflows' runtime configuration, from the workflow interceptors, the feature flags and the main
 * context).
 */
public final class RuntimeConfigurationFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public RuntimeConfigurationFactory(Provider provider1, Provider provider2, Provider provider3, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 7:
                return new SettingsDependencies((List<WorkflowInterceptor>) this.provider1.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
