/*
 * Dagger-style provider whose get runs one of twelve branches, chosen by the providerId given at
 * construction. Each branch fetches its dependencies from the app component, the scope bundle or
 * the camera module, and passes them to a constructor or returns a stored value. Several branches
 * choose an implementation by checking the device's camera quirks. An id that matches no branch
 * raises an AssertionError carrying that id. Every call fetches its dependencies again, and the
 * branches that use new build a fresh object each time.
 */
package unnamed;

import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CameraComponentProvider implements Provider {

	public final CameraModule cameraModule;
	public final AppComponent appComponent;
	public final DaggerProviderBundle scopeComponent;
	/**
	 * The switch in get compares against this field; the int passed in is narrowed with a byte
	 * cast.
	 */
	public final byte providerId;

	public CameraComponentProvider(CameraModule cameraModule, AppComponent appComponent, DaggerProviderBundle scopeComponent, int providerId) {
		this.cameraModule = cameraModule;
		this.appComponent = appComponent;
		this.scopeComponent = scopeComponent;
		this.providerId = (byte)providerId;
	}

    @Override
    public final Object get() {
        CameraComponentProvider provider = this;
        CameraModule module = this.cameraModule;
        DaggerProviderBundle bundle = this.scopeComponent;
        AppComponent component = this.appComponent;
        switch (provider.providerId) {
            case 0: {
                LazyResolver2 resolver = (LazyResolver2) bundle.appProvider.get();
                CameraScopeExecutor scopeExecutor = (CameraScopeExecutor) component.scopeExecutorProvider.get();
                // The UseCaseGraph is built only while instanceProvider yields null; otherwise
                // failState is called, and null is returned if that call does not throw.
                if (bundle.instanceProvider.get() == null) {
                    return new UseCaseGraph(resolver, scopeExecutor,
                            (CameraSessionConfig2) bundle.sessionConfigProvider.get(),
                            bundle.settingsProvider,
                            bundle.loggerProvider,
                            bundle.authProvider);
                }
                Preconditions2.failState();
                return null;
            }
            case 1: {
                UseCaseCameraConfig config = bundle.owner;
                CameraExecutor executor = (CameraExecutor) component.cameraExecutorProvider.get();

                // Writes a debug message under the tag CXCP only when that tag is loggable at
                // level 3, which is Android's Log.DEBUG.
                if (Logging.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Prepared UseCaseCameraContext (Deferred)");
                }

                // Two ValueProvider5 objects wrap the same config and differ only in the byte 0 or
                // 1 passed to them.
                ValueProvider5 deferredExecutor = new ValueProvider5(config, (byte) 0);
                ValueProvider5 scheduler = new ValueProvider5(config, (byte) 1);

                CameraGraphHolder adapter = config.graphStateToCameraStateAdapter;
                // checkNotNullFromProvides throws if its value is null, following Dagger's rule
                // for non-nullable provides methods; the later branches use it the same way.
                return Preconditions.checkNotNullFromProvides(new LazyResolver2(deferredExecutor, executor, adapter, scheduler));
            }
            case 2: {
                // Calling getClass() dereferences the value, so a null owner fails here at once
                // with a NullPointerException; the later branches use the same check.
                bundle.owner.getClass();
                return null;
            }
            case 3:
                return new CameraRepository(bundle.dispatcherProvider,
                        (CameraScopeExecutor) component.scopeExecutorProvider.get());
            case 4:
                // Combines bundle providers, the shared resolver and scope executor, and the
                // module's camera properties, which must not be null.
                return new androidx.camera.camera2.impl.h(bundle.authProvider,
                        bundle.storeProvider,
                        (LazyResolver2) bundle.appProvider.get(),
                        bundle.settingsProvider,
                        (CameraScopeExecutor) component.scopeExecutorProvider.get(),
                        Preconditions.checkNotNullFromProvides(module.config.cameraProperties));
            case 5: {
                javax.inject.Provider surfaceProvider = bundle.networkProvider;
                javax.inject.Provider fallbackProvider = bundle.cacheProvider;

                // Both providers are checked for null up front, although only one of them is used
                // below.
                surfaceProvider.getClass();
                fallbackProvider.getClass();

                // The boolean workaround.a.f chooses between the two: true takes fallbackProvider
                // and false takes surfaceProvider, and only the chosen provider's get is called.
                SurfaceController result = androidx.camera.camera2.compat.workaround.a.f
                        ? (SurfaceController) fallbackProvider.get()
                        : (SurfaceController) surfaceProvider.get();

                return Preconditions.checkNotNullFromProvides(result);
            }
            case 6: {
                // All dependencies are fetched before the quirk check, so each one is resolved
                // whichever workaround is chosen.
                CameraCaptureController captureController = (CameraCaptureController) bundle.clockProvider.get();
                androidx.camera.camera2.impl.c zoomController = (androidx.camera.camera2.impl.c) component.zoomControllerProvider.get();
                CameraInfoAdapter cameraInfo = (CameraInfoAdapter) component.cameraInfoProvider.get();
                SurfaceManager surfaceManager = (SurfaceManager) component.surfaceManagerProvider.get();
                CameraScopeExecutor executor = (CameraScopeExecutor) component.scopeExecutorProvider.get();
                CaptureSession session = (CaptureSession) component.captureSessionProvider.get();
                CameraQuirks quirks = (CameraQuirks) component.quirksProvider.get();
                TimeSource timeSource = component.timeSourceFactory.create();
                FlashControl flashControl = (FlashControl) component.flashControlProvider.get();

                quirks.getClass();
                timeSource.getClass();
                flashControl.getClass();

                ComponentCollection quirkCollection = quirks.getQuirks();
                // If the quirk set contains UseTorchAsFlashQuirk, a workaround.b is built from the
                // quirks, time source and flash control; otherwise NoOpFeature.a is used.
                Workaround workaround = quirkCollection.contains(UseTorchAsFlashQuirk.class)
                        ? new androidx.camera.camera2.compat.workaround.b(quirks, timeSource, flashControl)
                        : NoOpFeature.a;

                Object checkedWorkaround = Preconditions.checkNotNullFromProvides(workaround);

                CameraDeviceSource deviceSource = (CameraDeviceSource) component.deviceSourceProvider.get();
                // The store provider itself is passed rather than its value, so no value is
                // fetched here.
                Provider<?> imageProvider = bundle.storeProvider;
                LazyResolver2 handler = (LazyResolver2) bundle.appProvider.get();

                return new androidx.camera.camera2.impl.a(
                        captureController,
                        zoomController,
                        cameraInfo,
                        surfaceManager,
                        executor,
                        session,
                        (Workaround) checkedWorkaround,
                        deviceSource,
                        imageProvider,
                        handler
                );
            }
            case 7: {
                CameraDeviceSource deviceSource = (CameraDeviceSource) component.deviceSourceProvider.get();
                LazyResolver2 resolver = (LazyResolver2) bundle.appProvider.get();
                CaptureSupport captureSupport = (CaptureSupport) component.captureSupportProvider.get();
                CameraScopeExecutor scopeExecutor = (CameraScopeExecutor) component.scopeExecutorProvider.get();
                // The scheduler comes from a component method instead of a provider field.
                CameraScheduler scheduler = component.scheduler();

                return new CameraCaptureController(deviceSource, resolver, captureSupport, scopeExecutor, scheduler);
            }
            case 8: {
                LazyResolver2 resolver = (LazyResolver2) bundle.appProvider.get();
                CameraScheduler scheduler = component.scheduler();

                return new androidx.camera.camera2.impl.i(resolver, scheduler);
            }
            case 9: {
                CameraDeviceSource deviceSource = (CameraDeviceSource) component.deviceSourceProvider.get();
                javax.inject.Provider surfaceProvider = bundle.networkProvider;
                CameraScopeExecutor scopeExecutor = (CameraScopeExecutor) component.scopeExecutorProvider.get();
                CameraInfoAdapter cameraInfo = (CameraInfoAdapter) component.cameraInfoProvider.get();

                // As in case 5, the network provider is passed itself, not its current value.
                return new androidx.camera.camera2.compat.workaround.a(deviceSource, surfaceProvider, scopeExecutor, cameraInfo);
            }
            case 10: {
                CameraScopeExecutor scopeExecutor = (CameraScopeExecutor) component.scopeExecutorProvider.get();
                SurfaceSetup surfaceSetup = (SurfaceSetup) Preconditions.checkNotNullFromProvides(module.config.surfaceSetup);
                CameraQuirks quirks = (CameraQuirks) component.quirksProvider.get();
                quirks.getClass();
                ComponentCollection quirkCollection = quirks.getQuirks();
                Object sessionWorkaround;
                // Any one of the three quirks selects a new QuirkSessionWorkaround; with none
                // present, the shared NoSessionWorkaround.a is used.
                if (quirkCollection.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class) ||
                        quirkCollection.contains(PreviewOrientationIncorrectQuirk.class) ||
                        quirkCollection.contains(TextureViewIsClosedQuirk.class)) {
                    sessionWorkaround = new QuirkSessionWorkaround();
                } else {
                    sessionWorkaround = NoSessionWorkaround.a;
                }

                return new androidx.camera.camera2.impl.j(scopeExecutor, surfaceSetup,
                        (SessionWorkaround) Preconditions.checkNotNullFromProvides(sessionWorkaround),
                        (androidx.camera.camera2.adapter.e) bundle.loggerProvider.get());
            }
            case 11: {
                // Returns the adapter stored on the bundle's owner, failing at once if it is null.
                androidx.camera.camera2.adapter.e contextProvider = bundle.owner.adapter;

                return Preconditions.checkNotNullFromProvides(contextProvider);
            }
            default:
                throw new AssertionError(provider.providerId);
        }
    }
}
