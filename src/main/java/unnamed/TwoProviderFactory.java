package unnamed;

import android.app.Application;
import android.content.Context;

import com.squareup.android.activity.ActivityListener;
import com.squareup.cardreaders.SecureSessionKeystoreFactory;
import com.squareup.datadog.InternalLoggerWrapper;
import com.squareup.datadog.plugin.UserJourneyPlugin;
import com.squareup.http.Server;
import com.squareup.posencryption.HieroglyphKeyProvider;
import com.squareup.posencryption.RealHieroglyphKeyWorkflow;
import com.squareup.tinysweeper.DetectionRunner;
import com.squareup.usb.UsbAttachedActivityEnabler;
import com.squareup.usb.UsbDetachedReceiverEnabler;
import com.squareup.userjourney.JourneyRepository;
import com.squareup.utilities.ui.RealDevice;

import app.cash.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import retrofit2.Retrofit;
import retrofit2.converter.wire.WireConverterFactory;

/**
 * One factory class serves the bindings of the SDK component that take two providers. kind picks
 * what get() builds, and each case fixes the type it expects from each provider, in order.
 */
public final class TwoProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;

    public TwoProviderFactory(Provider provider1, Provider provider2, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The device reads its configuration from the application; the configuration change
                // monitor is not resolved.
                return new RealDevice((Application) this.provider1.get());
            case 2:
                return new RealEcrAudioPlayer((SinglePlayPlayerState) this.provider1.get(), (Application) this.provider2.get());
            case 3:
                return new RealHieroglyphKeyWorkflow((HieroglyphKeyProvider) this.provider1.get(), ProvidersFactory.provideBackgroundContext(), (Clock2) this.provider2.get());
            case 4:
                return new InternalLoggerWrapper((DatadogEnvironment) this.provider2.get(), (DatadogSettings) this.provider1.get());
            case 5:
                return new ApplicationProvider((Application) this.provider1.get(), (AppConfig) this.provider2.get());
            case 6:
                // The challenge service is made on the server the component hands in (Wire protos).
                return new DetectionRunner((Context) this.provider1.get(), new RetrofitServiceCreator(new Retrofit.Builder()
                        .baseUrl(((Server) this.provider2.get()).getUrl()).addConverterFactory(WireConverterFactory.create()).build()));
            case 7: {
                // Uploads are scheduled at most once per the flags' upload interval.
                LogUploadFlags flags = (LogUploadFlags) this.provider2.get();
                return new ThrottledLogStateStore(new UploadDelaySettings(LazyKt.lazy(() -> flags.getUploadScheduleIntervalMs())), (WorkManagerUploadScheduler) this.provider1.get());
            }
            case 8:
                // The USB connection's blocking reads run on the serial io context; the HID state
                // machine runs on the main context.
                return new CoroutineScopeConfig((UsbManagerHolder) this.provider1.get(), ProvidersFactory.provideSerialIoContext(), (CoroutineContext) this.provider2.get());
            case 9:
                return new WorkCleanupScope((Application) this.provider1.get(), (MetronLogger) this.provider2.get());
            case 10:
                return new WorkflowStuckReporter((AnalyticsLogger) this.provider1.get(), (MetronLogger) this.provider2.get());
            case 11:
                // The native library loader: its listeners hear when the native code is loaded.
                return new AppLifecycleTracker((Application) this.provider1.get(), SharedHelper.DEFAULT, (MetronLogger) this.provider2.get());
            case 12:
                return new SecureSessionKeystoreFactory((Application) this.provider1.get(), (MetronLogger) this.provider2.get());
            case 13:
                // Kind 2 of the scope handler logs the first event once the scope is entered.
                return new ScopeHandler(this.provider1.get(), this.provider2.get(), (byte) 2);
            case 14:
                return new SessionReplayInitializer((PluginStateFlow) this.provider1.get(), (DatadogSettings) this.provider2.get());
            case 15:
                return new CachedFileHandle((SqlDriver) this.provider1.get(), (File) this.provider2.get());
            case 17:
                // Any kind from 3 on makes the handler hand the real config to the delegating one
                // while the scope lives.
                return new ScopeHandler(this.provider1.get(), this.provider2.get(), (byte) 3);
            case 18:
                return new TraceSpanEventMapper((DatadogMapperConfig) this.provider1.get(), (UserJourneyWrapper) this.provider2.get());
            case 19:
                return new UsbAttachedActivityEnabler((Application) this.provider1.get(), (ActivityListener) this.provider2.get());
            case 20:
                return new UsbDetachedReceiverEnabler((Application) this.provider1.get(), (ActivityListener) this.provider2.get());
            case 21:
                return new UserJourneyHeadersHandler((JourneyRepository) this.provider1.get(), (RealCustomSquareHttpHeaders) this.provider2.get());
            case 22:
                return new UserJourneyPlugin((DatadogMapperConfig) this.provider1.get(), (DatadogSettings) this.provider2.get());
            case 23:
                return new WorkManagerUploadScheduler((Application) this.provider1.get(), (EventSink2) this.provider2.get());
            case 24:
                // The PIN pad's attempt tracker: attempt ids from the id generator, events to Metron.
                return new PinPadKeyboardHandler((IdGenerator) this.provider1.get(), (MetronLogger) this.provider2.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
