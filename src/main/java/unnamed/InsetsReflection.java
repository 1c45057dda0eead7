/*
 * Looks up once, at class load, the reflective handles needed to read a Drawable's optical insets:
 * the getOpticalInsets method and the left, top, right and bottom fields of
 * android.graphics.Insets. The available flag tells whether those handles were all found.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    public static boolean available = false;
    public static Field insetBottom = null;
    public static Field insetLeft = null;
    public static Field insetRight = null;
    public static Field insetTop = null;
    public static Method opticalInsetsMethod = null;

    // Everything stays null unless the method and all four Insets fields resolve.
    static {
        Field rightField = null;
        Method m = null;
        Field topField = null;
        Field leftField = null;
        Field bottomField = null;
        boolean resolved = false;
        // Handles are gathered in locals first, so a lookup that fails halfway publishes none of
        // them.
        try {
            Class<?> insetClass = Class.forName("android.graphics.Insets");
            m = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            leftField = insetClass.getField("left");
            topField = insetClass.getField("top");
            rightField = insetClass.getField("right");
            bottomField = insetClass.getField("bottom");
            resolved = true;
        } catch (NoSuchFieldException | NoSuchMethodException | ClassNotFoundException ignored) {
        }
        if (resolved) {
            opticalInsetsMethod = m;
            insetLeft = leftField;
            insetTop = topField;
            insetRight = rightField;
            insetBottom = bottomField;
            available = true;
        } else {
            opticalInsetsMethod = null;
            insetLeft = null;
            insetTop = null;
            insetRight = null;
            insetBottom = null;
            available = false;
        }
    }
}
