/*
 * Holds a target object, two ints and a kind, and run() passes the ints to the routine that the
 * kind selects. Kinds 0, 2, 3 and the default pass them to a static method of the target's class.
 * Kind 4 stores them as an EncoderFactory's width and height. Kind 1 renders a window of animation
 * frames at the given size into a bitmap cache, reusing bitmaps from frames that are no longer
 * wanted.
 */
package unnamed;

import android.graphics.Bitmap;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

public final class TaskRunnable4 implements Runnable {
    /**
     * Set at construction. Values 0 to 4 pick a branch, and any other value takes the default.
     */
    public final byte kind;
    public final Object target;
    public final int first;
    public final int second;

    public TaskRunnable4(Object target, int first, int second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        boolean changed;
        int first = this.first;
        int second = this.second;

        boolean heightChanged = false;
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                BBDeviceController.s1((BBDeviceController) obj, first, second);
                return;
            case 1:
                AnimationFramePreparer preparer = (AnimationFramePreparer) obj;

                outer:
                while (true) {
                    // The window starts at the current frame, or at 0 while currentFrame is -1 or
                    // negative.
                    int coerceAtLeast = RangesKt.coerceAtLeast(preparer.currentFrame, 0);
                    Logger4 logger4 = preparer.frameMapper;
                    int frameCount = preparer.frameCount;
                    logger4.getClass();
                    // One offset for each frame in 0 until frameCount, so a frameCount of 0 gives
                    // an empty window.
                    IndexRange until = RangesKt.until(0, frameCount);
                    ArrayList arrayList = new ArrayList(CollectionsKt.w(until));
                    Iterator it = until.iterator();
                    while (((IndexRangeIterator) it).hasNext) {
                        // Offset i maps frame start + i through mapFrame. For example, start 3
                        // with frameCount 4 feeds 3, 4, 5 and 6.
                        arrayList.add(Integer.valueOf(logger4.mapFrame(((IndexIterator) it).nextInt() + coerceAtLeast)));
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        // Keeps only the mapped frames found in preparableFrames, in window order.
                        // This list drives both the rendering and the choice of center.
                        if (preparer.preparableFrames.contains(((Number) next).intValue())) {
                            arrayList2.add(next);
                        }
                    }
                    // The membership test on currentFrame below uses this set.
                    Set set = CollectionsKt.toSet(arrayList2);
                    // cached entries whose frames are not wanted any more can be reused
                    Collection reusable = (Collection) SetsKt.d(((AbstractMap) preparer.cache).keySet(), (Iterable) set);
                    // A queue of cache keys to reuse, taken one at a time for each frame that
                    // needs rendering.
                    ArrayDeque arrayDeque = new ArrayDeque(reusable);
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        int intValue = ((Number) it3.next()).intValue();
                        // Frames already in the cache are skipped, so a second run over the same
                        // window renders nothing new.
                        if (preparer.cache.get(intValue) != null) {
                            continue;
                        }
                        int currentFrame = preparer.currentFrame;
                        // currentFrame is read again here. If it is not -1 and has moved outside
                        // this window, the whole window is rebuilt from the new position.
                        if (currentFrame != -1 && !set.contains(currentFrame)) {
                            // the current frame moved out of the window: start over
                            continue outer;
                        }
                        Integer polled = (Integer) arrayDeque.pollFirst();
                        int reuseKey = -1;
                        // When no reusable key is left, reuseKey stays -1, and the lookup below
                        // finds nothing unless -1 is itself a key.
                        if (polled != null) {
                            reuseKey = polled;
                        }

                        CachedFrame cachedFrame = (CachedFrame) preparer.cache.get(reuseKey);
                        // Reuses the old frame's bitmap through a cloned reference. A null clone
                        // forces a new allocation below.
                        BitmapReference reference = cachedFrame == null ? null : cachedFrame.delegate.cloneOrNull();

                        if (reference == null) {
                            BitmapAllocator bitmapAllocator = preparer.bitmapAllocator;
                            bitmapAllocator.getClass();
                            // Allocates a first-by-second ARGB_8888 bitmap and wraps it in a new
                            // CachedFrame, keeping a separate clone to render into.
                            BitmapReference created = bitmapAllocator.createBitmap(first, second, Bitmap.Config.ARGB_8888);
                            cachedFrame = new CachedFrame(created);
                            reference = created.clone();
                        }

                        // Set while rendering, and cleared once the frame is filed under its new
                        // key.
                        cachedFrame.enabled = true;
                        try {
                            preparer.renderInto(intValue, reference);
                        } catch (Throwable captured) {
                            // On failure, the reference is closed with the exception passed along,
                            // and the exception then leaves run() before the center is updated.
                            try {
                                throw captured;
                            } finally {
                                CloseableKt.closeFinally(reference, captured);
                            }
                        }
                        // After a successful render, the rendering reference is closed with no
                        // exception.
                        CloseableKt.closeFinally(reference, null);
                        // Moves the frame from its old key to the frame just rendered. Removing -1
                        // changes nothing unless -1 is a key.
                        preparer.cache.remove(Integer.valueOf(reuseKey));
                        cachedFrame.enabled = false;
                        preparer.cache.put(Integer.valueOf(intValue), cachedFrame);
                    }
                    int centerFrame;
                    if (arrayList2.isEmpty()) {
                        // With no preparable frames, the center is half of frameCount, truncated.
                        // For example, 7 gives 3.
                        centerFrame = (int) (preparer.frameCount * 0.5f);
                    } else {
                        int size = arrayList2.size();
                        // Otherwise the center is the middle entry of the list. For example, 5
                        // entries give index 2, and coerceIn keeps a single entry at index 0.
                        centerFrame = ((Number) arrayList2.get(RangesKt.coerceIn((int) (size * 0.5f), 0, size - 1))).intValue();
                    }
                    preparer.centerFrame = centerFrame;
                    // Reached only after a full pass with no restart.
                    preparer.isPreparing = false;
                    return;
                }
            case 2:
                PseudoSelectorManager.g((PseudoSelectorManager) obj, first, second);
                return;
            case 3:
                RNGestureHandlerModule.a((RNGestureHandlerModule) obj, first, second);
                return;

            case 4:
                final EncoderFactory encoderFactory = (EncoderFactory) obj;
                // For example, if width stays 100 and height goes from 50 to 60, height becomes 60
                // and onSizeChanged runs once. Equal sizes call nothing.
                if (encoderFactory.width != first) {
                    encoderFactory.width = first;
                    changed = true;
                } else {
                    changed = false;
                }
                if (encoderFactory.height != second) {
                    encoderFactory.height = second;
                    heightChanged = true;
                }
                // A change in either dimension is enough for one notification, and it comes after
                // both fields are updated.
                changed |= heightChanged;
                if (changed) {
                    encoderFactory.onSizeChanged();
                    return;
                }
                return;
            default:
                WindowsInsetsManager.c((WindowsInsetsManager) obj, first, second);
                return;
        }
    }
}
