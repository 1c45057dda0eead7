package unnamed;

import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow;
import com.squareup.datadog.feature.DeviceTagsInitializer;
import com.squareup.datadog.feature.mappers.LogEventMapper;
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence;
import com.squareup.featureflags.db.FeatureFlagsQueries;
import com.squareup.pinpad.accessibility.audio.RealAccessiblePinPadAudioWorkflow;
import com.squareup.texttospeech.RealTextToSpeechWorkflow;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for DeviceTagsInitializer, the feature flags persistence and the accessible PIN pad's workflows),
 * and each case fixes the type it expects from each provider, in order.
 */
public final class ThreeProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public ThreeProviderFactory(Provider provider1, Provider provider2, Provider provider3, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                return new DeviceTagsInitializer((DatadogEnvironment) this.provider1.get(), (DatadogSettings) this.provider2.get(), (LogEventMapper) this.provider3.get());
            case 30:
                return new SqlFeatureFlagsPersistence((FeatureFlagsQueries) this.provider1.get(), (PersistedFlagMapper) this.provider2.get(), (DatabaseDispatchers) this.provider3.get());
            case 31:
                return new RealAccessiblePinPadAudioWorkflow((RealTextToSpeechWorkflow) this.provider1.get(), (LocaleProvider) this.provider2.get(), (PinPadSoundPlayers) this.provider3.get());
            case 32:
                return new AccessiblePinPadWorkflow((TypedHandle) this.provider1.get(), UuidGenerator2.instance, (LocalizedMoneyFormatter) this.provider2.get(), (Cardreaders) this.provider3.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
