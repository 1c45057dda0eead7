/*
 * Builds views for screens of one KClass. It inflates a layout resource and passes the new view to
 * a binder function, which returns the ScreenViewRunner used for later updates. getType reports
 * which screen class the factory serves.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ScreenViewFactory;
import com.squareup.workflow1.ui.ScreenViewHolder;
import com.squareup.workflow1.ui.ScreenViewRunner;
import com.squareup.workflow1.ui.ViewEnvironment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ViewBindingFactory implements ScreenViewFactory {
   public final KClass type;
   public final int layoutRes;
   public final Function1 _binder;

   public ViewBindingFactory(KClass type, int layoutRes, Function1 _binder) {
      this.type = type;
      this.layoutRes = layoutRes;
      this._binder = _binder;
   }

   @Override
   public final ScreenViewHolder buildView(Screen initialRendering, ViewEnvironment environment, Context contextForNewView, ViewGroup container) {
      Context rootContext;
      // When there is no container, or the container has no context, the inflater falls back to
      // contextForNewView.
      if (container == null || (rootContext = container.getContext()) == null) {
         rootContext = contextForNewView;
      }
      // Inflating against the container with attachToRoot false applies its layout params without
      // adding the view. cloneInContext makes the inflated view use contextForNewView.
      View view = LayoutInflater.from(rootContext).cloneInContext(contextForNewView).inflate(this.layoutRes, container, false);
      // The binder must return a ScreenViewRunner, or this cast throws.
      ScreenViewRunner updater = (ScreenViewRunner) this._binder.invoke(view);
      return ScreenViewHolder.Companion.invoke(environment, view, updater);
   }

   @Override
   public final KClass getType() {
      return this.type;
   }
}
