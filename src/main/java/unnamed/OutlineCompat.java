/*
 * Static helper that sets an Outline from a Path through setConvexPath.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
