/*
 * Pairs a reflected Method with the property name and type read from a ReactProp or TypedOption
 * annotation, and leaves subclasses to define how invoke applies a value given a Context. The
 * single-property constructor leaves index null. The group constructor records which entry of
 * names() this instance stands for.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class AnnotatedMethodEntry {
    public static final ArgumentSize TYPE_THREE;
    public static final ArgumentSize TYPE_TWO;
    public final Integer index;
    public final Method method;
    public final String name;
    public final String type;

    static {
        HashMap hashMap = AnnotationRegistry.TYPES;
        TYPE_TWO = new ArgumentSize(2);
        TYPE_THREE = new ArgumentSize(3);
        new ArgumentSize(1);
        new ArgumentSize(2);
    }

    public AnnotatedMethodEntry(ReactProp reactProp, String typeName, Method method) {
        this.name = reactProp.name();
        // The "__default_type__" marker means no custom type was declared, so the caller-supplied
        // typeName is used instead.
        this.type = "__default_type__".equals(reactProp.customType()) ? typeName : reactProp.customType();
        this.method = method;
        this.index = null;
    }

    public abstract Object invoke(Context context, Object obj);

    public AnnotatedMethodEntry(TypedOption reactPropGroup, String typeName, Method method, int i) {
        this.name = reactPropGroup.names()[i];
        this.type = "__default_type__".equals(reactPropGroup.customType()) ? typeName : reactPropGroup.customType();
        this.method = method;
        this.index = Integer.valueOf(i);
    }
}
