package com.s.ka;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import unnamed.Unreachable;

/**
 * View binding for a layout whose root is a {@link com.s.widget.ActionButton}.
 */
public final class CancelButtonBinding implements ViewBinding {
  @NonNull
  private final com.s.widget.ActionButton rootView;

  @NonNull
  public final com.s.widget.ActionButton button;

  private CancelButtonBinding(@NonNull com.s.widget.ActionButton rootView,
      @NonNull com.s.widget.ActionButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static CancelButtonBinding bind(@NonNull View rootView) {
    // The layout root is the button itself, so one view fills both fields.
    if (rootView != null) {
      // Throws ClassCastException if the view is not an ActionButton.
      com.s.widget.ActionButton button = (com.s.widget.ActionButton) rootView;
      return new CancelButtonBinding(button, button);
    }
    Unreachable.throwNullPointer("rootView");
    return null;
  }

  @NonNull
  public com.s.widget.ActionButton rootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }
}
