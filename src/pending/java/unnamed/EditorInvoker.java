/*
 * Captures a text editor's full configuration at construction. Each call with a Composer passes
 * all of it to EditorField.render and returns Unit. The captured values never change, so every
 * invocation renders the same settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorInvoker implements Function2 {
    public final boolean enabled;
    public final boolean multiline;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function1 onValueChange;
    public final String text;
    public final GeneratingProgressCallback visualTransformation;
    public final TextInteractionSource interactionSource;
    public final Function2 decorator;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final ToStringMemoizedLambda textStyle;
    public final JsonPath keyboardOptions;
    public final KeyboardActionSet keyboardActions;
    public final int maxLines;
    public final ThemeBitmapTransformation scrollState;
    public final TextFieldColorScheme colors;

    /**
     * Booleans z, z2 and z3 become enabled, readOnly and singleLine, i becomes maxLines, and i2
     * only sets the multiline flag.
     */
    public EditorInvoker(String str, Function1 onValueChange, GeneratingProgressCallback generatingProgressCallback, boolean z, boolean z2, TextInteractionSource interactionSource, Function2 decorator, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean z3, ToStringMemoizedLambda toStringMemoizedLambda, JsonPath keyboardOptions, KeyboardActionSet keyboardActions, int i, int i2, ThemeBitmapTransformation themeBitmapTransformation, TextFieldColorScheme colors, int i3) {
        this.text = str;
        this.onValueChange = onValueChange;
        this.visualTransformation = generatingProgressCallback;
        this.enabled = z;
        this.readOnly = z2;
        this.interactionSource = interactionSource;
        this.decorator = decorator;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = z3;
        this.textStyle = toStringMemoizedLambda;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.maxLines = i;
        // Any nonzero i2 becomes true, and invoke sends it back as 1 or 0, so i2 = 5 reaches
        // render as 1.
        this.multiline = i2 != 0;
        this.scrollState = themeBitmapTransformation;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.maxLines;
        ((Integer) obj2).getClass();
        // Flags are derived from the constant 1 rather than from the incoming argument, so render
        // gets the same flags on every call.
        int iB = BitmaskUtil.toChangedFlags(1);
        // The argument order must match render's parameters exactly: four Function2 values and
        // several booleans share types, so swapping decorator, placeholder, leadingIcon or
        // trailingIcon would still compile but put content in the wrong slot.
        EditorField.render(this.text, this.onValueChange, this.visualTransformation, this.enabled, this.readOnly, this.interactionSource, this.decorator, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.textStyle, this.keyboardOptions, this.keyboardActions, i, this.multiline ? 1 : 0, this.scrollState, this.colors, composer, iB);
        return Unit.INSTANCE;
    }
}
