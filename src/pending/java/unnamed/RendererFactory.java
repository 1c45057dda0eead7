/*
 * Singleton ViewFactory for BackStackViewType renderings that forwards building, key and type to
 * one shared ContainerViewFactory. createRenderer casts the rendering, so any other rendering type
 * fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.reflect.KClass;

public final class RendererFactory implements ViewFactory {
    public static final RendererFactory INSTANCE = new RendererFactory();
    public final ContainerViewFactory delegate = new ContainerViewFactory((byte) 0);

    @Override
    public final ViewRegistryEntry createRenderer(Rendering rendering, ViewEnvironment viewEnvironment, Context context, ViewGroup viewGroup) {
        BackStackViewType backStackViewType = (BackStackViewType) rendering;
        // The null checks on rendering and environment run before delegation, so a null fails here
        // rather than inside buildView.
        backStackViewType.getClass();
        viewEnvironment.getClass();
        return this.delegate.buildView(backStackViewType, viewEnvironment, context, viewGroup);
    }

    @Override
    public final RenderingFactoryKey getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final KClass getType() {
        return this.delegate.kClass;
    }
}
