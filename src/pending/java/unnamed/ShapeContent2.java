/*
 * Describes a named shape path in a Lottie animation, with its index and hidden flag, and builds
 * the drawable content for it when a layer is created.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class ShapeContent2 implements CompositionLayerFactory {
    public final String name;
    public final int index;
    public final AnimatableShape shapePath;
    public final boolean hidden;

    public ShapeContent2(String name, int index, AnimatableShape shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public final LayerContent createLayer(LottieDrawable lottieDrawable, LottieComposition2 lottieComposition2, AnimationLayer baseLayer) {
        // Each call returns a new TrimPathContent bound to the drawable and base layer and reading
        // this description.
        return new TrimPathContent(lottieDrawable, baseLayer, this);
    }

    public final String toString() {
        // Gives text such as ShapePath{name=outline, index=2}.
        return StringFormatting.appendAndClose(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
