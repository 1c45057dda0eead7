/*
 * A Dagger factory shared by several bindings, where the kind byte picks which object get() builds
 * from the seven injected providers. Kinds 1 to 3 pass the provider values straight into
 * constructors in a fixed positional order. Any kind outside 0 to 3 builds a
 * RealHieroglyphKeyProvider, which receives the fourth provider object itself rather than its
 * value, plus three freshly built helpers. Because each call resolves its providers anew, the
 * result is only shared if those providers share it.
 */
package unnamed;

import com.squareup.settings.server.Features;
import android.app.Application;
import android.os.Handler;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiProviderFactory implements Factory {
    public final Provider firstProvider;
    public final Provider fourthProvider;
    /**
     * Selects the binding. It is set once in the constructor and never changes.
     */
    public final byte kind;
    public final Provider secondProvider;
    public final Provider seventhProvider;
    public final Provider sixthProvider;
    public final Provider thirdProvider;
    public final Provider fifthProvider;

    /**
     * Providers are stored by position. The type each one must yield depends on kind, and get()
     * casts to that type, so a mismatch fails when get() is called.
     */
    public MultiProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, byte b) {
        this.kind = b;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        byte b = this.kind;
        // In these local aliases, provider7 is the first provider and provider is the fourth. The
        // local numbering therefore does not follow the field names; check the mapping before
        // reordering any constructor arguments.
        javax.inject.Provider provider = this.fourthProvider;
        javax.inject.Provider provider2 = this.seventhProvider;
        javax.inject.Provider provider3 = this.sixthProvider;
        javax.inject.Provider provider4 = this.fifthProvider;
        javax.inject.Provider provider5 = this.thirdProvider;
        javax.inject.Provider provider6 = this.secondProvider;
        javax.inject.Provider provider7 = this.firstProvider;
        switch (b) {
            case 0: {
                // Kind 0 calls get() on all seven providers, and their values are cast and held
                // only in locals.
                RelayPair relayPair = (RelayPair) provider7.get();
                BadBus audioSource = (BadBus) provider6.get();
                Application application = (Application) provider5.get();
                MainThreadExecutor mainThread = (MainThreadExecutor) provider.get();
                TelephonyManager telephonyManager = (TelephonyManager) provider4.get();
                com.squareup.headset.HeadsetDependencies headsetDependencies = (com.squareup.headset.HeadsetDependencies) provider3.get();
                MetronLogger metronLogger = (MetronLogger) provider2.get();
                return new CompositeStub((byte) 13);
            }
            case 1:
                // Besides the seven provider values, the listener receives the fixed arguments
                // false, TypeTaggedHandler.VARIANT_5, WrappingKeyManager.KIND_TWO and
                // SharedHelper.DEFAULT.
                return new RealBuyerReaderCardReaderListener((FeatureFlagStore) provider7.get(), (ReaderStatusInitializationWorkflowFactory) provider6.get(), (ReportDamagedReaderService) provider5.get(), false, (Features) provider.get(), TypeTaggedHandler.VARIANT_5, WrappingKeyManager.KIND_TWO, (StuckAnalyticsLogger) provider4.get(), (Clock2) provider3.get(), (DefaultLcrInitializationMonitor) provider2.get(), SharedHelper.DEFAULT);
            case 2:
                return new ReaderFlowController((AssetUpdater) provider7.get(), (FeatureFlagStore) provider6.get(), (SecureSessionWorkflowFactory) provider5.get(), (ValueHolder) provider.get(), (KabHolder) provider4.get(), (RenderStateFlow) provider3.get(), (Clock2) provider2.get());
            case 3:
                // The first three providers must each yield a Handler. Their order decides which
                // handler fills which constructor slot.
                return new com.squareup.cardreader.RealCardreaderMessenger((Handler) provider7.get(), (Handler) provider6.get(), (Handler) provider5.get(), (com.squareup.cardreader.CardReaderFactory) provider.get(), (com.squareup.cardreaders.logging.ReaderActivityLogger) provider4.get(), (BuyerFeatureChecker) provider3.get(), (MessengerConfig) provider2.get());
            default:
                // This branch builds new ImageConverter, WrappingKeyManager and TypeTagSingleton
                // objects with kind 28 on every call. It reads the fields directly instead of the
                // local aliases.
                return new com.squareup.posencryption.RealHieroglyphKeyProvider((HieroglyphKeyService) this.firstProvider.get(), (TicketStore) this.secondProvider.get(), new ImageConverter((byte) 28), new WrappingKeyManager((byte) 28), new TypeTagSingleton((byte) 28), (HieroglyphKeyExpirationCache) this.thirdProvider.get(), this.fourthProvider, (CompatibilityChecker) this.fifthProvider.get(), (MetronLogger) this.sixthProvider.get(), (Clock2) this.seventhProvider.get());
        }
    }
}
