/*
 * Argument converter yielding a boxed double, with a stored default for missing values; both
 * constructors give AnnotatedMethodEntry the type name "number".
 */
package unnamed;

import android.content.Context;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;

public final class DoubleArgument extends AnnotatedMethodEntry {

    public final double defaultValue;

    public DoubleArgument(TypedOption typedOption, Method mMethod, int index, double d) {
        super(typedOption, "number", mMethod, index);
        this.defaultValue = d;
    }

    public DoubleArgument(ReactProp readableArrayMapping, Method method, double d) {
        super(readableArrayMapping, "number", method);
        this.defaultValue = d;
    }

    @Override
    public final Object invoke(Context context, Object obj) {
        // Null gives the default, so a default of 2.5 yields 2.5; a non-Double value fails the
        // cast.
        return Double.valueOf(
                obj == null ? this.defaultValue : ((Double) obj).doubleValue());
    }
}
