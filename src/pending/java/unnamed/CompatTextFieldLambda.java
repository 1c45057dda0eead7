/*
 * Captures the settings of a text field and, when invoked with three arguments, passes them on to
 * one of two static functions in CompatTextFieldKt, chosen by the kind byte fixed at construction.
 * Kind 0 treats the captured value as a String and calls l. Any other kind treats it as an hpc and
 * calls h. Every field is final, so repeated invocations reuse the same captured settings.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CompatTextFieldLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 means value is a String, and any other number means value is
     * an hpc.
     */
    public final byte kind;
    public final Object value;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final PaddingValuesLike visualTransformation;
    public final boolean readOnly;
    public final MutableInteractionSource interactionSource;
    public final AlignmentStrategy colors;
    public final ComponentStyle textStyle;
    public final ShapeSpec shape;

    /**
     * kind comes last and must match the runtime type of value, because invoke casts value without
     * checking. A mismatch throws ClassCastException at invocation, not here.
     */
    public CompatTextFieldLambda(final Object value, final boolean enabled, final Function2 label, final Function2 placeholder, final Function2 leadingIcon, final Function2 trailingIcon, final boolean isError, final PaddingValuesLike visualTransformation, final boolean readOnly, final MutableInteractionSource interactionSource, final AlignmentStrategy colors, final ComponentStyle textStyle, final ShapeSpec shape, final byte kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object p1, final Object content, final Object changed) {
        final byte kind = this.kind;
        final Object value = this.value;
        switch (kind) {
            case 0: {
                String s = (String) value;
                Function2 function = (Function2) p1;
                y62 composer = (y62) content;
                int intValue = (Integer) changed;
                return CompatTextFieldKt.l(s, enabled, label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, readOnly, interactionSource, colors, textStyle, shape, function, composer, intValue);
            }
            // Any kind other than 0 lands here, not only 1; for example, kind 5 still casts value
            // to hpc.
            default: {
                hpc textFieldValue = (hpc) value;
                Function2 function2 = (Function2) p1;
                y62 composer2 = (y62) content;
                int intValue2 = (Integer) changed;
                return CompatTextFieldKt.h(textFieldValue, enabled, label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, readOnly, interactionSource, colors, textStyle, shape, function2, composer2, intValue2);
            }
        }
    }
}
