package unnamed;

import android.content.res.TypedArray;
import android.media.Image;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.tasks.Task;
import com.jalderix.nitro.camera.CameraOrientation;
import com.jalderix.nitro.camera.HybridCameraOutputSpec;
import com.jalderix.nitro.camera.MediaType;
import com.jalderix.nitro.camera.MirrorMode;
import com.jalderix.nitro.camera.barcodescanner.BarcodeScannerOutputOptions;
import com.jalderix.nitro.camera.barcodescanner.BarcodeScannerOutputResolution;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * It processes each Frame through a barcode scanner.
 */
public final class BarcodeImageOutput extends HybridCameraOutputSpec implements FrameAnalyzer, MirrorModeController {

    public final BarcodeScannerOutputOptions options;

    public androidx.camera.core.c camera;

    public final MediaType mediaType;

    public CameraOrientation outputOrientation;

    public final MirrorMode mirrorMode;

    public final ScannerClient barcodeScanner;

    /**
     * Lets only one frame be scanned at a time. Every failure path in onEvent resets it to false
     * so later frames are not dropped.
     */
    public final AtomicBoolean analyzing;

    /**
     * Single-thread executor; dispose shuts it down and waits for it to finish.
     */
    public final ExecutorService executor;

    public final android.util.Size resolution;

    public BarcodeImageOutput(BarcodeScannerOutputOptions options) {
        super();
        this.options = options;
        this.mediaType = MediaType.VIDEO;
        this.outputOrientation = CameraOrientation.UP;
        this.mirrorMode = MirrorMode.AUTO;
        this.executor = Executors.newSingleThreadExecutor();
        ScannerOptionsBuilder optionsBuilder = new ScannerOptionsBuilder((byte) 2);
        BuilderUtils.addFormats(optionsBuilder, options.getBarcodeFormats());
        this.barcodeScanner = ScannerFactory.createClient(new ScannerOptions(optionsBuilder.formats));
        this.analyzing = new AtomicBoolean(false);
        // The target size unless the options ask for FULL resolution. 1280x720 is 16:9.
        this.resolution = new android.util.Size(1280, 720);
    }

    @Override
    public final void setOutputOrientation(CameraOrientation cameraOrientation) {
        // The orientation is stored even when no use case is bound, so it is still available when
        // one is bound later.
        this.outputOrientation = cameraOrientation;
        androidx.camera.core.c camera = this.camera;
        if (camera != null && camera.G(OrientationUtils.toSurfaceRotation(cameraOrientation))) {
            camera.R();
        }
    }

    @Override
    public final void dispose() throws IOException {
        try {
            // The parent disposes and the scanner closes before the executor stops. Any exception
            // skips the remaining steps and is rethrown unchecked.
            super.dispose();
            this.barcodeScanner.close();
            // Shuts the executor down the same way ExecutorService.close() does.
            ExecutorService executor = this.executor;
            // ExecutorService implements AutoCloseable on newer runtimes; the manual shutdown
            // below covers older ones.
            if (executor instanceof AutoCloseable) {
                ((AutoCloseable) executor).close();
                return;
            }
            if (executor != null) {
                // The common ForkJoinPool is shared process-wide and is never shut down here.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Waits until termination. The first interrupt cancels running tasks via
                        // shutdownNow, later interrupts are swallowed, and the thread's interrupt
                        // flag is restored afterwards.
                        while (!terminated) {
                            try {
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (executor instanceof TypedArray) {
                ((TypedArray) executor).recycle();
                return;
            }
            if (executor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) executor).release();
                return;
            }
            CloseSupport.failUnclosable();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onEvent(FixedSizeSurface value) {
        // Every path that does not hand the frame to the scan task closes it here.
        try {
            // Drops the frame while a previous one is still being scanned.
            if (!this.analyzing.compareAndSet(false, true)) {
                value.close();
                return;
            }
            Image image = value.delegate.getImage();
            // A frame without an Image is reported as an error and releases the busy flag, so the
            // next frame can be scanned.
            if (image == null) {
                value.close();
                this.analyzing.set(false);
                this.options.getOnError().invoke(new Error("`ImageProxy` does not have an `Image`!"));
                return;
            }
            // The frame's rotation in degrees travels with the image to the scanner.
            ScanImage scanImage = ScanImage.fromImage(image, value.imageInfo.getRotationDegrees());
            Task task = this.barcodeScanner.process(scanImage);
            DispatchFunction dispatchFunction = new DispatchFunction((byte) 9, this);
            // The frame and this output go to the completion listener instead of being closed
            // here.
            task.addOnSuccessListener(new TaskListenerAdapter((byte) 27, dispatchFunction))
                    .addOnFailureListener(new TaskListenerAdapter((byte) 28, this))
                    .addOnCompleteListener(new CaptureListTransform(value, this, (byte) 9));
        } catch (Throwable e) {
            value.close();
            this.analyzing.set(false);
            this.options.getOnError().invoke(e);
        }
    }

    @Override
    public final MirrorMode getMirrorMode() {
        return mirrorMode;
    }

    @Override
    public final MirrorSessionData createMirrorSession(MirrorMode mirrorMode, ResolvedConfig config) {
        // FULL asks for the highest available size; any other setting targets 1280x720.
        ResolutionTarget target = options.getOutputResolution() == BarcodeScannerOutputResolution.FULL ? ResolutionTarget.HIGHEST : new ResolutionTarget(this.resolution);
        SlotPolicy policy = SlotPolicy.DEFAULT;
        ResolutionRule fixedSize = new ResolutionRule(policy, target, null, 1);
        AnalysisConfigBuilder mutableConfig = new AnalysisConfigBuilder((byte) 0);
        OptionKey outputFormat = AnalysisConfig.OUTPUT_FORMAT;
        Integer format = 1;
        MutableOptions mutableOptions = mutableConfig.options;
        mutableOptions.insert(outputFormat, format);
        mutableOptions.insert(AnalysisConfig.ROTATION_ENABLED, Boolean.FALSE);
        mutableOptions.insert(UseCaseConfigs.RESOLUTION_SELECTOR, fixedSize);
        mutableOptions.insert(AnalysisConfig.BACKPRESSURE_STRATEGY, 0);
        AnalysisConfig analysisConfig = new AnalysisConfig(OptionsSnapshot.from(mutableOptions));
        // The config is validated before the use case is built from it.
        UseCaseConfigs.validate(analysisConfig);
        androidx.camera.core.c analysis = new androidx.camera.core.c(analysisConfig);
        AnalyzerBinding binding = new AnalyzerBinding(this, analysis, (byte) 9);
        // Returns the analysis use case together with the binding that ties it to this output.
        return new MirrorSessionData(analysis, binding);
    }

    @Override
    public final com.jalderix.nitro.camera.Size getCurrentResolution() {
        androidx.camera.core.g useCase = this.camera;
        if (useCase != null) {
            LogDriverRequest attached = useCase.l();
            if (attached != null) {
                return SupportUtils.toNitroSize(((ResolutionSpec) attached.spec).resolution);
            }
        }
        return null;
    }

    @Override
    public final MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public final CameraOrientation getOutputOrientation() {
        return outputOrientation;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
