/*
 * Binds the primary MaterialButton under a container view. inflate, declared after bind here,
 * fills the given parent with the primary-button layout and then binds the parent itself, so the
 * binding's root is the caller's container. bind on its own needs only a view containing the
 * button ID.
 */
package com.s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * A view binding class that contains the primary button.
 */
public final class PrimaryButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton button;

    private PrimaryButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrimaryButtonBinding bind(@NonNull View rootView) {
        // This generic button ID is also used by the image, secondary and text button bindings;
        // only the inflated layout differs between them.
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        return new PrimaryButtonBinding(rootView, button);
    }

    @NonNull
    public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // A null parent is refused first, since the inflated content is attached to it and it is
        // then bound as the root.
        if (parent == null) {
            Unreachable.throwNullPointer("parent");
            return null;
        }
        inflater.inflate(R.layout.stripe_terminal_primary_button, parent);
        return bind(parent);
    }
}
