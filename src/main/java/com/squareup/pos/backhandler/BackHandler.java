/*
 * Base for a back handler: an enabled flag, a lazily evaluated name that defaults to the runtime
 * class's simple name, and an optional dispatcher that is told when the flag changes.
 */
package com.squareup.pos.backhandler;

import kotlin.jvm.functions.Function0;

import unnamed.BackHandlerDispatcher;

public abstract class BackHandler {
    public BackHandlerDispatcher dispatcher;

    public Function0 name = () -> getClass().getSimpleName();
    public boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled2) {
        // Only a real change notifies the dispatcher, so repeated calls with the same value
        // trigger no recomputation.
        if (this.enabled != enabled2) {
            this.enabled = enabled2;
            BackHandlerDispatcher dispatcher = this.dispatcher;
            if (dispatcher != null) {
                dispatcher.onDelegateChanged();
            }
        }
    }
}
