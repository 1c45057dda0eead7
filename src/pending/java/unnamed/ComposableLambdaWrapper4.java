/*
 * Stores the arguments of one of two text-field composables and, when invoked with a Composer and
 * changed flags, calls that composable with them. The first constructor sets kind 0 for
 * InputFieldComposables.inputField and the second sets kind 1 for CompatTextFieldKt.k. Both kinds
 * share the same fields, several typed Object because each kind stores a different type there, so
 * invoke casts every field back according to kind before the call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper4 implements Function2 {

    /**
     * modifier, colors, interactionSource, visualTransform, trailing, placeholder and supporting
     * hold different types per kind; for instance visualTransform holds KeyboardActions for kind 0
     * and TextFieldState for kind 1.
     */
    public final Object modifier;
    public final Object colors;
    public final Object interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Object visualTransform;
    public final int minLines;
    public final int maxLines;
    /**
     * Holds the TextStyleHolder passed as textStyle to either constructor.
     */
    public final TextStyleHolder keyboardOptions;
    public final byte kind;
    public final Object value;
    /**
     * Holds a Function1 for kind 0 and a Function2 for kind 1; the same goes for onFocus.
     */
    public final Function label;
    public final Object trailing;
    public final Object placeholder;
    public final Object supporting;
    public final Function onFocus;

    /**
     * Kind 0: stores the inputField arguments, placing the KeyboardOptions in supporting, the
     * KeyboardActions in visualTransform, shapeProvider in colors and the content lambda in
     * modifier.
     */
    public ComposableLambdaWrapper4(TextFieldValue textFieldValue, Function1 label, Modifier trailing, boolean enabled, boolean readOnly, LayoutModifier placeholder, KeyboardOptions supporting, KeyboardActions visualTransform, boolean singleLine, int minLines, int maxLines, TextStyleHolder textStyle, Function1 onFocus, MutableInteractionSource interactionSource, ShapeProvider shapeProvider, androidx.compose.runtime.internal.a modifier, int flags) {
        this.kind = 0;
        this.value = textFieldValue;
        this.label = label;
        this.trailing = trailing;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.visualTransform = visualTransform;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = textStyle;
        this.onFocus = onFocus;
        this.interactionSource = interactionSource;
        this.colors = shapeProvider;
        this.modifier = modifier;

    }

    /**
     * Kind 1: stores the arguments for CompatTextFieldKt.k, with TextFieldState in
     * visualTransform, TextFieldInteraction in interactionSource, FieldColors in colors and
     * ComponentStyle in modifier.
     */
    public ComposableLambdaWrapper4(String string, Function2 label, TextStyleHolder textStyle, Function2 onFocus, Function2 trailing, Function2 placeholder, Function2 supporting, boolean enabled, boolean readOnly, boolean singleLine, TextFieldState state, TextFieldInteraction interactionSource, FieldColors fieldColors, ComponentStyle modifier, int minLines, int maxLines) {
        this.kind = 1;
        this.value = string;
        this.label = label;
        this.keyboardOptions = textStyle;
        this.onFocus = onFocus;
        this.trailing = trailing;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.visualTransform = state;
        this.interactionSource = interactionSource;
        this.colors = fieldColors;
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object modifierValue = this.modifier;
        Object colorsValue = this.colors;
        Object interactionValue = this.interactionSource;
        Object transformValue = this.visualTransform;
        Object supportingValue = this.supporting;
        Object placeholderValue = this.placeholder;
        Object trailingValue = this.trailing;
        Function focusFunction = this.onFocus;
        Function labelFunction = this.label;
        Object fieldValue = this.value;
        // Kind 0 takes the first branch; every other kind value, including 1, takes the default
        // branch.
        switch (kind) {
            case 0: {
                TextFieldValue textFieldValue = (TextFieldValue) fieldValue;
                Function1 function1 = (Function1) labelFunction;
                Modifier modifier2 = (Modifier) trailingValue;
                LayoutModifier layoutModifier = (LayoutModifier) placeholderValue;
                KeyboardOptions keyboardOptionsValue = (KeyboardOptions) supportingValue;
                KeyboardActions keyboardActions = (KeyboardActions) transformValue;
                Function1 function12 = (Function1) focusFunction;
                MutableInteractionSource scopedHandle = (MutableInteractionSource) interactionValue;
                ShapeProvider shapeProvider = (ShapeProvider) colorsValue;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) modifierValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast and null-checked by the getClass call above; inputField
                // receives updateChangedFlags(1) rather than the caller's flags.
                int updatedFlags = ComposeFlags.updateChangedFlags(1);
                // Arguments go out in the first constructor's order, with the three booleans and
                // the two line counts read straight from their typed fields.
                InputFieldComposables.inputField(textFieldValue, function1, modifier2, this.enabled, this.readOnly, layoutModifier, keyboardOptionsValue, keyboardActions, this.singleLine, this.minLines, this.maxLines, this.keyboardOptions, function12, scopedHandle, shapeProvider, content, composer, updatedFlags);
                // Kind 0 always answers Unit.INSTANCE, whatever inputField does; kind 1 returns
                // CompatTextFieldKt.k's own result.
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) fieldValue;
                Function2 labelLambda = (Function2) labelFunction;
                Function2 focusLambda = (Function2) focusFunction;
                Function2 trailingLambda = (Function2) trailingValue;
                Function2 placeholderLambda = (Function2) placeholderValue;
                Function2 supportingLambda = (Function2) supportingValue;
                TextFieldState state = (TextFieldState) transformValue;
                TextFieldInteraction interaction = (TextFieldInteraction) interactionValue;
                FieldColors fieldColors = (FieldColors) colorsValue;
                ComponentStyle style = (ComponentStyle) modifierValue;
                Composer composer = (Composer) composerArg;
                // Unlike kind 0, the caller's changed flags are unboxed and passed on as they are;
                // a null value throws here on unboxing.
                int changed = (Integer) changedArg;
                return CompatTextFieldKt.k(text, labelLambda, this.keyboardOptions, focusLambda, trailingLambda, placeholderLambda, supportingLambda, this.enabled, this.readOnly, this.singleLine, state, interaction, fieldColors, style, this.minLines, this.maxLines, composer, changed);
            }
        }
    }
}
