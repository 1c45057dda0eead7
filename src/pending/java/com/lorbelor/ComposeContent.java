package com.lorbelor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.BitmaskUtil;
import unnamed.Composer;

public final class ComposeContent implements Function2 {
    public final StripeAbstractComposeView.InnerComposeView view;

    public ComposeContent(StripeAbstractComposeView.InnerComposeView innerComposeView, int i) {
        this.view = innerComposeView;
    }

    /**
     * Compose calls this with the composer first; the second argument is ignored and rendering
     * always uses fixed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        view.renderContent((Composer) obj, BitmaskUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
