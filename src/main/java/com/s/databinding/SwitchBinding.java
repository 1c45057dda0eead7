/*
 * Binds a MaterialSwitch under a container view. inflate adds the switch layout into the given
 * parent and binds that parent, so the binding's root is the caller's container, not a freshly
 * created view. bind alone works on any hierarchy holding the internal_switch ID.
 */
package com.s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * A view binding class that contains the switch component.
 */
public final class SwitchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialSwitch toggle;

    private SwitchBinding(@NonNull View rootView, @NonNull MaterialSwitch toggle) {
        this.rootView = rootView;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // parent is required because the layout is inflated into it and it is then used as the
        // root for bind.
        if (parent == null) {
            Unreachable.throwNullPointer("parent");
            return null;
        }
        inflater.inflate(R.layout.stripe_terminal_switch, parent);
        return bind(parent);
    }

    @NonNull
    public static SwitchBinding bind(@NonNull View rootView) {
        int id = R.id.internal_switch;
        // The found child must be a MaterialSwitch or the cast fails; if none carries the ID, the
        // message names the resource.
        MaterialSwitch toggle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
        if (toggle == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        return new SwitchBinding(rootView, toggle);
    }
}
