/*
 * Contract for attaching and detaching a listener on a ViewTreeObserver and for resolving a
 * DeferredCall2 to a value.
 */
package unnamed;

import android.view.ViewTreeObserver;

public interface ViewTreeObserverBinder {
   void attach(ViewTreeObserver observer, Object listener);

   Object resolve(DeferredCall2 call);

   void detach(ViewTreeObserver observer, Object listener);
}
