/*
 * Binds a MaterialButton found under a container view. inflate checks the parent, inflates the
 * image-button layout straight into it and binds the parent. getRoot therefore returns the
 * caller's container rather than a new view. bind can also be called directly on a hierarchy that
 * already exists.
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
 * A view binding class that contains the image button.
 */
public final class ImageButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton button;

    private ImageButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Null is rejected before inflating, because the content is attached to parent and parent
        // then serves as the binding root.
        if (parent == null) {
            Unreachable.throwNullPointer("parent");
            return null;
        }
        inflater.inflate(R.layout.stripe_terminal_image_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageButtonBinding bind(@NonNull View rootView) {
        // The primary, secondary and text button bindings look up this same generic ID, so these
        // layouts share one ID for their button.
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        return new ImageButtonBinding(rootView, button);
    }
}
