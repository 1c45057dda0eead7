package com.squareup.container.inversion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.pos.backhandler.BackHandler;
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.workflow.pos.ui.ViewBackHandlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.DelegatingViewFactory;
import unnamed.Rendering;
import unnamed.ViewControllerHolder;
import unnamed.ViewEnvironment;
import unnamed.ViewFactories;
import unnamed.ViewFactory;
import unnamed.ViewRegistryEntry;

/**
 * Builds views for MarketStackScreen by delegating to the factory of the rendering picked by
 * workflowSelector.
 */
public final class WorkflowViewFactory implements ViewFactory {
    public final KClass type;
    public final Function1 workflowSelector;

    public WorkflowViewFactory(Function1 workflowSelector) {
        this.workflowSelector = workflowSelector;
        // The type is always MarketStackScreen, whatever the selector returns.
        this.type = Reflection.getOrCreateKotlinClass(MarketStackScreen.class);
    }

    @Override
    public final KClass getType() {
        return this.type;
    }

    @Override
    public final ViewRegistryEntry buildView(Rendering rendering, ViewEnvironment viewEnvironment, Context context, ViewGroup viewGroup) {
        Function1 selector = this.workflowSelector;
        // The factory is looked up for the inner rendering, while the delegate is built with the
        // outer one and maps it through the same selector.
        ViewFactory factory = ViewFactories.factoryFor((Rendering) selector.invoke(rendering), viewEnvironment);
        ViewRegistryEntry entry = new DelegatingViewFactory(factory, selector).buildView(rendering, viewEnvironment, context, viewGroup);
        // Child views look up this dispatcher through the view tag to route back presses.
        BackHandler dispatcher = new RealPosBackHandlerDispatcher();
        dispatcher.name = MarketStackScreen$Companion$viewFactory$1$dispatcher$1$1.INSTANCE;
        // Throws ClassCastException if the delegate returns an entry that is not a
        // ViewControllerHolder.
        View view = ((ViewControllerHolder) entry).view;
        // The view's own back handler is this dispatcher as well.
        ViewBackHandlers.setBackHandler(view, dispatcher);
        view.setTag(R.id.back_handler_dispatcher_for_children, dispatcher);
        return entry;
    }
}
