/*
 * Wraps another ScreenViewFactory in one of two modes, chosen by the constructor and recorded in
 * kind. Mode 0 holds a Function1 that turns the incoming rendering into the screen the inner
 * factory builds, and reports MarketStackScreen as its type. Mode 1 holds a ViewRendering whose
 * environment is merged into the view environment before the inner factory builds the content of a
 * WorkflowSource rendering, and reports ViewRendering as its type. Either way, the inner holder is
 * wrapped in a ViewControllerHolder.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.squareup.container.inversion.MarketStackScreen;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ScreenViewFactory;
import com.squareup.workflow1.ui.ScreenViewHolder;
import com.squareup.workflow1.ui.ViewEnvironment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BindingFactory implements ScreenViewFactory {
    public final ScreenViewFactory inner;
    public final Object payload;
    public final KClass kotlinType;
    /**
     * A value of 0 means payload is a Function1, and 1 means payload is a Screen that buildView
     * casts to ViewRendering; buildView treats every value other than 0 as mode 1.
     */
    public final byte kind;

    public BindingFactory(ScreenViewFactory inner, Function1 payload) {
        this.kind = 0;
        this.inner = inner;
        this.payload = payload;
        this.kotlinType = Reflection.getOrCreateKotlinClass(MarketStackScreen.class);
    }

    public BindingFactory(ScreenViewFactory inner, Screen payload) {
        this.kind = 1;
        this.inner = inner;
        this.payload = payload;
        this.kotlinType = Reflection.getOrCreateKotlinClass(ViewRendering.class);
    }

    @Override
    public final ScreenViewHolder buildView(Screen initialRendering, ViewEnvironment initialViewEnvironment, Context contextForNewView, ViewGroup container) {
        byte b = this.kind;
        ScreenViewFactory viewFactory = this.inner;
        Object obj = this.payload;
        initialRendering.getClass();
        initialViewEnvironment.getClass();
        switch(b) {
            case 0: {
                Function1 transform = (Function1) obj;
                ScreenViewHolder viewRegistryEntry = viewFactory.buildView((Screen)transform.invoke(initialRendering), initialViewEnvironment, contextForNewView, container);
                return new ViewControllerHolder(viewRegistryEntry, transform);
            }
            default: {
                ViewRendering newViewEnvironment = (ViewRendering)((Screen) obj);
                ViewEnvironment vm = initialViewEnvironment.plus(newViewEnvironment.environment);
                // In this mode initialRendering must be a WorkflowSource, or the cast throws
                // ClassCastException.
                ScreenViewHolder viewRegistryEntry = viewFactory.buildView(((WorkflowSource)initialRendering).getContent(), vm, contextForNewView, container);
                return new ViewControllerHolder(viewRegistryEntry, (byte) 5);
            }
        }
    }

    /**
     * Both branches return the type fixed by the constructor.
     */
    @Override
    public final KClass getType() {
        switch(this.kind) {
            case 0:
                return kotlinType;
            default:
                return kotlinType;
        }
    }
}
