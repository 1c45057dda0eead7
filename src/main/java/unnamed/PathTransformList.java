/*
 * Holds trim-path effects and applies them to a Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.km.KmEffectType;

public final class PathTransformList {
    public final ArrayList effects;

    public PathTransformList() {
        this.effects = new ArrayList();
    }

    public void apply(Path path) {
        // Walks from the last effect added back to the first; each element must be a
        // TrimPathContent, or the cast fails.
        for (int size = this.effects.size() - 1; size >= 0; size--) {
            Utils.applyTrimPathIfNeeded(path, (TrimPathContent) this.effects.get(size));
        }
    }

    public PathTransformList(KmEffectType kmEffectType) {
        this.effects = new ArrayList(1);
    }
}
