package unnamed;

import com.squareup.workflow1.WorkflowInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Collections;

/**
 * Single-provider factory of the SDK component; kind picks what get() builds (27: the workflow
 * interceptors every workflow runtime gets, the workflow tracer).
 */
public final class WrappedProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public WrappedProviderFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 27:
                return Collections.singletonList((WorkflowInterceptor) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
