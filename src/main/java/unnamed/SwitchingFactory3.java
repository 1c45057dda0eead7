/*
 * Dagger-style provider whose get builds one object chosen by the kind byte fixed at construction,
 * each time from the single delegate factory it wraps. Kinds 0 to 17 each select a branch, and any
 * other value falls to the default. Most branches cast the delegate to a specific factory class,
 * call its get, and wrap the result in a newly created object. The delegate's concrete class must
 * match the kind, or the cast throws ClassCastException at call time.
 */
package unnamed;

import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.squareup.cardreader.CardReaderDependency;
import com.squareup.http.interceptor.MacAddressProvider;
import com.squareup.posencryption.HieroglyphKeyProvider;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory;
import com.squareup.time.RealCurrentTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class SwitchingFactory3 implements Factory {
    public final byte kind;
    public final Factory delegate;

    /**
     * The first argument is not stored; apart from that, this constructor keeps the same delegate
     * and kind as the other one.
     */
    public SwitchingFactory3(Object obj, Factory factory, byte kind) {
        this.kind = kind;
        this.delegate = factory;
    }

    public SwitchingFactory3(Factory factory, byte kind) {
        this.kind = kind;
        this.delegate = factory;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Factory delegate = this.delegate;
        // The delegate is queried on every call and nothing is cached, so each get repeats the
        // work and, in the wrapping branches, returns a new object.
        switch (kind) {
            case 0: {
                // Kind 0 pairs the delegate's AudioManager with a static field read at call time,
                // not at construction.
                AudioManager audioManager = (AudioManager) ((AppServiceFactory) delegate).get();
                UniversalAdapter options = UniversalAdapter.lastInstance;
                return new VariantWrapper(audioManager, options);
            }
            case 1:
                return (CardReaderDependency) ((SingletonFactory) delegate).get();
            case 2:
                return ((com.squareup.cardreaders.SecureSessionKeystoreFactory) ((TwoProviderFactory) delegate).get()).createSecurePreferences();
            case 3: {
                Gson gson = GsonHolder.gson;
                // Throws NullPointerException if the static Gson is still null when this runs,
                // instead of building storage around a null.
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                File file = (File) ((AppServiceFactory) delegate).get();
                return new GsonStorage(file, gson);
            }
            case 4:
                // Kinds 4 and 9 delegate to another SwitchingFactory3, so these factories can be
                // chained and resolve through one another.
                return (ProvidedComponent) ((SwitchingFactory3) delegate).get();
            case 5:
                return (HieroglyphKeyProvider) ((MultiProviderFactory) delegate).get();
            case 6: {
                WifiManager wifiManager = (WifiManager) ((AppServiceFactory) delegate).get();
                return new MacAddressProvider(wifiManager);
            }
            case 7: {
                AccessibilityPiiSettingWrapper source = (AccessibilityPiiSettingWrapper) ((TaggedProviderFactory) delegate).get();
                return new SourceConsumer(source);
            }
            case 8: {
                PushPaymentServiceRequestFactory dependency = (PushPaymentServiceRequestFactory) ((SwitchingFactory) delegate).get();
                return new com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager(dependency);
            }
            case 9: {
                TypedHolder2 binding = (TypedHolder2) ((SwitchingFactory3) delegate).get();
                return new BindingWrapper(binding);
            }
            case 10: {
                FileAndPrefsProvider chained = (FileAndPrefsProvider) ((SingleProviderFactory) delegate).get();
                // Kind 10 wraps the delegate's FileAndPrefsProvider in a new one built with kind
                // 0.
                return new FileAndPrefsProvider((byte) 0, chained);
            }
            case 11: {
                AccessibilityPiiSetting setting = ((MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory) delegate).get();
                return new TypedHolder2((byte) 10, setting);
            }
            case 12: {
                CurrentTimeZone provider = (CurrentTimeZone) ((ProvidesFactory) delegate).get();
                return new RealCurrentTime(provider);
            }
            case 13: {
                CompositeStub shared = (CompositeStub) ((MultiProviderFactory) delegate).get();
                return new ClockHolder(shared);
            }
            case 14: {
                // Kinds 14 and 15 call get through the Factory interface without casting the
                // delegate, so any factory returning the expected type works.
                TypedHolder2 binding = (TypedHolder2) delegate.get();
                return new TaggedAdapter((byte) 18, binding);
            }
            case 15: {
                SquareTruststoreFactory binding = (SquareTruststoreFactory) delegate.get();
                return new ScopedBindingHolder(binding);
            }
            case 16: {
                AnalyticsContext reader = (AnalyticsContext) ((SwitchingFactory2) delegate).get();
                return new FeatureFlagStore(reader);
            }
            case 17: {
                TelephonyManager telephonyManager = (TelephonyManager) ((AppServiceFactory) delegate).get();
                return new TelephonyProvider(telephonyManager);
            }
            // Any unmatched kind still casts the delegate and calls its get, discards that result,
            // and returns a fixed package-name string.
            default: {
                ((SwitchingFactory) delegate).get();
                return "com.squareup.readersdk";
            }
        }
    }
}
