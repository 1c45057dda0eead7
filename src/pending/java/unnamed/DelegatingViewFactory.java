/*
 * Wraps another view factory and forwards buildView, getKey and getType to it. A mode byte records
 * which concrete delegate type was built, so each call can cast to that type. The byte constructor
 * wraps the given factory in a VariantViewFactory whose own byte is derived from b. The Function1
 * and Rendering constructors wrap it in a BindingFactory, and the no-argument constructor builds
 * its own ContainerViewFactory. Mode and delegate type must stay paired, because each switch casts
 * the delegate according to the mode.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class DelegatingViewFactory implements RenderingViewFactory {
    public final RenderingViewFactory delegate;
    public final byte mode;

    /**
     * The stored mode is b itself, and b chooses the inner byte: 2 gives 1, 4 gives 2, any other
     * value gives 0; for example, b = 4 stores mode 4 and builds VariantViewFactory(delegate, 2).
     */
    public DelegatingViewFactory(final RenderingViewFactory delegate, final byte b) {
        this.mode = b;
        switch (b) {
            case 2: {
                this.delegate = new VariantViewFactory(delegate, (byte)1);
                return;
            }
            case 4: {
                this.delegate = new VariantViewFactory(delegate, (byte)2);
                return;
            }
            default: {
                this.delegate = new VariantViewFactory(delegate, (byte)0);
                return;
            }
        }
    }

    public DelegatingViewFactory(final RenderingViewFactory viewFactory, final Function1 function1) {
        // Mode 3 pairs with the BindingFactory cast in each switch.
        this.mode = 3;
        this.delegate = new BindingFactory(viewFactory, function1);
    }

    public DelegatingViewFactory(final RenderingViewFactory viewFactory, final Rendering rendering) {
        // Mode 5 has no case label, so each switch sends it to the default branch, which also
        // casts to BindingFactory.
        this.mode = 5;
        this.delegate = new BindingFactory(viewFactory, rendering);
    }

    public DelegatingViewFactory() {
        this.mode = 0;
        // The delegate here is built with no wrapped factory, and mode 0 is the one case that
        // casts to ContainerViewFactory.
        this.delegate = new ContainerViewFactory((byte)1);
    }

    @Override
    public final ViewRegistryEntry buildView(final Rendering rendering, final RenderEnvironment environment, final Context context, final ViewGroup viewGroup) {
        final byte mode = this.mode;
        final RenderingViewFactory delegate = this.delegate;
        switch (mode) {
            case 0: {
                // The rendering is narrowed to BodyAndOverlaysViewType, so any other rendering
                // type throws ClassCastException, and the getClass calls throw
                // NullPointerException when rendering or environment is null.
                final BodyAndOverlaysViewType bodyAndOverlaysViewType = (BodyAndOverlaysViewType)rendering;
                bodyAndOverlaysViewType.getClass();
                environment.getClass();
                return ((ContainerViewFactory)delegate).buildView(bodyAndOverlaysViewType, environment, context, viewGroup);
            }
            case 1: {
                return ((VariantViewFactory)delegate).buildView(rendering, environment, context, viewGroup);
            }
            case 2: {
                return ((VariantViewFactory)delegate).buildView(rendering, environment, context, viewGroup);
            }
            case 3: {
                return ((BindingFactory)delegate).buildView(rendering, environment, context, viewGroup);
            }
            case 4: {
                return ((VariantViewFactory)delegate).buildView(rendering, environment, context, viewGroup);
            }
            default: {
                return ((BindingFactory)delegate).buildView(rendering, environment, context, viewGroup);
            }
        }
    }

    @Override
    public final RenderingFactoryKey getKey() {
        final byte mode = this.mode;
        final RenderingViewFactory delegate = this.delegate;
        switch (mode) {
            case 0: {
                return ((ContainerViewFactory)delegate).getKey();
            }
            case 1: {
                return ((VariantViewFactory)delegate).getKey();
            }
            case 2: {
                return ((VariantViewFactory)delegate).getKey();
            }
            case 3: {
                return ((BindingFactory)delegate).getKey();
            }
            case 4: {
                return ((VariantViewFactory)delegate).getKey();
            }
            default: {
                return ((BindingFactory)delegate).getKey();
            }
        }
    }

    @Override
    public final KClass getType() {
        final byte mode = this.mode;
        final RenderingViewFactory delegate = this.delegate;
        switch (mode) {
            case 0: {
                // getType reads the delegate's kClass field directly instead of calling a method
                // on it.
                return ((ContainerViewFactory)delegate).kClass;
            }
            case 1: {
                return ((VariantViewFactory)delegate).kClass;
            }
            case 2: {
                return ((VariantViewFactory)delegate).kClass;
            }
            case 3: {
                return ((BindingFactory)delegate).kClass;
            }
            case 4: {
                return ((VariantViewFactory)delegate).kClass;
            }
            default: {
                return ((BindingFactory)delegate).kClass;
            }
        }
    }
}
