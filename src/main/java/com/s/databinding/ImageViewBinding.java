/*
 * Binds an ImageView that lives under a container view. inflate places the image-view layout's
 * content into the given parent and binds that parent, so the container is what getRoot returns.
 * bind works on any view holding the internal_image_view ID.
 */
package com.s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * A view binding class that contains the image view.
 */
public final class ImageViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    private ImageViewBinding(@NonNull View rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // parent is both the attach target and the later binding root, so a null parent is refused
        // before any inflation.
        if (parent == null) {
            Unreachable.throwNullPointer("parent");
            return null;
        }
        inflater.inflate(R.layout.stripe_terminal_image_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        int id = R.id.internal_image_view;
        // The child with this ID must be an ImageView or a subclass, or the cast fails; an absent
        // child is reported with its resource name.
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        return new ImageViewBinding(rootView, image);
    }
}
