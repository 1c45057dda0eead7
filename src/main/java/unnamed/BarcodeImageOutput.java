/*
 * Feeds camera frames from a CameraX ImageAnalysis use case into an ML Kit barcode scanner and
 * reports the results or errors through the callbacks in the options. createMirrorSession builds
 * the use case and returns it with a binding callback. Only when that callback runs is camera set
 * and this analyzer attached on the single-thread executor. analyze lets one frame through at a
 * time, with analyzing as a gate that every exit path reopens, and a frame is closed only after
 * its scan task completes. dispose closes the scanner and shuts the executor down.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.Image;
import android.media.MediaMetadataRetriever;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ResolutionInfo;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.jalderix.nitro.camera.CameraOrientation;
import com.jalderix.nitro.camera.HybridCameraOutputSpec;
import com.jalderix.nitro.camera.MediaType;
import com.jalderix.nitro.camera.MirrorMode;
import com.jalderix.nitro.camera.barcodescanner.BarcodeScannerOutputOptions;
import com.jalderix.nitro.camera.barcodescanner.BarcodeScannerOutputResolution;
import com.jalderix.nitro.camera.barcodescanner.HybridBarcode;
import com.jalderix.nitro.camera.barcodescanner.HybridBarcodeSpec;
import com.jalderix.nitro.camera.barcodescanner.extensions.BarcodeScannerOptions_toMLBarcodeScannerOptionsKt;
import com.jalderix.nitro.camera.extensions.CameraOrientation_surfaceRotationKt;
import com.jalderix.nitro.camera.extensions.converters.Size_toSizeKt;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * It processes each Frame through a barcode scanner.
 */
public final class BarcodeImageOutput extends HybridCameraOutputSpec implements ImageAnalysis.Analyzer, MirrorModeController {

    /**
     * Supplies the scanner settings, the requested output resolution and the onBarcodeScanned and
     * onError callbacks used throughout.
     */
    public final BarcodeScannerOutputOptions options;

    /**
     * Null until the binding callback from createMirrorSession runs; setOutputOrientation and
     * getCurrentResolution check it before use.
     */
    public ImageAnalysis camera;

    public final MediaType mediaType;

    /**
     * Kept even before binding so the binding callback can apply the latest value as the target
     * rotation.
     */
    public CameraOrientation outputOrientation;

    public final MirrorMode mirrorMode;

    public final BarcodeScanner barcodeScanner;

    /**
     * True while a frame is being scanned; set by compareAndSet in analyze and cleared on each
     * exit path, including task completion.
     */
    public final AtomicBoolean analyzing;

    /**
     * A single thread, so CameraX delivers analyze calls one after another; dispose shuts it down.
     */
    public final ExecutorService executor;

    /**
     * Target size for the reduced-resolution mode; ignored when the options ask for FULL
     * resolution.
     */
    public final android.util.Size resolution;

    public BarcodeImageOutput(BarcodeScannerOutputOptions options) {
        super();
        this.options = options;
        this.mediaType = MediaType.VIDEO;
        this.outputOrientation = CameraOrientation.UP;
        this.mirrorMode = MirrorMode.AUTO;
        this.executor = Executors.newSingleThreadExecutor();
        // The ML Kit scanner is configured from the same options object through an
        // extension-function conversion.
        this.barcodeScanner = BarcodeScanning.getClient(BarcodeScannerOptions_toMLBarcodeScannerOptionsKt.toMLBarcodeScannerOptions(options));
        this.analyzing = new AtomicBoolean(false);
        this.resolution = new android.util.Size(1280, 720);
    }

    /**
     * Records the orientation and, if the use case is already bound, updates its target rotation
     * at once; otherwise the binding callback applies it later.
     */
    @Override
    public final void setOutputOrientation(CameraOrientation cameraOrientation) {
        this.outputOrientation = cameraOrientation;
        ImageAnalysis camera = this.camera;
        if (camera != null) {
            camera.setTargetRotation(CameraOrientation_surfaceRotationKt.getSurfaceRotation(cameraOrientation));
        }
    }

