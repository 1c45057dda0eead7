/*
 * Builds one SDK object per get() call from three injected providers, with the kind byte set at
 * construction picking which constructor runs. Each case asks its providers for values in order
 * and casts each value to the type that constructor takes. A new instance is made on every call,
 * and nothing is cached here. Three cases also pass a value that comes from no provider.
 */
package unnamed;

import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow;
import com.squareup.cardreaders.EcrAudioPlayer;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.datadog.feature.DeviceTagsInitializer;
import com.squareup.datadog.feature.mappers.LogEventMapper;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor;
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence;
import com.squareup.featureflags.db.FeatureFlagsQueries;
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioWorkflow;
import com.squareup.pinpad.accessibility.audio.RealAccessiblePinPadAudioWorkflow;
import com.squareup.texttospeech.RealTextToSpeechWorkflow;
import com.squareup.tinysweeper.DetectionRunner;
import com.squareup.tinysweeper.RealTinysweeperScope;

import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for DeviceNameResolver, NfcEcrWorkflowFactory, FeatureFlagScopeModule, DeviceTagsInitializer, the
 * reader status initialization workflow factory, the cardreader workflows' runtime configuration,
 * RealTinysweeperScope, the Minesweeper ticket store, the feature flags persistence and the
 * accessible PIN pad's workflows), and each case fixes the type it expects from each provider, in
 * order.
 */
public final class ThreeProviderFactory implements Factory {
    /**
     * Must match one of the case labels in get(). Any other value compiles and constructs fine but
     * makes every get() call fail.
     */
    public final byte kind;
    /**
     * The providers are not resolved at construction. get() asks them on each call, left to right,
     * so provider1 is read before provider2 and provider3 in each case.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    /**
     * The providers come first and the kind last. Callers must order the providers the way the
     * chosen case reads them, or the casts in get() throw ClassCastException.
     */
    public ThreeProviderFactory(Provider provider1, Provider provider2, Provider provider3, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DeviceNameResolver((AccessibilityPiiSetting) this.provider1.get(), (InstallIdSource) this.provider2.get(), (AppContextHolder) this.provider3.get());
            case 1:
                return new NfcEcrWorkflowFactory((NfcDependenciesProvider) this.provider1.get(), (EcrAudioPlayer) this.provider2.get(), (FeatureFlagStore) this.provider3.get());
            case 2:
                return new FeatureFlagScopeModule((FeatureFlagAnalyticsEventsProcessor) this.provider1.get(), (DeviceScopeListener) this.provider2.get(), (Set) this.provider3.get());
            case 3:
                return new DeviceTagsInitializer((DatadogEnvironment) this.provider1.get(), (DatadogSettings) this.provider2.get(), (LogEventMapper) this.provider3.get());
            case 4:
                return new ReaderStatusInitializationWorkflowFactory((FeatureFlagStore) this.provider1.get(), (SchedulerHelper) this.provider2.get(), (RealCardreaderStore) this.provider3.get());
            case 7:
                // provider1's value is passed without a cast. The fourth argument is the fixed
                // AppCoroutineContexts.background, not a provider's value.
                return new TerminalClient(this.provider1.get(), (Clock2) this.provider2.get(), (CoroutineContext) this.provider3.get(), AppCoroutineContexts.background);
            case 9:
                return new RealTinysweeperScope((DetectionRunner) this.provider1.get(), (Clock2) this.provider2.get(), (MetronLogger) this.provider3.get());
            case 10:
                // The Minesweeper provider is handed over as it is; the store asks it only later.
                return new TicketStore(((AppContext) this.provider1.get()).getFilesDirectory(), (DelegateFactory) this.provider2, (MetronLogger) this.provider3.get());
            case 30:
                return new SqlFeatureFlagsPersistence((FeatureFlagsQueries) this.provider1.get(), (PersistedFlagMapper) this.provider2.get(), (DatabaseDispatchers) this.provider3.get());
            case 31:
                return new RealAccessiblePinPadAudioWorkflow((RealTextToSpeechWorkflow) this.provider1.get(), (LocaleProvider) this.provider2.get(), (PinPadSoundPlayers) this.provider3.get());
            case 32:
                // The UUID generator is the shared UuidGenerator2.instance, so this four-argument
                // constructor takes only three provider values.
                return new AccessiblePinPadWorkflow((AccessiblePinPadAudioWorkflow) this.provider1.get(), UuidGenerator2.instance, (LocalizedMoneyFormatter) this.provider2.get(), (Cardreaders) this.provider3.get());
            default:
                // The byte is boxed into the error's message. For example, kind 5 throws an
                // AssertionError whose message is 5.
                throw new AssertionError(this.kind);
        }
    }
}
