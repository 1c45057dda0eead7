/*
 * Binds the secondary MaterialButton under a container view. inflate adds the secondary-button
 * layout to the given parent and binds that parent, so getRoot returns the container the caller
 * passed in. bind can be run on its own against any view that already contains the button ID.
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
 * Holds the container root and its secondary button; both fields are set once by the private
 * constructor.
 */
public final class SecondaryButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton button;

    private SecondaryButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Checked before inflating because parent receives the inflated content and becomes the
        // binding root.
        if (parent == null) {
            Unreachable.throwNullPointer("parent");
            return null;
        }
        inflater.inflate(R.layout.stripe_terminal_secondary_button, parent);
        return bind(parent);
    }

    @NonNull
    public static SecondaryButtonBinding bind(@NonNull View rootView) {
        int id = R.id.button;
        // This is the same button ID used by the other button bindings; a missing child is
        // reported with its resource name.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        return new SecondaryButtonBinding(rootView, button);
    }
}
