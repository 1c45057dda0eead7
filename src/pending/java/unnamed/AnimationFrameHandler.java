/*
 * Handles an animation frame callback given a frame time as a Long, in one of two modes chosen by
 * the kind byte. Mode 0 only stores the time in animator.l as a baseline; any other mode measures
 * the time elapsed since that baseline, advances the listed animations and the animator's current
 * one by it, removes the listed ones that are complete, and stores the new time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AnimationFrameHandler implements Function1 {
    public final byte kind;
    public final androidx.compose.animation.core.e animator;

    public AnimationFrameHandler(androidx.compose.animation.core.e animator, byte kind) {
        super();
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object frameTime) {
        byte kind = this.kind;
        androidx.compose.animation.core.e animator = this.animator;
        Long frameTimeMillis = (Long) frameTime;
        // Every mode other than 0 measures its delta from whatever animator.l holds, which mode 0
        // sets.
        switch (kind) {
            case 0: {
                animator.l = frameTimeMillis;
                return Unit.INSTANCE;
            }
            default: {
                long longValue = frameTimeMillis;
                long dtTicks = longValue - animator.l;
                animator.l = longValue;
                // Elapsed ticks are divided by animator.p and then rounded; for example, 16 ticks
                // with p = 2.0 gives 8.0, then 8.
                double dtMillis = ((double) dtTicks) / animator.p;
                long dtUiTicks = FloatRounding.roundToLong(dtMillis);
                androidx.collection.e animations = animator.m;
                if (animations.e()) {
                    Object[] completed = animations.a;
                    int count = animations.b;
                    int removed = 0;
                    // Each of the first b items is advanced by the same delta and then marked
                    // complete.
                    for (int i = 0; i < count; i++) {
                        FrameAnimation animation = (FrameAnimation) completed[i];
                        androidx.compose.animation.core.e.j(animation, dtUiTicks);
                        animation.isComplete = true;
                    }
                    LazyOwner owner = animator.e;
                    if (owner != null) {
                        owner.update();
                    }
                    // Compact the list, dropping every completed animation.
                    int size = animations.b;
                    Object[] items = animations.a;
                    // size was read again after owner.update(), so compaction covers the list as
                    // it stands then; each item is copied back by the number removed so far. For
                    // example, [A done, B, C done, D] ends as [B, D] with b reduced by 2.
                    IndexRange range = RangesKt.until(0, size);
                    int index = range.first;
                    int last = range.last;
                    if (index <= last) {
                        while (true) {
                            items[index - removed] = items[index];
                            if (((FrameAnimation) items[index]).isComplete) {
                                removed++;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    ArraysKt.w(null, size - removed, items, size);
                    animations.b -= removed;
                }
                FrameAnimation currentAnimation = animator.n;
                if (currentAnimation != null) {
                    // The current animation takes its duration from animator.f_2 before advancing,
                    // and is dropped only once its progress reaches exactly 1.
                    currentAnimation.duration = animator.f_2;
                    androidx.compose.animation.core.e.j(currentAnimation, dtUiTicks);
                    animator.n(currentAnimation.progress);
                    if (currentAnimation.progress == 1f) {
                        animator.n = null;
                    }
                    animator.m();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
