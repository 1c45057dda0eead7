/*
 * Binds a header TextView inside a container view. inflate adds the header layout's content to the
 * given parent and then calls bind on that parent, so the parent itself becomes the binding's
 * root. bind can also be used alone on any view that already contains the header_view ID.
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
 * A view binding class that contains the header text view.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView header;

    private HeaderBinding(@NonNull View rootView, @NonNull TextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            Unreachable.throwNullPointer("parent");
            return null;
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to parent.
        // That is why parent, not the view this call returns, is passed to bind.
        inflater.inflate(R.layout.stripe_terminal_header, parent);
        return bind(parent);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id = R.id.header_view;
        TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The lookup searches below rootView; when header_view is absent, the error names the
        // missing resource.
        if (header == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        return new HeaderBinding(rootView, header);
    }
}