    @Override
    public final void dispose() {
        // Anything thrown by the superclass, the scanner or the shutdown steps is rethrown
        // unchanged through sneakyThrow.
        try {
            super.dispose();
            this.barcodeScanner.close();
            // Shuts the executor down the same way ExecutorService.close() does.
            ExecutorService executor = this.executor;
            // An executor that implements AutoCloseable is closed directly, and the manual
            // shutdown below is skipped.
            if (executor instanceof AutoCloseable) {
                ((AutoCloseable) executor).close();
                return;
            }
            if (executor != null) {
                // The common pool is never shut down here.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until termination. The first interrupt escalates
                        // to shutdownNow, later interrupts are ignored, and waiting continues
                        // either way.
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
                        // Restores the interrupt status that the loop swallowed, so callers still
                        // see it.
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
            throw new IllegalArgumentException("Cannot close " + executor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closing the ImageProxy on every path hands the frame back to CameraX. The analyzing flag is
     * cleared at the same points so that the next frame can be scanned.
     */
    @Override
    public final void analyze(ImageProxy value) {
        try {
            // Drops the frame while a previous one is still being scanned.
            if (!this.analyzing.compareAndSet(false, true)) {
                value.close();
                return;
            }
            Image image = value.getImage();
            // A proxy without a backing Image is reported through onError after the frame and the
            // gate are released.
            if (image == null) {
                value.close();
                this.analyzing.set(false);
                this.options.getOnError().invoke(new java.lang.Error("`ImageProxy` does not have an `Image`!"));
                return;
            }
            // Rotation is turned off in the use case, so the frame's rotation degrees are handed
            // to ML Kit to read the image upright.
            InputImage scanImage = InputImage.fromMediaImage(image, value.getImageInfo().getRotationDegrees());
            Task<List<Barcode>> task = this.barcodeScanner.process(scanImage);
            // Each ML Kit Barcode is wrapped in a HybridBarcode in the same order; an empty result
            // still calls onBarcodeScanned with an empty array.
            task.addOnSuccessListener(barcodes -> {
                        HybridBarcodeSpec[] scanned = new HybridBarcodeSpec[barcodes.size()];
                        for (int i = 0; i < scanned.length; i++) {
                            scanned[i] = new HybridBarcode(barcodes.get(i));
                        }
                        this.options.getOnBarcodeScanned().invoke(scanned);
                    })
                    .addOnFailureListener(error -> this.options.getOnError().invoke(error))
                    .addOnCompleteListener(done -> {
                        value.close();
                        this.analyzing.set(false);
                    });
        } catch (Throwable e) {
            // Synchronous failures, such as from fromMediaImage or process, release the frame and
            // the gate here and are passed to onError.
            value.close();
            this.analyzing.set(false);
            this.options.getOnError().invoke(e);
        }
    }

    @Override
    public final MirrorMode getMirrorMode() {
        return mirrorMode;
    }

    /**
     * Builds an ImageAnalysis use case set up for scanning and pairs it with a callback that binds
     * it: the callback stores it in camera, applies the current orientation and attaches this
     * analyzer. No frames are analyzed before that callback runs.
     */
    @Override
    public final ProviderPair createMirrorSession(MirrorMode mirrorMode, ResolvedConfig config) {
        // FULL picks the highest available size; any other value targets 1280x720, falling back to
        // the closest higher size and then to a lower one.
        ResolutionStrategy target = options.getOutputResolution() == BarcodeScannerOutputResolution.FULL ? ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY : new ResolutionStrategy(this.resolution, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER);
        // Prefers 4:3, with automatic fallback when no 4:3 size fits.
        AspectRatioStrategy policy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        ResolutionSelector fixedSize = new ResolutionSelector.Builder().setAspectRatioStrategy(policy).setResolutionStrategy(target).setAllowedResolutionMode(1).build();
        ImageAnalysis.Builder mutableConfig = new ImageAnalysis.Builder();
        androidx.camera.core.impl.Config.Option<Integer> outputFormat = ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT;
        Integer format = 1;
        MutableConfig mutableOptions = mutableConfig.getMutableConfig();
        mutableOptions.insertOption(outputFormat, format);
        mutableOptions.insertOption(ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_ROTATION_ENABLED, Boolean.FALSE);
        mutableOptions.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, fixedSize);
        mutableOptions.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
        ImageAnalysis analysis = mutableConfig.build();
        // The callback reads outputOrientation when it runs, not when the session is built, so a
        // rotation set in between is applied.
        return new ProviderPair(analysis, () -> {
            this.camera = analysis;
            analysis.setTargetRotation(CameraOrientation_surfaceRotationKt.getSurfaceRotation(this.outputOrientation));
            analysis.setAnalyzer(this.executor, this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Null until the use case is bound, or while CameraX has no resolution info for it.
     */
    @Override
    public final com.jalderix.nitro.camera.Size getCurrentResolution() {
        ImageAnalysis useCase = this.camera;
        if (useCase != null) {
            ResolutionInfo attached = useCase.getResolutionInfo();
            if (attached != null) {
                return Size_toSizeKt.toSize(attached.getResolution());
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
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
