/*
 * Binds a layout whose root view is itself the button. bind casts the given view and stores it in
 * both rootView and button, so the two fields always refer to the same object and no child lookup
 * is done.
 */
package com.s.ka;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import unnamed.Unreachable;

/**
 * View binding for a layout whose root is a {@link com.s.kt.SaaS}.
 */
public final class CancelButtonBinding implements ViewBinding {
  @NonNull
  private final com.s.kt.SaaS rootView;

  @NonNull
  public final com.s.kt.SaaS button;

  private CancelButtonBinding(@NonNull com.s.kt.SaaS rootView,
      @NonNull com.s.kt.SaaS button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static CancelButtonBinding bind(@NonNull View rootView) {
    // A non-null view of any other type throws ClassCastException at the cast below.
    if (rootView != null) {
      com.s.kt.SaaS button = (com.s.kt.SaaS) rootView;
      return new CancelButtonBinding(button, button);
    }
    Unreachable.throwNullPointer("rootView");
    return null;
  }

  @NonNull
  public com.s.kt.SaaS rootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }
}
