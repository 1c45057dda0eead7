/*
 * Tracks camera output surfaces for one graph and their registrations. The constructor creates an
 * empty slot for each binding key. applySurfaces gathers the surfaces the graph's output configs
 * need and hands a complete map to the camera. registerSurfaces registers each present surface
 * once through outputFactory, and releaseSessions and close release those registrations. One lock
 * guards the slots, registrations and flags, while release work runs on a snapshot after the lock
 * is dropped; once closed, registerSurfaces throws.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import dagger.internal.DelegateFactory;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SurfaceSessionRegistry implements AutoCloseable {
    public final ColorScheme2 graph;
    public final Provider cameraProvider;
    public final SurfaceRegistry outputFactory;
    public final Map bindings;
    /**
     * Guards surfaces, sessionOutputs, active and closed. applySurfaces, registerSurfaces,
     * releaseSessions and close all synchronize on it.
     */
    public final Object lock;
    /**
     * One entry per binding key, holding a Surface or null. Keys are set in the constructor and
     * removed only by close.
     */
    public final LinkedHashMap surfaces;
    /**
     * Maps each registered Surface to the SurfaceCloser that outputFactory returned. Each surface
     * appears here at most once.
     */
    public final LinkedHashMap sessionOutputs;
    public boolean active;
    public boolean closed;

    public SurfaceSessionRegistry(ColorScheme2 graph, DelegateFactory cameraProvider, SurfaceRegistry outputFactory, Map bindings) {
        cameraProvider.getClass();
        bindings.getClass();
        this.graph = graph;
        this.cameraProvider = cameraProvider;
        this.outputFactory = outputFactory;
        this.bindings = bindings;
        this.lock = new Object();
        LinkedHashMap surfaces = new LinkedHashMap();
        // Each binding value is null-checked, but only its key is kept, starting with no surface.
        for (Object entry : bindings.entrySet()) {
            ((SurfaceBinding) ((Map.Entry) entry).getValue()).getClass();
            surfaces.put(((Map.Entry) entry).getKey(), null);
        }
        this.surfaces = surfaces;
        this.sessionOutputs = new LinkedHashMap();
        this.active = true;
    }

    /**
     * Sends a surface map to the camera only when every required output has a surface.
     */
    public final void applySurfaces() {
        Map surfaceMap;
        synchronized (lock) {
            surfaceMap = new LinkedHashMap();
            outer:
            for (OutputConfig config : (List<OutputConfig>) graph.outputConfigs) {
                Iterator outputRefs = config.surfaces.iterator();
                while (true) {
                    if (!outputRefs.hasNext()) {
                        continue outer;
                    }
                    OutputRef outputRef = (OutputRef) outputRefs.next();
                    Surface surface = (Surface) surfaces.get(new StreamId(outputRef.id));
                    // A missing surface is tolerated only when its config has a dynamicRange.
                    // Otherwise the whole map is discarded and the walk stops. For example, config
                    // A with its surface plus config B missing one and without a dynamicRange
                    // gives an empty map, while the same B with a dynamicRange gives a map holding
                    // only A's surface.
                    if (surface == null) {
                        if (config.dynamicRange == null ? false : true) {
                            continue;
                        }
                        surfaceMap = MapsKt.emptyMap();
                        break outer;
                    }
                    surfaceMap.put(new StreamId(outputRef.id), surface);
                }
            }
        }
        // An empty map, including the case where the graph has no output configs, leaves the
        // camera untouched.
        if (!surfaceMap.isEmpty()) {
            androidx.camera.camera2.pipe.compat.h compatCam = (androidx.camera.camera2.pipe.compat.h) ((CameraProvider) cameraProvider.get());
            compatCam.getClass();
            androidx.camera.camera2.pipe.compat.n internalCam = null;
            // While q is held, the map is recorded and A is read, unless c() is true, in which
            // case the method returns. j is then invoked after q is released.
            synchronized (compatCam.q) {
                if (compatCam.c()) {
                    return;
                }
                compatCam.B = surfaceMap;
                internalCam = compatCam.A;
            }
            if (internalCam != null) {
                internalCam.j(surfaceMap);
                return;
            }
            return;
        }
    }

    public final void registerSurfaces() {
        synchronized (lock) {
            // Registering after close throws. releaseSessions alone does not prevent later
            // registration.
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }
            for (Surface surface : (Collection<Surface>) surfaces.values()) {
                // Empty slots and surfaces already registered are skipped, so repeated calls
                // register only newly present surfaces.
                if (surface == null || sessionOutputs.containsKey(surface)) {
                    continue;
                }
                // registerSurface is called while lock is held.
                SurfaceCloser surfaceCloser = outputFactory.registerSurface(surface);
                sessionOutputs.put(surface, surfaceCloser);
            }
            active = true;
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            List outputs;
            synchronized (this.lock) {
                // Repeated close calls return here, so outputs are released at most once through
                // close.
                if (closed) {
                    return;
                }
                closed = true;
                // Clearing both maps inside the lock and releasing from a snapshot keeps release
                // calls outside the lock, and later calls never see these outputs.
                this.surfaces.clear();
                outputs = CollectionsKt.toList((Iterable) sessionOutputs.values());
                sessionOutputs.clear();
            }
            // Release each output according to its type
            for (Object output : outputs) {
                // AutoCloseable outputs are closed. An ExecutorService other than the common pool
                // is shut down and awaited in one-day waits until it terminates; the first
                // interrupt escalates to shutdownNow, and the thread's interrupt flag is restored
                // afterwards. TypedArray is recycled and MediaMetadataRetriever released.
                if (output instanceof AutoCloseable) {
                    ((AutoCloseable) output).close();
                } else if (output instanceof ExecutorService) {
                    ExecutorService executor = (ExecutorService) output;
                    if (executor != ForkJoinPool.commonPool()) {
                        boolean executorKilled = executor.isTerminated();
                        if (!executorKilled) {
                            executor.shutdown();
                            boolean interrupted = false;
                            while (!executorKilled) {
                                try {
                                    executorKilled = executor.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executor.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread currentThread = Thread.currentThread();
                                currentThread.interrupt();
                            }
                        }
                    }
                } else if (output instanceof TypedArray) {
                    ((TypedArray) output).recycle();
                } else if (output instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) output).release();
                } else {
                    // Any other output type goes to throwIllegalArgument, and the loop stops.
                    ThrowHelpers.throwIllegalArgument();
                    return;
                }
            }
        } catch (Throwable th) {
            // The original throwable is rethrown unwrapped, including checked exceptions from
            // close().
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Drops every registration but keeps the surface slots and the closed flag, so
     * registerSurfaces can register the same surfaces again.
     */
    public final void releaseSessions() {
        try {
            List outputs;
            synchronized (this.lock) {
                active = false;
                outputs = CollectionsKt.toList((Iterable) sessionOutputs.values());
                sessionOutputs.clear();
            }
            // Release each output according to its type
            for (Object output : outputs) {
                if (output instanceof AutoCloseable) {
                    ((AutoCloseable) output).close();
                } else if (output instanceof ExecutorService) {
                    ExecutorService executor = (ExecutorService) output;
                    if (executor != ForkJoinPool.commonPool()) {
                        boolean executorKilled = executor.isTerminated();
                        if (!executorKilled) {
                            executor.shutdown();
                            boolean interrupted = false;
                            while (!executorKilled) {
                                try {
                                    executorKilled = executor.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executor.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread currentThread = Thread.currentThread();
                                currentThread.interrupt();
                            }
                        }
                    }
                } else if (output instanceof TypedArray) {
                    ((TypedArray) output).recycle();
                } else if (output instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) output).release();
                } else {
                    ThrowHelpers.throwIllegalArgument();
                    return;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable is thrown as-is without
     * being declared. The RuntimeException return type only lets callers write throw; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw ((T) throwable);
    }
}
