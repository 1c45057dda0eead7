/*
 * Calls View methods that may be absent at runtime and remembers in static flags which ones
 * failed. Each call goes straight to the View method. The first NoSuchMethodError clears that
 * method's flag, and from then on every instance skips the call and does nothing. On API 28,
 * setTransitionVisibility instead writes mViewFlags by reflection, sharing the looked-up field
 * through ActivityParentResolver's static members.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ReflectiveViewUtils extends ActivityParentResolver {
    /**
     * These flags are shared by all instances and are never set back to true once a call has
     * failed.
     */
    public static boolean canTransformMatrixToGlobal = true;
    public static boolean canTransformMatrixToLocal = true;
    public static boolean canSetLeftTopRightBottom = true;
    public static boolean canSetTransitionVisibility = true;

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (canSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                canSetLeftTopRightBottom = false;
            }
        }
    }

    public void setTransitionVisibility(View view, int i) {
        if (Build.VERSION.SDK_INT != 28) {
            if (canSetTransitionVisibility) {
                try {
                    view.setTransitionVisibility(i);
                    return;
                } catch (NoSuchMethodError unused) {
                    canSetTransitionVisibility = false;
                    return;
                }
            }
            return;
        }
        // API 28 writes the visibility bits of mViewFlags directly
        if (!ActivityParentResolver.viewFlagsFieldFetched) {
            // The lookup runs once. The fetched flag is set even when the field is missing, so a
            // failed lookup is not retried and later calls leave the view untouched.
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                ActivityParentResolver.viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused2) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            ActivityParentResolver.viewFlagsFieldFetched = true;
        }
        Field field = ActivityParentResolver.viewFlagsField;
        if (field != null) {
            try {
                // A failed access leaves the flags unchanged and reports nothing.
                int i2 = field.getInt(view);
                // -13 is ~12, so the bits with values 4 and 8 are cleared before i is OR-ed in.
                // For example, flags 13 with i of 8 become (13 & ~12) | 8 = 9.
                ActivityParentResolver.viewFlagsField.setInt(view, (i2 & (-13)) | i);
            } catch (IllegalAccessException unused3) {
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformMatrixToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                canTransformMatrixToGlobal = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (canTransformMatrixToLocal) {
            try {
                viewGroup.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                canTransformMatrixToLocal = false;
            }
        }
    }
}
