/*
 * A single class that acts as five view factories, chosen by the `variant` byte. The constructor
 * picks the rendering `KClass` that `getType` reports. `buildView` handles variants 0 and 1
 * itself. It creates a full-size back-stack container or a body-and-overlays container, attaches a
 * `ScreenContainerRenderer` in a matching mode and wraps both in a `ContainerViewHolder`. Variants
 * 2 to 4 look up the factory for the wrapped rendering and build through a `DelegatingViewFactory`
 * with modes 1, 2 and 4. The rendering passed in must match the variant, because each branch casts
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.squareup.market.workflow.MarketFeatureProviderScreenWrapper;
import com.squareup.workflow1.ui.navigation.BackStackContainer;
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysContainer;
import com.tastio.cashier.R;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ContainerViewFactory implements ViewFactory {
    public final byte variant;
    public final KClass kClass;

    public ContainerViewFactory(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.kClass = Reflection.getOrCreateKotlinClass(BodyAndOverlaysViewType.class);
                return;
            case 2:
                this.kClass = Reflection.getOrCreateKotlinClass(MarketFeatureProviderScreenWrapper.class);
                return;
            case 3:
                this.kClass = Reflection.getOrCreateKotlinClass(FlowType.class);
                return;
            case 4:
                this.kClass = Reflection.getOrCreateKotlinClass(NamedBackstackScreen.class);
                return;
            default:
                // Variant 0 and any value outside 1 to 4 report `BackStackViewType`.
                this.kClass = Reflection.getOrCreateKotlinClass(BackStackViewType.class);
                return;
        }
    }

    @Override
    public final ViewControllerHolder buildView(Rendering rendering, ViewEnvironment initialEnvironment, Context context, ViewGroup viewGroup) {
        ViewFactory delegate;
        int i = this.variant;
        // These `getClass()` calls throw NullPointerException on a null rendering or environment.
        rendering.getClass();
        initialEnvironment.getClass();
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the rendering is not a
                // `BackStackViewType`.
                BackStackViewType backStackViewType = (BackStackViewType) rendering;
                BackStackContainer backStackContainer = new BackStackContainer(context);
                backStackContainer.setId(R.id.workflow_back_stack_container);
                // -1 is MATCH_PARENT, so the container fills its parent in both dimensions.
                backStackContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // Mode byte 0 sets up the renderer for the back-stack container; the
                // body-and-overlays branch uses 1.
                ScreenContainerRenderer backStackRenderer = new ScreenContainerRenderer(backStackContainer, (byte) 0);
                return new ContainerViewHolder(initialEnvironment, backStackContainer, backStackRenderer);
            case 1:
                BodyAndOverlaysViewType bodyAndOverlaysViewType = (BodyAndOverlaysViewType) rendering;
                BodyAndOverlaysContainer bodyAndOverlaysContainer = new BodyAndOverlaysContainer(context);
                // This branch uses `FrameLayout` params, while the back-stack branch uses plain
                // `ViewGroup` params.
                bodyAndOverlaysContainer.setId(R.id.workflow_body_and_modals_container);
                bodyAndOverlaysContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ScreenContainerRenderer bodyAndOverlaysRenderer = new ScreenContainerRenderer(bodyAndOverlaysContainer, (byte) 1);
                return new ContainerViewHolder(initialEnvironment, bodyAndOverlaysContainer, bodyAndOverlaysRenderer);
            case 2:
                // `requireFactory` finds the factory for the wrapped rendering in the environment.
                // The original rendering, not the wrapped one, is passed on to `buildView`.
                delegate = ViewFactories.requireFactory(((WorkflowSource) rendering).getWrapped(), initialEnvironment);
                return new DelegatingViewFactory(delegate, (byte) 1).buildView(rendering, initialEnvironment, context, viewGroup);
            case 3:
                delegate = ViewFactories.requireFactory(((WorkflowSource) rendering).getWrapped(), initialEnvironment);
                return new DelegatingViewFactory(delegate, (byte) 2).buildView(rendering, initialEnvironment, context, viewGroup);
            default:
                // This branch covers variant 4 and any value outside 0 to 4.
                delegate = ViewFactories.requireFactory(((WorkflowSource) rendering).getWrapped(), initialEnvironment);
                return new DelegatingViewFactory(delegate, (byte) 4).buildView(rendering, initialEnvironment, context, viewGroup);
        }
    }

    @Override
    public final KClass getType() {
        // Every branch returns the same field, so the result is whatever the constructor chose.
        switch (this.variant) {
            case 0:
                return this.kClass;
            case 1:
                return this.kClass;
            case 2:
                return this.kClass;
            case 3:
                return this.kClass;
            default:
                return this.kClass;
        }
    }
}
