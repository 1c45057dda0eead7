/*
 * A Function2 that holds every argument of a compat text field. Its invoke takes a Composer and a
 * boxed int and forwards everything to one of two CompatTextFieldKt functions. The kind byte picks
 * the target: kind 0 reads the stored text value as a String and calls a, and any other kind reads
 * it as an EditableTextValue and calls c. Both calls get the held arguments in the same order,
 * followed by the composer and the int.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final byte kind;
    public final LayoutModifier $colors;
    public final boolean $enabled;
    public final Modifier $field;
    public final boolean $isError;
    public final String $label;
    public final LeadingIconSpec $leadingIcon;
    public final Function1 $modifier;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final FieldDecoration $supportingText;
    /**
     * Typed Object because its real type depends on kind: String for kind 0, EditableTextValue
     * otherwise.
     */
    public final Object $textFieldValue;
    public final TrailingIconSpec $trailingIcon;
    public final MutableInteractionSource $value;
    /**
     * The two dirty ints are passed on unchanged as the callee's int arguments that follow
     * isError.
     */
    public final int $$dirty1;
    public final int $$dirty2;
    public final TextStyleHolder $textStyle;
    public final Function2 $suffix;
    public final Function2 $placeholder;
    public final Function2 $leading;
    public final Function2 $trailing;
    public final AlignmentStrategy $containerColor;
    public final PaddingValuesLike $paddingValues;

    /**
     * Each argument goes to its field in the order given. The Modifier lands in $field, the
     * interaction source in $value, the LayoutModifier in $colors, the text value in
     * $textFieldValue and onValueChange in $modifier; the byte last sets kind.
     */
    public TextFieldLambda(Modifier modifier, boolean z, boolean z2, MutableInteractionSource scopedHandle, LayoutModifier layoutModifier, String str, Object obj, Function1 onValueChange, boolean z3, FieldDecoration fieldDecoration, LeadingIconSpec leadingIconSpec, TrailingIconSpec trailingIconSpec, boolean z4, int i, int i2, TextStyleHolder textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, AlignmentStrategy alignmentStrategy, PaddingValuesLike paddingValuesLike, byte b) {
        this.kind = b;
        this.$field = modifier;
        this.$singleLine = z;
        this.$enabled = z2;
        this.$value = scopedHandle;
        this.$colors = layoutModifier;
        this.$label = str;
        this.$textFieldValue = obj;
        this.$modifier = onValueChange;
        this.$readOnly = z3;
        this.$supportingText = fieldDecoration;
        this.$leadingIcon = leadingIconSpec;
        this.$trailingIcon = trailingIconSpec;
        this.$isError = z4;
        this.$$dirty1 = i;
        this.$$dirty2 = i2;
        this.$textStyle = textStyle;
        this.$suffix = function2;
        this.$placeholder = function22;
        this.$leading = function23;
        this.$trailing = function24;
        this.$containerColor = alignmentStrategy;
        this.$paddingValues = paddingValuesLike;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A stored value that is not a String throws ClassCastException here.
                String text = (String) this.$textFieldValue;
                Composer composer = (Composer) obj;
                // The second argument is unboxed, so a null Integer throws NullPointerException.
                int intValue = ((Integer) obj2).intValue();
                // Whatever the compat function returns becomes this lambda's result.
                return CompatTextFieldKt.a(this.$field, this.$singleLine, this.$enabled, this.$value, this.$colors, this.$label, text, this.$modifier, this.$readOnly, this.$supportingText, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$$dirty1, this.$$dirty2, this.$textStyle, this.$suffix, this.$placeholder, this.$leading, this.$trailing, this.$containerColor, this.$paddingValues, composer, intValue);
            default:
                // The kind that is not 0 needs an EditableTextValue; any other type throws
                // ClassCastException.
                EditableTextValue textValue = (EditableTextValue) this.$textFieldValue;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Apart from the text value's type and the callee, the argument list matches kind
                // 0 exactly.
                return CompatTextFieldKt.c(this.$field, this.$singleLine, this.$enabled, this.$value, this.$colors, this.$label, textValue, this.$modifier, this.$readOnly, this.$supportingText, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$$dirty1, this.$$dirty2, this.$textStyle, this.$suffix, this.$placeholder, this.$leading, this.$trailing, this.$containerColor, this.$paddingValues, composer2, intValue2);
        }
    }
}
