/*
 * Converts one raw bridge value into the Java type a reflected setter expects. The conversion is
 * picked by a kind byte fixed at construction, and invoke switches on it to cast, normalise or
 * wrap the value.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;

public final class ArgumentConverter extends AnnotatedMethodEntry {
    /**
     * Selects the branch in invoke: 0 array, 1 boolean, 2 color, 3 integer, 4 dynamic, 5 map, and
     * any other value string.
     */
    public final byte kind;

    public ArgumentConverter(TypedOption typedOption, String str, Method method, int position, byte kind) {
        super(typedOption, str, method, position);
        this.kind = kind;
    }

    public ArgumentConverter(ReactProp readableArrayMapping, String str, Method method, byte kind) {
        super(readableArrayMapping, str, method);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Context context, Object arg) {
        switch(this.kind) {
            case 0: 
                return (ReadableArray) arg;
            case 1: 
                // Null stays null, and a value that is not a Boolean throws ClassCastException.
                return arg != null ? ((Boolean) arg ? Boolean.TRUE : Boolean.FALSE) : null;
            case 2: 
                return arg != null ? ColorPropConverter.getColor(arg, context) : null;
            case 3: 
                if(arg != null) {
                    if(arg instanceof Double) {
                        // A Double is truncated toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                        arg = Integer.valueOf(((Double) arg).intValue());
                    }
                    else {
                        return (Integer) arg;
                    }
                }
                return arg;
            case 4: 
                // Even null gets wrapped, so this branch never returns null.
                if(!(arg instanceof Dynamic)) {
                    arg = new DynamicFromObject(arg);
                }
                return arg;
            case 5: 
                return (ReadableMap) arg;
            default: 
                return (String) arg;
        }
    }
}
