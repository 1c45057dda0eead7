/*
 * Collects registered back handlers and is itself a back handler, enabled exactly when at least
 * one registered handler is enabled. Adding a handler links it back to this dispatcher, so its
 * later setEnabled calls rerun onDelegateChanged; removing it unlinks it and recomputes.
 */
package com.squareup.pos.backhandler;

import android.util.Log;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

import unnamed.BackHandlerListener;
import unnamed.BackHandlerDispatcher;

public final class RealPosBackHandlerDispatcher extends BackHandler implements BackHandlerListener, BackHandlerDispatcher {
    public final ArrayList<BackHandler> handlers;

    public RealPosBackHandlerDispatcher() {
        Function0 function0 = () -> "RealPosBackHandlerDispatcher";
        this.name = function0;
        // Turns off the default true before any handler exists; dispatcher is still null here, so
        // no callback fires before handlers is assigned.
        setEnabled(false);
        this.handlers = new ArrayList<>();
    }

    @Override
    public void addHandler(BackHandler backHandler) {
        if (!this.handlers.contains(backHandler)) {
            this.handlers.add(backHandler);
            backHandler.dispatcher = this;
            onDelegateChanged();
            return;
        }
        // A duplicate add leaves the list and links unchanged and only logs.
        Log.i("RealPosBackHandlerDispatcher", "Cannot add a back handler twice!\nCheck if the view is calling setBackHandler inside the onAttachedToWindow\nwhich provokes a double addition.");
    }

    @Override
    public void onDelegateChanged() {
        Object backHandler;
        ArrayList<BackHandler> arrayList = this.handlers;
        // Scans from the last added handler back to the first and stops at the first enabled one;
        // an empty list leaves backHandler null and disables this dispatcher.
        ListIterator<BackHandler> listIterator = arrayList.listIterator(arrayList.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                backHandler = null;
                break;
            }
            backHandler = listIterator.previous();
            if (((BackHandler) backHandler).isEnabled()) {
                break;
            }
        }
        setEnabled(((BackHandler) backHandler) != null);
    }

    @Override
    public void removeHandler(BackHandler backHandler) {
        this.handlers.remove(backHandler);
        // The link is cleared and the state recomputed even if the handler was never registered.
        backHandler.dispatcher = null;
        onDelegateChanged();
    }
}
