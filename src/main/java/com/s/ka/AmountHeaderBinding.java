/*
 * Binds an already inflated amount header layout to typed fields. bind looks up five required
 * child views under the given root by resource id, wraps the included cancel button in its own
 * CancelButtonBinding, and casts the root to FrameLayout. Every field is final and set once in the
 * private constructor, so bind is the only way to get an instance, and getRoot returns the root it
 * was built from.
 */
package com.s.ka;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * View binding for the amount header layout.
 */
public final class AmountHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final com.s.ke.HeaderView amount;

  /**
   * Holds the nested binding for the included cancel button layout rather than the view itself;
   * the button is reached through cancelButton.button.
   */
  @NonNull
  public final CancelButtonBinding cancelButton;

  @NonNull
  public final com.s.ke.HeaderView header;

  @NonNull
  public final LinearLayout headerAmountContainer;

  @NonNull
  public final com.s.selection.SelectionView selections;

  private AmountHeaderBinding(@NonNull FrameLayout rootView, @NonNull com.s.ke.HeaderView amount,
      @NonNull CancelButtonBinding cancelButton, @NonNull com.s.ke.HeaderView header,
      @NonNull LinearLayout headerAmountContainer, @NonNull com.s.selection.SelectionView selections) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.header = header;
    this.headerAmountContainer = headerAmountContainer;
    this.selections = selections;
  }

  @NonNull
  public static AmountHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside the labeled block, and each one stores its id first.
    // When a lookup returns null, the break leaves id naming the first missing view. For example,
    // it is R.id.header if amount and the cancel button were found.
    missingId: {
      id = R.id.amount;
      com.s.ke.HeaderView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel_button_include;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The include is bound right away, which casts it to the cancel button's root type before
      // the remaining lookups run.
      CancelButtonBinding cancelButtonBinding = CancelButtonBinding.bind(cancelButton);

      id = R.id.header;
      com.s.ke.HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_amount_container;
      LinearLayout headerAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerAmountContainer == null) {
        break missingId;
      }

      id = R.id.selections;
      com.s.selection.SelectionView selections = ViewBindings.findChildViewById(rootView, id);
      if (selections == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all five children are found; a root of any
      // other type throws ClassCastException here.
      return new AmountHeaderBinding((FrameLayout) rootView, amount, cancelButtonBinding,
          header, headerAmountContainer, selections);
    }
    // Reached only through a break; the message joins the fixed prefix with the full resource name
    // of the missing id.
    Unreachable.throwNullPointer("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public FrameLayout rootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }
}
