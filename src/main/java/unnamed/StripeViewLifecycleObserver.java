/*
 * A lifecycle observer that passes each event it receives, from any owner, to the wrapped view's f
 * through handleLifecycleEvent. The source owner is ignored, so the owner that sent the event
 * makes no difference to what is forwarded.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorbelor.StripeAbstractComposeView;

public final class StripeViewLifecycleObserver implements LifecycleEventObserver {
    public final StripeAbstractComposeView view;

    public StripeViewLifecycleObserver(StripeAbstractComposeView stripeAbstractComposeView) {
        this.view = stripeAbstractComposeView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        StripeAbstractComposeView stripeAbstractComposeView = this.view;
        // Events are dropped once the view's lifecycle is DESTROYED, so nothing is forwarded after
        // destruction.
        if (stripeAbstractComposeView.f.getCurrentState() != Lifecycle.State.DESTROYED) {
            stripeAbstractComposeView.f.handleLifecycleEvent(event);
        }
    }
}
