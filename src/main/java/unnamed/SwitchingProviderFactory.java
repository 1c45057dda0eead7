/*
 * One class stands in for many Dagger providers: each instance stores a byte kind, and get()
 * switches on it to produce one dependency. Kinds 0 to 10, 13 and 23 return existing flag objects
 * after a null check. Kind 11 builds a pair of sample rates from device properties, 12 returns the
 * second half of another provider's pair, and 20 returns a named copy of the Compose main context.
 * Every other kind builds a new object on each call. Nothing is cached in the factory, so each
 * get() re-runs its branch; kinds without a static field need the public constructor.
 */
package unnamed;

import android.os.Build;

import com.google.gson.Gson;
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionTimeout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

/**
 * One Factory serves many bindings. The byte kind picks the get() branch, and only kinds 0 to 10
 * have shared instances here.
 */
// The flag kinds hold the tree's flags that no other kind registers (RealFeatureFlagsClient requires every flag read to be
// in the component's set); the tree does not say which kind holds which, and only the set builder reads them.
public final class SwitchingProviderFactory implements Factory {
    public static final SwitchingProviderFactory featureFlag17;
    public static final SwitchingProviderFactory featureFlag25;
    public static final SwitchingProviderFactory featureFlag28;
    public static final SwitchingProviderFactory featureFlag55;
    public static final SwitchingProviderFactory featureFlag65;
    public static final SwitchingProviderFactory featureFlag66;
    public static final SwitchingProviderFactory featureFlag67;
    public static final SwitchingProviderFactory featureFlag74;
    public static final SwitchingProviderFactory featureFlag80;
    public static final SwitchingProviderFactory featureFlag146;
    public static final SwitchingProviderFactory featureFlag147;
    // Kinds 13 and 23 give the flags that the component's set names under DpSize and KeyEventUtils, classes no file holds.
    public static final SwitchingProviderFactory featureFlag26;
    public static final SwitchingProviderFactory featureFlag27;
    /**
     * Fixed at construction; any value outside 0 to 25, negative ones included, falls to the
     * default branch.
     */
    public final byte kind;

    static {
        // The numbers in the field names are not the kind values: the fields take kinds 0 to 10 in
        // declaration order, then 13 and 23.
        featureFlag17 = new SwitchingProviderFactory((byte)0);
        featureFlag25 = new SwitchingProviderFactory((byte)1);
        featureFlag28 = new SwitchingProviderFactory((byte)2);
        featureFlag55 = new SwitchingProviderFactory((byte)3);
        featureFlag65 = new SwitchingProviderFactory((byte)4);
        featureFlag66 = new SwitchingProviderFactory((byte)5);
        featureFlag67 = new SwitchingProviderFactory((byte)6);
        featureFlag74 = new SwitchingProviderFactory((byte)7);
        featureFlag80 = new SwitchingProviderFactory((byte)8);
        featureFlag146 = new SwitchingProviderFactory((byte)9);
        featureFlag147 = new SwitchingProviderFactory((byte)10);
        featureFlag26 = new SwitchingProviderFactory((byte)13);
        featureFlag27 = new SwitchingProviderFactory((byte)23);
    }

    public SwitchingProviderFactory(byte kind) {
        super();
        this.kind = kind;
    }

