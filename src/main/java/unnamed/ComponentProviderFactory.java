/*
 * Dagger factory that builds one of two objects, depending on which constructor made it. The
 * constructor that ends in a SetFactory yields a DatadogPluginEnablement, and the one that starts
 * with the module factory yields a CardReaderFactory. Both store ten providers plus one factory in
 * shared fields, and get() switches on kind to decide how to read them. Each get() call resolves
 * its providers again and builds a new object, so nothing is cached here.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.SessionRegistry;
import com.squareup.datadog.plugin.DatadogPluginEnablement;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

public final class ComponentProviderFactory implements Factory {
    /**
     * Set to 1 for the card-reader variant and 0 for the Datadog one; get() treats any value other
     * than 0 as the card-reader case.
     */
    public final byte kind;
    /**
     * Holds a different type per kind: a SetFactory when kind is 0, or the reader-SDK flag factory
     * when kind is 1. get() casts it to match, so a mismatched pairing would throw
     * ClassCastException.
     */
    public final Factory moduleFactory;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider tenthProvider;

    /**
     * Card-reader variant. first supplies the label string and second the TicketStore. third to
     * sixth and eighth to tenth are resolved and passed straight into CardReaderFactory, while
     * seventh is passed on as a provider without being resolved.
     */
    public ComponentProviderFactory(
            MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory moduleFactory,
            Provider first,
            Provider second,
            Provider third,
            Provider fourth,
            Provider fifth,
            Provider sixth,
            Provider seventh,
            Provider eighth,
            Provider ninth,
            Provider tenth) {
        kind = 1;
        this.moduleFactory = moduleFactory;
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
        fourthProvider = fourth;
        fifthProvider = fifth;
        sixthProvider = sixth;
        seventhProvider = seventh;
        eighthProvider = eighth;
        ninthProvider = ninth;
        tenthProvider = tenth;
    }

    /**
     * Datadog variant: the provider order here is the order handed to DatadogPluginEnablement.
     * Only second and tenth are resolved in get(); the rest are passed on as providers.
     */
    public ComponentProviderFactory(
            Provider first,
            Provider second,
            Provider third,
            Provider fourth,
            Provider fifth,
            Provider sixth,
            Provider seventh,
            Provider eighth,
            Provider ninth,
            Provider tenth,
            SetFactory setFactory) {
        kind = 0;
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
        fourthProvider = fourth;
        fifthProvider = fifth;
        sixthProvider = sixth;
        seventhProvider = seventh;
        eighthProvider = eighth;
        ninthProvider = ninth;
        tenthProvider = tenth;
        moduleFactory = setFactory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Only the second and tenth providers are resolved at this point; first and third
                // to ninth reach the constructor unresolved.
                LoginStatusSource configuration = (LoginStatusSource) secondProvider.get();
                DatadogEnvironment environment = (DatadogEnvironment) tenthProvider.get();
                Set set = ((SetFactory) moduleFactory).get();
                Preconditions2.checkNotNull(firstProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
                return new DatadogPluginEnablement(firstProvider, configuration, thirdProvider, fourthProvider,
                        fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, environment, set);
            }
            default: {
                // Unboxes the reader-SDK flag, so a null result from the module factory would
                // throw NullPointerException.
                boolean isReaderSdkApp = ((MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory) moduleFactory)
                        .get().booleanValue();
                String label = (String) firstProvider.get();
                TicketStore ticketStore = (TicketStore) secondProvider.get();
                // The argument order must match the CardReaderFactory constructor exactly. The
                // helper objects are created fresh on every call with fixed byte tags, while
                // ReactBridgeHelper.DEFAULT is passed as a shared constant.
                return new CardReaderFactory(
                        isReaderSdkApp,
                        label,
                        ticketStore,
                        new CardreaderNativeWrapper(),
                        new NativeLibraryBridge(),
                        new ReaderEventAdapter((byte) 1),
                        new ErrorConsumer((byte) 19),
                        new ErrorConsumer((byte) 15),
                        new PointerSupport(),
                        new SharedHelper(0),
                        new SandboxEnvironmentConfig(),
                        new SecureSessionBridge(),
                        new TamperBridge((byte) 0),
                        new NativeLibraryBridge(),
                        new UniversalAdapter((byte) 12),
                        new CompositeStub((byte) 11),
                        new FirmwareBridge((byte) 3),
                        new PowerBridge(),
                        new DisplayBridge(),
                        new UniversalAdapter((byte) 22),
                        (MinesweeperEventLogger) thirdProvider.get(),
                        (SessionRegistry) fourthProvider.get(),
                        (CoroutineContext) fifthProvider.get(),
                        (EnvironmentConfig) sixthProvider.get(),
                        ReactBridgeHelper.DEFAULT,
                        seventhProvider,
                        new UserInteractionAdapter((byte) 18),
                        (BuyerFeatureChecker) eighthProvider.get(),
                        new ErrorConsumer((byte) 26),
                        (PinEncryptor) ninthProvider.get(),
                        new CompositeStub((byte) 26),
                        new MultiRoleHandler((byte) 26),
                        new EmvBridge((byte) 0),
                        new ReactBridgeHelper(0),
                        (com.squareup.cardreaders.EcrAudioPlayer) tenthProvider.get());
            }
        }
    }
}
