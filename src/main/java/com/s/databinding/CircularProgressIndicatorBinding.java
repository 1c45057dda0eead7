/*
 * Wraps an inflated progress-indicator layout whose root is a LinearLayout, keeping that root and
 * its required indicator child. inflate builds the view hierarchy and passes it to bind. bind
 * looks up the indicator by ID and creates the binding through the private constructor.
 */
package com.s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * A view binding class that contains the circular progress indicator.
 */
public final class CircularProgressIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CircularProgressIndicator indicator;

    private CircularProgressIndicatorBinding(@NonNull LinearLayout root, @NonNull CircularProgressIndicator indicator) {
        this.root = root;
        this.indicator = indicator;
    }

    /**
     * Returns the root typed as LinearLayout; getRoot delegates here, so both return the same
     * view.
     */
    @NonNull
    public LinearLayout getLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getLayout();
    }

    @NonNull
    public static CircularProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
        // attached below only when attachToParent is true, and the new view, not parent, becomes
        // the binding's root.
        View root = inflater.inflate(R.layout.stripe_terminal_circular_progress_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircularProgressIndicatorBinding bind(@NonNull View rootView) {
        int id = R.id.internal_progress_indicator;
        CircularProgressIndicator indicator =
                (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        // If the indicator is missing, the message carries the full resource name of the ID looked
        // up above.
        if (indicator == null) {
            Unreachable.throwNullPointer("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
            return null;
        }

        // The root must be a LinearLayout, or this cast fails.
        return new CircularProgressIndicatorBinding((LinearLayout) rootView, indicator);
    }
}
