package unnamed;

import android.app.Application;

import com.squareup.ms.Ms;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The SDK component's Minesweeper factory (getMsFactory): builds the Minesweeper event logger from
 * the application, the Minesweeper executor, the data listener, the main thread, the Metron logger,
 * the native library loader, Ms and the MS enablement settings. Written from its caller,
 * DaggerMobilePaymentsSdkComponent.
 */
public final class MsEventLoggerFactory implements Factory<MinesweeperEventLogger> {
    public final Provider<Application> applicationProvider;
    public final Provider<DelegatingExecutorService> executorProvider;
    public final Provider<DataListener> dataListenerProvider;
    public final Provider<MainThreadExecutor> mainThreadProvider;
    public final Provider<MetronLogger> metronLoggerProvider;
    public final Provider<AppLifecycleTracker> loaderProvider;
    public final Provider<Ms> msProvider;
    public final Provider enablementProvider;

    public MsEventLoggerFactory(Provider<Application> applicationProvider, Provider<DelegatingExecutorService> executorProvider,
            Provider<DataListener> dataListenerProvider, Provider<MainThreadExecutor> mainThreadProvider,
            Provider<MetronLogger> metronLoggerProvider, Provider<AppLifecycleTracker> loaderProvider, Provider<Ms> msProvider,
            Provider enablementProvider) {
        this.applicationProvider = applicationProvider;
        this.executorProvider = executorProvider;
        this.dataListenerProvider = dataListenerProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.metronLoggerProvider = metronLoggerProvider;
        this.loaderProvider = loaderProvider;
        this.msProvider = msProvider;
        this.enablementProvider = enablementProvider;
    }

    @Override
    public MinesweeperEventLogger get() {
        return new MinesweeperEventLogger(applicationProvider.get(), executorProvider.get(), dataListenerProvider.get(),
                mainThreadProvider.get(), metronLoggerProvider.get(), loaderProvider.get(), msProvider.get(),
                (CacheEntry) enablementProvider.get());
    }
}