    @Override  // dagger.internal.Factory
    public final Object get() {
        // Kinds 14 to 19, 21, 22, 24, 25 and the default allocate a fresh object on every call, so
        // callers wanting one shared instance must scope or cache it themselves.
        switch(this.kind) {
            case 0: {
                SynchronizedKeyProvisioning instance = SynchronizedKeyProvisioning.INSTANCE;
                // checkNotNull throws NullPointerException with this message if the static
                // instance is still null; otherwise every call returns that same object, and the
                // branches for kinds 1 to 10 follow the same pattern.
                Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
            case 1: {
                TapToPayTabletFlag instance1 = TapToPayTabletFlag.TAP_TO_PAY_TABLET_SUPPORT;
                Preconditions.checkNotNull(instance1, "Cannot return null from a non-@Nullable @Provides method");
                return instance1;
            }
            case 2: {
                UsbCardReaderSupportFlag instance2 = UsbCardReaderSupportFlag.CARD_READERS_USB_SUPPORT;
                Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
                return instance2;
            }
            case 3: {
                Api24NetworkConnectivityFlag instance3 = Api24NetworkConnectivityFlag.api24NetworkFlag;
                Preconditions.checkNotNull(instance3, "Cannot return null from a non-@Nullable @Provides method");
                return instance3;
            }
            case 4: {
                CardReaderAttestedKeyFlag instance4 = CardReaderAttestedKeyFlag.attestedKeyFlag;
                Preconditions.checkNotNull(instance4, "Cannot return null from a non-@Nullable @Provides method");
                return instance4;
            }
            case 5: {
                UseAllFlagsV2ApiFlag instance5 = UseAllFlagsV2ApiFlag.INSTANCE;
                Preconditions.checkNotNull(instance5, "Cannot return null from a non-@Nullable @Provides method");
                return instance5;
            }
            case 6: {
                MriUseGenericSigningFlag instance6 = MriUseGenericSigningFlag.INSTANCE;
                Preconditions.checkNotNull(instance6, "Cannot return null from a non-@Nullable @Provides method");
                return instance6;
            }
            case 7: {
                PrintersInclusiveCategoryFlag instance7 = PrintersInclusiveCategoryFlag.INSTANCE;
                Preconditions.checkNotNull(instance7, "Cannot return null from a non-@Nullable @Provides method");
                return instance7;
            }
            case 8: {
                StructuredLoggingFlag instance8 = StructuredLoggingFlag.structuredLoggingEnabled;
                Preconditions.checkNotNull(instance8, "Cannot return null from a non-@Nullable @Provides method");
                return instance8;
            }
            case 9: {
                UseDeviceFlagsV2ApiFlag instance9 = UseDeviceFlagsV2ApiFlag.INSTANCE;
                Preconditions.checkNotNull(instance9, "Cannot return null from a non-@Nullable @Provides method");
                return instance9;
            }
            case 10: {
                TracingFeatureFlag instance10 = TracingFeatureFlag.tracingFlag;
                Preconditions.checkNotNull(instance10, "Cannot return null from a non-@Nullable @Provides method");
                return instance10;
            }
            case 11: {
                // Sample rates picked by device model, emulator detection and manufacturer
                String[] knownModels = new String[]{"streak", "Desire HD", "HTC Desire S", "ADR6300", "htc_glacier", "PG86100", "PC36100", "PG06100", "T-Mobile G2", "Nexus One", "ADR6400L", "LS670", "thunderc", "MB860", "Droid", "DROID2", "DROID PRO", "DROIDX", "DROID X2", "MB855", "SCH-I510", "SPH-D700", "SGH-T959V", "SGH-T989", "SPH-P100", "Nexus S", "SPH-M920"};
                // Models in the first list give 44100 and the four in the second give 22050, the
                // first list being checked first. Failing both, an emulator gives 44100: brand
                // starting with "generic" and hardware with "goldfish", or a device name
                // containing "emulator", all matched case-sensitively. Any other device gives -1.
                int sampleRate = DeviceModels.matchesAny(knownModels) ? 44100 : (DeviceModels.matchesAny(new String[]{"XT910", "XT912", "DROID RAZR", "SGH-T959"}) ? 22050 : ((StringsKt.startsWith(Build.BRAND, "generic", false) && StringsKt.startsWith(Build.HARDWARE, "goldfish", false) || StringsKt.contains(Build.DEVICE, "emulator", false) ? 44100 : -1)));
                String manufacturer = Build.MANUFACTURER;
                // The manufacturer is compared ignoring case, so "lge" also counts; LGE gives
                // 44100 and every other manufacturer gives 48000.
                boolean isLge = StringsKt.equals(manufacturer, "LGE", true);
                int manufacturerRate = isLge ? 44100 : 48000;
                if(!isLge) {
                    StringsKt.equals(manufacturer, "motorola", true);
                }
                // The first element is the model-based rate, possibly -1, and the second the
                // manufacturer rate; e.g. an LGE phone that matches no list and is not an emulator
                // gives Pair(-1, 44100).
                return Preconditions.checkNotNullFromProvides(new Pair(sampleRate, manufacturerRate));
            }
            case 12: {
                // Each call asks the other provider again; the cast throws ClassCastException if
                // it returns something other than a Pair, and getClass() throws
                // NullPointerException if it returns null.
                Pair pair = (Pair)AudioConfigProvider.audioConfig.get();
                pair.getClass();
                return pair.getSecond();
            }
            case 13: {
                // Returns an existing object cast to FeatureFlag3; checkNotNullFromProvides throws
                // if that object is null.
                return (FeatureFlag3)Preconditions.checkNotNullFromProvides(AsyncTransactionTimeout.INSTANCE);
            }
            case 14: {
                return new ProvidedComponent();
            }
            case 15: {
                // The shared Gson must be non-null; each call then creates a new JsonFlagsParser
                // around it and MainThread2.instance.
                Gson gson = GsonHolder.gson;
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                return new com.squareup.featureflags.jsonflags.JsonFlagsParser(gson, MainThread2.instance);
            }
            case 16: {
                return new com.squareup.log.FrozenMainStackFramesLogger();
            }
            case 17: {
                // Each call builds a new IdGenerator; it and the LocationComparer below wrap the
                // shared UuidGenerator2.instance and LocationComparerDefaults.instance rather than
                // new ones.
                return new IdGenerator(UuidGenerator2.instance);
            }
            case 18: {
                return new com.squareup.log.LastScreenLogger();
            }
            case 19: {
                return new LocationComparer(LocationComparerDefaults.instance);
            }
            case 20: {
                // The main context, named for tracing.
                CoroutineContext mainContext = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain();
                // getClass() throws NullPointerException if no main context is returned; plus()
                // then adds a CoroutineName element, replacing any name element the context
                // already had.
                mainContext.getClass();
                return Preconditions.checkNotNull(mainContext.plus(new kotlinx.coroutines.CoroutineName("AUD")), "Cannot return null from a non-@Nullable @Provides method");
            }
            case 21: {
                return new EventFlowHolder();
            }
            case 22: {
                new IndexedProviderFactory((byte)22);
                return new ProvidedHandler();
            }
            case 23: {
                return (FeatureFlag3)Preconditions.checkNotNullFromProvides(RealBuyerLanguageProvider.BuyerLanguagesFlag.INSTANCE);
            }
            case 24: {
                return new ProvidedService();
            }
            case 25: {
                // Every ReaderSessionState gets its own new CompositeStub of kind 26.
                return new com.squareup.cardreader.ReaderSessionState(new CompositeStub((byte)26));
            }
            default: {
                // Reached for kind 26 and every other unlisted value; the shared background
                // context must be non-null, and each call builds a new
                // TagCommunicationTeardownRunner on it.
                CoroutineContext dispatcherContext = AppCoroutineContexts.background;
                Preconditions.checkNotNull(dispatcherContext, "Cannot return null from a non-@Nullable @Provides method");
                return new com.squareup.cardreaders.TagCommunicationTeardownRunner(dispatcherContext);
            }
        }
    }
}
