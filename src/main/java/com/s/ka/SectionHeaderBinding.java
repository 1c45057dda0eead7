/*
 * Inflates and binds the non-card payment method section header, whose only required child is the
 * header text view. inflate inflates against the parent without attaching, adds the root itself
 * when asked, then calls bind. bind finds the header and casts the root to ConstraintLayout.
 */
package com.s.ka;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * View binding for stripe_terminal_non_card_payment_method_section_header.xml.
 */
public final class SectionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.s.kt.You header;

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from it while still
        // returning the header's own root for bind.
        View root =
                inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_section_header,
                        parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private SectionHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull com.s.kt.You header) {
        this.rootView = rootView;
        this.header = header;
    }

    @NonNull
    public static SectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_content;
            com.s.kt.You header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // With a single lookup, a missing header_content is the only failure reported; the
            // cast follows it.
            return new SectionHeaderBinding((ConstraintLayout) rootView, header);
        }
        Unreachable.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public ConstraintLayout rootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView();
    }
}
