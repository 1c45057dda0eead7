package unnamed;

import android.app.Application;

import com.squareup.cardreaders.RealDipSlotDisabledSettingDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The SDK component's data store factory: kind 1 builds the DIP slot setting store from the
 * application. The component hands it the feature flags client as its second provider, which the
 * store doesn't take (its clock is the one the SDK graph injects, DeviceClock). Written from its
 * caller, DaggerMobilePaymentsSdkComponent.
 */
public final class DataStoreSwitchFactory implements Factory<RealDipSlotDisabledSettingDataStore> {
    public final Provider<Application> applicationProvider;
    public final Provider<?> flagsClientProvider;
    public final byte kind;

    public DataStoreSwitchFactory(Provider<Application> applicationProvider, Provider<?> flagsClientProvider, byte kind) {
        this.applicationProvider = applicationProvider;
        this.flagsClientProvider = flagsClientProvider;
        this.kind = kind;
    }

    @Override
    public RealDipSlotDisabledSettingDataStore get() {
        // Kind 1 is the only kind the component builds.
        CoroutineContext ioContext = AppCoroutineContexts.io;
        Preconditions.checkNotNull(ioContext, "Cannot return null from a non-@Nullable @Provides method");
        return new RealDipSlotDisabledSettingDataStore(applicationProvider.get(), ioContext, DeviceClock.INSTANCE);
    }
}
