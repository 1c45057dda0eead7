/*
 * Converts a React prop value for an annotated setter into an Integer. Variant 0 treats the value
 * as a color; any other variant treats it as a number. When the prop is null, either path falls
 * back to defaultValue. Variant 1 labels the prop type "number", and every other variant labels it
 * "mixed".
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ColorPropConverter;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;

public final class ColorOrNumberProp extends AnnotatedMethodEntry {
    public final byte variant;
    public final int defaultValue;

    public ColorOrNumberProp(ReactProp readableArrayMapping, Method method, int defaultValue, byte variant) {
        super(readableArrayMapping, variant == 1 ? "number" : "mixed", method);
        this.variant = variant;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Context context, Object obj) {
        switch (this.variant) {
            case 0:
                // Color values of any accepted form are resolved through ColorPropConverter using
                // the supplied context.
                return obj == null ? Integer.valueOf(this.defaultValue) : ColorPropConverter.getColor(obj, context);
            default:
                // Non-color variants expect a Double and truncate it toward zero via intValue, so
                // 2.9 gives 2 and -2.9 gives -2. Any other non-null type throws
                // ClassCastException.
                return obj != null ? Integer.valueOf(((Double) obj).intValue()) : Integer.valueOf(this.defaultValue);
        }
    }

    /**
     * Same setup as the other constructor, except the base entry also receives the extra index i.
     */
    public ColorOrNumberProp(TypedOption typedOption, Method method, int i, int defaultValue, byte variant) {
        super(typedOption, variant == 1 ? "number" : "mixed", method, i);
        this.variant = variant;
        this.defaultValue = defaultValue;
    }
}
