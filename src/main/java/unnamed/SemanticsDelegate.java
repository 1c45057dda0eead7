/*
 * Forwards calls to whatever object is in delegate, casting it to the interface each method needs.
 * That is ButtonState for the state queries, VectorizedFiniteAnimationSpec for the animation
 * duration, velocity and value calls, and a Wire ProtoAdapter for turning an OkHttp ResponseBody
 * into a Message. An instance supports only the methods that match its delegate's type; the others
 * throw ClassCastException. isReady and isHovered return false without reading delegate.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okhttp3.ResponseBody;

public final class SemanticsDelegate implements ReadOnlyFlagHolder, ButtonState, ResponseConverter {
    /**
     * Its runtime type decides which methods can run; the no-argument constructor leaves it null,
     * so every forwarding method then throws NullPointerException.
     */
    public Object delegate;

    public boolean isReady() {
        return false;
    }

    public long computeTimestamp(AnimationVector first, AnimationVector second, AnimationVector third) {
        return ((VectorizedFiniteAnimationSpec) delegate).getDurationNanos(first, second, third);
    }

    public boolean isPressed() {
        return ((ButtonState) delegate).isPressed();
    }

    public SemanticsDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public boolean isHovered() {
        return false;
    }

    /**
     * Decodes from the body's source with the ProtoAdapter and closes the body in finally, even if
     * decoding throws. A checked exception such as an IOException from decoding escapes unwrapped
     * through rethrowUnchecked.
     */
    public Object convert(Object body) {
        try {
            ResponseBody delegateCall = (ResponseBody) body;
            try {
                return (Message) ((ProtoAdapter) this.delegate).decode(delegateCall.source());
            } finally {
                delegateCall.close();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public boolean isSelected() {
        return ((ButtonState) this.delegate).isSelected();
    }

    public boolean isDragged() {
        return ((ButtonState) this.delegate).isDragged();
    }

    public boolean isExpanded() {
        return ((ButtonState) this.delegate).isExpanded();
    }

    public boolean isChecked() {
        return ((ButtonState) this.delegate).isChecked();
    }

    public boolean isEnabled() {
        return ((ButtonState) this.delegate).isEnabled();
    }

    public boolean isFocused() {
        return ((ButtonState) this.delegate).isFocused();
    }

    public AnimationVector resolve(AnimationVector first, AnimationVector second, AnimationVector third) {
        return ((VectorizedFiniteAnimationSpec) this.delegate).getEndVelocity(first, second, third);
    }

    public AnimationVector build(long leakCount, AnimationVector input, AnimationVector state, AnimationVector output) {
        return ((VectorizedFiniteAnimationSpec) this.delegate).getVelocityFromNanos(leakCount, input, state, output);
    }

    public AnimationVector buildFallback(long leakCount, AnimationVector input, AnimationVector state, AnimationVector output) {
        return ((VectorizedFiniteAnimationSpec) this.delegate).getValueFromNanos(leakCount, input, state, output);
    }

    public SemanticsDelegate(float first, float second, AnimationVector threshold) {
        // A non-null threshold selects EscapedByteSequence built with it; otherwise
        // FloatParamsSpec is built from the two floats alone. Either one must be a FloatAnimations
        // for the method reference cast to succeed.
        Object spec = threshold != null ? new EscapedByteSequence(first, second, threshold) : new FloatParamsSpec(first, second);
        // animation-core's vectorized float spec over the per-index float animations
        this.delegate = new VectorizedFloatAnimationSpec(((FloatAnimations) spec)::get);
    }

    public SemanticsDelegate() {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
