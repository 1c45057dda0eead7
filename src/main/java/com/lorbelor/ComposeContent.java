/*
 * Adapts an InnerComposeView into a two-argument Compose content function that renders the view
 * with the Composer it is given.
 */
package com.lorbelor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    public final StripeAbstractComposeView.InnerComposeView view;

    /**
     * The int argument is ignored.
     */
    public ComposeContent(StripeAbstractComposeView.InnerComposeView innerComposeView, int i) {
        this.view = innerComposeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is unused, and the changed flags are derived from the
        // constant 1.
        view.renderContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
