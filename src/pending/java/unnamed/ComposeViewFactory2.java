/*
 * A ViewFactory with two modes set by its constructor. The TypedKeyProvider constructor (kind 0)
 * reports the provider's type and builds a fresh ComposeView, wrapped in a ViewControllerHolder
 * with the environment and a ScreenRenderer over the view and the provider. The Rendering
 * constructor (kind 1) reports the ViewRendering class. When asked for a view, it merges the
 * stored rendering's environment into the incoming one, looks up the factory for the incoming
 * rendering's key, and delegates creation to it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ComposeViewFactory2 implements ViewFactory {
    public final byte kind;
    public final Object source;
    public final KClass type;

    public ComposeViewFactory2(TypedKeyProvider typedKeyProvider) {
        this.kind = (byte) 0;
        this.source = typedKeyProvider;
        this.type = typedKeyProvider.getType();
    }

    @Override // unnamed.ViewFactory
    public final ViewRegistryEntry createView(Rendering rendering, ViewEnvironment viewEnvironment, Context context, ViewGroup viewGroup) {
        byte kind = this.kind;
        Object obj = this.source;
        // Throws NullPointerException early if either argument is null.
        rendering.getClass();
        viewEnvironment.getClass();
        switch (kind) {
            case 0:
                ComposeView composeView = new ComposeView(context, null, 6);
                return new ViewControllerHolder(viewEnvironment, composeView, new ScreenRenderer(composeView, (TypedKeyProvider) obj, (byte) 2));
            default:
                Rendering rendering2 = (Rendering) obj;
                ViewEnvironment merge = viewEnvironment.merge(((ViewRendering) rendering2).environment);
                // The incoming rendering must be a WorkflowSource and the stored one a
                // ViewRendering, or the cast throws ClassCastException. The merged environment is
                // used only to pick the factory; createView still receives the original
                // environment.
                return new DelegatingViewFactory(ViewFactories.getFactory(((WorkflowSource) rendering).getKey(), merge), rendering2).createView(rendering, viewEnvironment, context, viewGroup);
        }
    }

    @Override // unnamed.ViewFactory
    public final KClass getType() {
        // Both kinds return the type fixed at construction.
        byte kind = this.kind;
        KClass kClass = this.type;
        switch (kind) {
            case 0:
                return kClass;
            default:
                return kClass;
        }
    }

    public ComposeViewFactory2(Rendering rendering) {
        this.kind = (byte) 1;
        this.source = rendering;
        this.type = Reflection.getOrCreateKotlinClass(ViewRendering.class);
    }
}
