package com.squareup.workflow.pos.ui;

import android.view.View;

import com.squareup.pos.backhandler.BackHandler;
import com.squareup.sdk.mobilepayments.builder.R;

/** A view's own POS back handler, kept in the view's tags (written from its caller). */
public final class ViewBackHandlers {
    private ViewBackHandlers() {
    }

    public static void setBackHandler(View view, BackHandler handler) {
        view.setTag(R.id.pos_view_back_handler, handler);
    }
}
