/*
 * Binds the non-card payments header by finding two required children, the header text and the
 * icon, under the given root. It then casts the root itself, which is stored twice, as both
 * rootView and root. A missing child ends the search at the first failure and is reported by its
 * resource name.
 */
package com.s.ka;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.kt.at;
import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * View binding for the non-card payments header.
 */
public final class NonCardPaymentsHeaderBinding implements ViewBinding {
  @NonNull
  private final com.s.kt.Terminal rootView;

  @NonNull
  public final com.s.kt.You header;

  @NonNull
  public final at icon;

  @NonNull
  public final com.s.kt.Terminal root;

  private NonCardPaymentsHeaderBinding(@NonNull com.s.kt.Terminal rootView,
      @NonNull com.s.kt.You header, @NonNull at icon,
      @NonNull com.s.kt.Terminal root) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.root = root;
  }

  @NonNull
  public static NonCardPaymentsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_non_card_payments;
      com.s.kt.You header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_non_card_payments;
      at icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type could raise ClassCastException; rootView and root then hold one object.
      com.s.kt.Terminal root = (com.s.kt.Terminal) rootView;

      return new NonCardPaymentsHeaderBinding(root, header, icon, root);
    }
    Unreachable.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public com.s.kt.Terminal rootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }
}
