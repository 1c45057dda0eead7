/*
 * Captures every argument of one call to androidx.compose.foundation.text.c.a so that the same
 * call can be repeated through Function2.invoke(composer, flags). The stored fields are immutable
 * and are passed in constructor order. Only the composer, which comes from the invoke argument,
 * and the two flag ints, which are recomputed from the stored bitmasks, change between
 * invocations.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeTextFieldInvoker implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier visualTransformation;
    public final LayoutModifier layoutModifier;
    public final TextStyleHolder textStyle;
    public final Function1 onFocusChange;
    public final MutableInteractionSource keyboardOptions;
    public final ShapeProvider shape;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final OffsetMapping2 semanticsPolicy;
    public final KeyboardActions transform;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function3 decorationBox;
    /**
     * Bitmask captured from the original call. invoke sets bit 0 on a copy each time and leaves
     * this field unchanged.
     */
    public final int changedFlags;
    /**
     * Passed through BitmaskUtil.updateFlags without further changes on each invoke.
     */
    public final int defaultFlags;

    public ComposeTextFieldInvoker(TextFieldValue value, Function1 onValueChange, Modifier visualTransformation, LayoutModifier layoutModifier, TextStyleHolder textStyle, Function1 onFocusChange, MutableInteractionSource keyboardOptions, ShapeProvider shape, boolean enabled, int minLines, int maxLines, OffsetMapping2 semanticsPolicy, KeyboardActions transform, boolean readOnly, boolean singleLine, Function3 decorationBox, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.visualTransformation = visualTransformation;
        this.layoutModifier = layoutModifier;
        this.textStyle = textStyle;
        this.onFocusChange = onFocusChange;
        this.keyboardOptions = keyboardOptions;
        this.shape = shape;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.semanticsPolicy = semanticsPolicy;
        this.transform = transform;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument must be a Composer, or a ClassCastException is thrown.
        Composer composerInstance = (Composer) composer;
        ((Integer) flags).getClass();
        // The flags argument is only cast and null-checked, and its value is not used. The changed
        // mask comes from the stored value with bit 0 set, so a stored 6 becomes 7 before
        // updateFlags.
        int changed = BitmaskUtil.updateFlags(changedFlags | 1);
        int defaults = BitmaskUtil.updateFlags(defaultFlags);
        // The argument order must match c.a exactly: the captured values, then the composer, then
        // the changed and default masks.
        androidx.compose.foundation.text.c.a(value, onValueChange, visualTransformation, layoutModifier, textStyle, onFocusChange, keyboardOptions, shape, enabled, minLines, maxLines, semanticsPolicy, transform, readOnly, this.singleLine, decorationBox, composerInstance, changed, defaults);
        // Returns Unit.INSTANCE because Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
