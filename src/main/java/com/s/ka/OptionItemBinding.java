/*
 * Inflates and binds the option_item layout: a FrameLayout root holding one Button with id button.
 * inflate always inflates without attaching, then adds the root to parent itself when
 * attachToParent is set, so parent must be non-null in that case. bind finds the button and throws
 * NullPointerException with the missing id's resource name.
 */
package com.s.ka;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

/**
 * View binding for option_item.xml, written from OptionAdapter: an option's button in a frame.
 */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  private OptionItemBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    Button button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.button)));
    }
    // The cast expects the layout's FrameLayout root; any other view type throws
    // ClassCastException.
    return new OptionItemBinding((FrameLayout) rootView, button);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
