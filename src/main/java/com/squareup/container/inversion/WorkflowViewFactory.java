/*
 * Builds views for MarketStackScreen renderings by handing them to the view factory of an inner
 * screen that the selector pulls out of each rendering. The returned holder reuses the delegate's
 * view, and every later outer rendering goes through the same selector before it reaches the
 * delegate's runner. Each built view gets a new back-handler dispatcher, attached both as the
 * view's back handler and as a tag that child views can read.
 */
package com.squareup.container.inversion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.pos.backhandler.BackHandler;
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.workflow.pos.ui.ViewBackHandlers;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ScreenViewFactory;
import com.squareup.workflow1.ui.ScreenViewFactoryKt;
import com.squareup.workflow1.ui.ScreenViewHolder;
import com.squareup.workflow1.ui.ScreenViewRunner;
import com.squareup.workflow1.ui.ViewEnvironment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WorkflowViewFactory implements ScreenViewFactory<Screen> {
    public final KClass type;
    public final Function1 workflowSelector;

    public WorkflowViewFactory(Function1<MarketStackScreen, Screen> workflowSelector) {
        this.workflowSelector = workflowSelector;
        // The reported type is always MarketStackScreen, which is also the type the selector takes
        // as input.
        this.type = Reflection.getOrCreateKotlinClass(MarketStackScreen.class);
    }

    @Override
    public final KClass getType() {
        return this.type;
    }

    @Override
    public final ScreenViewHolder buildView(Screen rendering, ViewEnvironment viewEnvironment, Context context, ViewGroup viewGroup) {
        Function1 selector = this.workflowSelector;
        Screen inner = (Screen) selector.invoke(rendering);
        // The factory is chosen from this first inner screen only; later renderings all go to the
        // runner of the view built here.
        ScreenViewFactory factory = ScreenViewFactoryKt.toViewFactory(inner, viewEnvironment);
        ScreenViewHolder delegate = factory.buildView(inner, viewEnvironment, context, viewGroup);
        // The runner is given outer renderings, so it applies the selector again before passing
        // the inner screen to the delegate.
        ScreenViewRunner<Screen> runner = (outer, env) -> delegate.getRunner().showRendering((Screen) selector.invoke(outer), env);
        ScreenViewHolder entry = ScreenViewHolder.Companion.invoke(viewEnvironment, delegate.getView(), runner);
        // Child views look up this dispatcher through the view tag to route back presses.
        BackHandler dispatcher = new RealPosBackHandlerDispatcher();
        // The name is a fixed label and does not depend on the rendering.
        dispatcher.name = () -> "MarketStackScreen";
        View view = entry.getView();
        // The same dispatcher instance is set as the view's own back handler and, on the next
        // line, as the tag that children look up.
        ViewBackHandlers.setBackHandler(view, dispatcher);
        view.setTag(R.id.back_handler_dispatcher_for_children, dispatcher);
        return entry;
    }
}
