/*
 * Binds a body TextView under a container view. inflate places the body layout's content into the
 * given parent and binds that parent, so getRoot returns the caller's container. bind can also
 * wrap any existing view that contains the body ID, failing when that child is absent.
 */
package com.s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * A view binding class that contains the body text view.
 */
public final class TerminalBodyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView body;

    private TerminalBodyBinding(@NonNull View rootView, @NonNull TextView body) {
        this.rootView = rootView;
        this.body = body;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TerminalBodyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Refused up front because the content is attached to parent and parent is then bound as
        // the root.
        if (parent == null) {
            Unreachable.throwNullPointer("parent");
            return null;
        }
        inflater.inflate(R.layout.stripe_terminal_body, parent);
        return bind(parent);
    }

    @NonNull
    public static TerminalBodyBinding bind(@NonNull View rootView) {
        int id = R.id.body;
        // The child with this ID must be a TextView or subclass; when it is missing, the message
        // includes its resource name.
        TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (body == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        return new TerminalBodyBinding(rootView, body);
    }
}
