/*
 * Binds a text-style MaterialButton under a container view. inflate fills the given parent with
 * the text-button layout and binds that parent, so the binding's root is the caller's container.
 * bind can be called directly on any view that contains the shared button ID.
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
 * Keeps the container root and its text button, both assigned once in the private constructor.
 */
public final class TextButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton button;

    private TextButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent) {
        // parent must be non-null, since it receives the inflated views and is then passed to bind
        // as the root.
        if (parent == null) {
            Unreachable.throwNullPointer("parent");
            return null;
        }
        inflater.inflate(R.layout.stripe_terminal_text_button, parent);
        return bind(parent);
    }

    @NonNull
    public static TextButtonBinding bind(@NonNull View rootView) {
        // The image, primary and secondary button bindings look up this same ID.
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        return new TextButtonBinding(rootView, button);
    }
}
