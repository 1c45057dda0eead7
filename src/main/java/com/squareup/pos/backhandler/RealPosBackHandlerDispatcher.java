package com.squareup.pos.backhandler;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

import unnamed.BackHandlerListener;
import unnamed.Logger6;
import unnamed.rb0;

public final class RealPosBackHandlerDispatcher extends BackHandler implements BackHandlerListener, rb0 {
    public final ArrayList<BackHandler> handlers;

    public RealPosBackHandlerDispatcher() {
        Function0 function0 = RealPosBackHandlerDispatcher$1.INSTANCE;
        this.name = function0;
        setEnabled(false);
        this.handlers = new ArrayList<>();
    }

    @Override
    public void addHandler(BackHandler backHandler) {
        if (!this.handlers.contains(backHandler)) {
            this.handlers.add(backHandler);
            backHandler.dispatcher = this;
            b();
            return;
        }
        Logger6.i("Cannot add a back handler twice!\nCheck if the view is calling setBackHandler inside the onAttachedToWindow\nwhich provokes a double addition.");
    }

    @Override
    public void b() {
        Object backHandler;
        ArrayList<BackHandler> arrayList = this.handlers;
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
        backHandler.dispatcher = null;
        b();
    }
}
