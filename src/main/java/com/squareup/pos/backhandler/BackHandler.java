package com.squareup.pos.backhandler;

import kotlin.jvm.functions.Function0;

import unnamed.rb0;

public abstract class BackHandler {
    public rb0 dispatcher;

    public Function0 name = BackHandler$name$1.INSTANCE;
    public boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled2) {
        if (this.enabled != enabled2) {
            this.enabled = enabled2;
            rb0 rb0 = this.dispatcher;
            if (rb0 != null) {
                rb0.b();
            }
        }
    }
}
