/*
 * Dagger factory that assembles the pinpad dialog object from ten injected providers plus the
 * module's static default dispatcher. Each get pulls a value from every provider in a fixed order
 * and passes the values to a new dialog instance. Whether those values are shared between calls
 * depends on how each provider is scoped.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PinpadDialogFactory implements Factory {
    /**
     * Each provider must yield the type that get casts it to, or get throws ClassCastException.
     */
    public final Provider applicationProvider;
    public final Provider nfcConfigProvider;
    public final Provider crossDataSourceProvider;
    public final Provider booleanStateHolderProvider;
    public final Provider localeProviderProvider;
    public final Provider selectionHandleProvider;
    public final Provider pinpadResourcesProvider;
    public final Provider metronLoggerProvider;
    public final Provider pinpadEventTrackerProvider;
    public final Provider pinpadSettingsProvider;

    /**
     * Parameter order differs from field order. All parameters share the raw Provider type, so
     * passing them in the wrong order compiles and fails only at the casts in get.
     */
    public PinpadDialogFactory(Provider localeProviderProvider, Provider applicationProvider, Provider nfcConfigProvider, Provider selectionHandleProvider, Provider metronLoggerProvider, Provider crossDataSourceProvider, Provider booleanStateHolderProvider, Provider pinpadSettingsProvider, Provider pinpadEventTrackerProvider, Provider pinpadResourcesProvider) {
        this.localeProviderProvider = localeProviderProvider;
        this.applicationProvider = applicationProvider;
        this.nfcConfigProvider = nfcConfigProvider;
        this.selectionHandleProvider = selectionHandleProvider;
        this.metronLoggerProvider = metronLoggerProvider;
        this.crossDataSourceProvider = crossDataSourceProvider;
        this.booleanStateHolderProvider = booleanStateHolderProvider;
        this.pinpadSettingsProvider = pinpadSettingsProvider;
        this.pinpadEventTrackerProvider = pinpadEventTrackerProvider;
        this.pinpadResourcesProvider = pinpadResourcesProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-parameter order, which is also the dialog
        // constructor's argument order; the dispatcher in fifth place comes from a static module
        // field rather than a provider.
        LocaleProvider localeProvider = (LocaleProvider) this.localeProviderProvider.get();
        Application application = (Application) this.applicationProvider.get();
        NfcConfig nfcConfig = (NfcConfig) this.nfcConfigProvider.get();
        SelectionHandle selectionHandle = (SelectionHandle) this.selectionHandleProvider.get();
        CoroutineContext defaultDispatcher = PinpadDialogFactoryModule.defaultDispatcher;
        // Throws NullPointerException if the module's dispatcher is null; the providers after it
        // are then never called.
        Preconditions.checkNotNull(defaultDispatcher, "Cannot return null from a non-@Nullable @Provides method");
        MetronLogger metronLogger = (MetronLogger) this.metronLoggerProvider.get();
        CrossDataSource crossDataSource = (CrossDataSource) this.crossDataSourceProvider.get();
        BooleanStateHolder booleanStateHolder = (BooleanStateHolder) this.booleanStateHolderProvider.get();
        PinpadSettings pinpadSettings = (PinpadSettings) this.pinpadSettingsProvider.get();
        PinpadEventTracker pinpadEventTracker = (PinpadEventTracker) this.pinpadEventTrackerProvider.get();
        PinpadResources pinpadResources = (PinpadResources) this.pinpadResourcesProvider.get();
        // A new dialog object on every call.
        return new com.squareup.pinpad.dialog.c(localeProvider, application, nfcConfig, selectionHandle, defaultDispatcher, metronLogger, crossDataSource, booleanStateHolder, pinpadSettings, pinpadEventTracker, pinpadResources);
    }
}
