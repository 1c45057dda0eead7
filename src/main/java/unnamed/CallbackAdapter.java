/*
 * Bundles three unrelated roles in one class, and which one works depends on the constructor used
 * and on the kind byte. With store as a CharSequence and payload as a WordIterator, the four adapt
 * methods step over word boundaries and skip whitespace. With the no-argument constructor (kind
 * 3), store is a ConcurrentHashMap and payload an AtomicInteger, which getOrAssignId uses to hand
 * out ids. With kind 1, store is an OutConfig and payload a SurfaceProcessorNode for the future
 * callbacks. Each method casts the fields to the types it expects, so calling one on an instance
 * built for another role throws ClassCastException.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.util.OutConfig;
import androidx.compose.ui.text.android.selection.WordIterator;

import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class CallbackAdapter implements FutureCallback, IntAdapter {

    public final byte kind;
    public final Object store;
    public final Object payload;

    public CallbackAdapter(Object payload, boolean unused, Object store, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.store = store;
    }

    public CallbackAdapter(Object store, Object payload, byte kind) {
        this.kind = kind;
        this.store = store;
        this.payload = payload;
    }

    public CallbackAdapter() {
        kind = 3;
        store = new ConcurrentHashMap();
        payload = new AtomicInteger(0);
    }

    public static TypeAttributes fromList(List list) {
        // A null list throws NullPointerException here, and an empty list maps to the shared
        // TypeAttributes.Empty.
        list.getClass();
        if (list.isEmpty()) {
            return TypeAttributes.Companion.getEmpty();
        } else {
            return TypeAttributes.Companion.create(list);
        }
    }

    @Override
    public int adaptStart(int input) {
        // Walks forward from input through the iterator's boundaries and returns the first one
        // that sits on a non-whitespace character. If the iterator gives 2 (a space) and then 4 (a
        // letter), the result is 4.
        CharSequence text = (CharSequence)this.store;
        int offset = input;
        while ((offset = ((WordIterator)this.payload).nextBoundary(offset)) != -1) {
            // A boundary at the text length has no character to test, so the search stops there
            // and returns -1.
            if (offset == text.length()) break;
            if (!Character.isWhitespace(text.charAt(offset))) {
                return offset;
            }
        }
        return -1;
    }

    @Override
    public int adaptEnd(int input) {
        int offset = input;
        // Mirrors adaptStart going backward: it tests the character at the boundary itself and
        // returns -1 once the iterator runs out.
        while ((offset = ((WordIterator)this.payload).prevBoundary(offset)) != -1) {
            if (!Character.isWhitespace(((CharSequence)this.store).charAt(offset))) {
                return offset;
            }
        }
        return -1;
    }

    @Override
    public int adaptSize(int input) {
        int offset = input;
        while ((offset = ((WordIterator)this.payload).nextBoundary(offset)) != -1) {
            // Tests the character just before the boundary, so the result is the end of a span
            // whose last character is not whitespace.
            if (!Character.isWhitespace(((CharSequence)this.store).charAt(offset - 1))) {
                return offset;
            }
        }
        return -1;
    }

    @Override
    public int adaptOffset(int input) {
        int offset = input;
        // Offset 0 has no preceding character to test, so reaching it ends the search with -1.
        while ((offset = ((WordIterator)this.payload).prevBoundary(offset)) != -1 && offset != 0) {
            if (!Character.isWhitespace(((CharSequence)this.store).charAt(offset - 1))) {
                return offset;
            }
        }
        return -1;
    }

    /**
     * Returns a stable id per name, handed out in order of first request from the shared counter:
     * "a" gets 0, "b" gets 1, and "a" again gets 0.
     */
    public int getOrAssignId(String name) {
        ConcurrentHashMap map = (ConcurrentHashMap)this.store;
        Integer cached = (Integer)map.get(name);
        // This fast path reads without locking, so names that already have an id never contend for
        // the lock.
        if (cached != null) {
            return cached.intValue();
        }
        synchronized (map) {
            // Reads the map again under the lock, so two threads racing on the same new name get
            // one id between them and the counter moves only once.
            cached = (Integer)map.get(name);
            if (cached != null) {
                return cached;
            }
            int assigned = ((AtomicInteger)this.payload).getAndIncrement();
            map.putIfAbsent(name, Integer.valueOf(assigned));
            return assigned;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Only kind 1 is handled; any other kind throws IllegalStateException.
        switch (kind) {
            default:
                throw new IllegalStateException("kind " + kind + " stays out of the build (README)");
            case 1:
                int target = ((OutConfig)store).getTargets();
                // A cancelled future for target 2 is logged only at debug level, while every other
                // failure is logged as a warning with its target and cause.
                if (target == 2 && error instanceof CancellationException) {
                    androidx.camera.core.Logger.d("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    String message = "Downstream node failed to provide Surface. Target: " + ResourceEventParser.captureModesToString(target);
                    androidx.camera.core.Logger.w("SurfaceProcessorNode", message, error);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            default:
                throw new IllegalStateException("kind " + kind + " stays out of the build (README)");
            case 1:
                SurfaceOutput callback = (SurfaceOutput)result;
                try {
                    // Lets the checked ProcessingException be caught below.
                    if (false) {
                        throw (ProcessingException) null;
                    }
                    ((SurfaceProcessorNode)this.payload).getSurfaceProcessor().onOutputSurface(callback);
                } catch (ProcessingException error) {
                    // The error is logged and not rethrown, so the future chain sees the success
                    // callback finish normally.
                    androidx.camera.core.Logger.e("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", error);
                }
                break;
        }
    }
}
