/*
 * Creates and binds one payment method row. inflate builds the row layout, optionally adds it to a
 * parent, and hands the new root to bind. bind finds six required children in a fixed order and
 * casts the root to LinearLayout. Callers that already hold an inflated row can call bind
 * directly. Either way, the fields are set once in the private constructor and getRoot returns the
 * row's root.
 */
package com.s.ka;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.kt.SDKs;
import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * View binding for stripe_terminal_non_card_payment_method_item_layout.xml.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.s.kt.You paymentMethodDescription;

  @NonNull
  public final com.s.kt.SaaS buttonSelect;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final com.s.kt.You headerPaymentMethodName;

  @NonNull
  public final ImageView imagePaymentMethod;

  @NonNull
  public final SDKs divider;

  @NonNull
  public LinearLayout rootView() {
    return rootView;
  }

  private PaymentMethodItemBinding(@NonNull LinearLayout rootView,
      @NonNull com.s.kt.You paymentMethodDescription,
      @NonNull com.s.kt.SaaS buttonSelect, @NonNull FrameLayout containerImage,
      @NonNull com.s.kt.You headerPaymentMethodName,
      @NonNull ImageView imagePaymentMethod, @NonNull SDKs divider) {
    this.rootView = rootView;
    this.paymentMethodDescription = paymentMethodDescription;
    this.buttonSelect = buttonSelect;
    this.containerImage = containerImage;
    this.headerPaymentMethodName = headerPaymentMethodName;
    this.imagePaymentMethod = imagePaymentMethod;
    this.divider = divider;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Adding is left to the next step so that bind always receives the
    // row's own root rather than the parent.
    View root = inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_item_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException; with
    // false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. A break after, say, the container_image lookup
    // leaves id as R.id.container_image, so the message names that view and the views already
    // found are discarded.
    missingId: {
      id = R.id.body_payment_method_description;
      com.s.kt.You paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.button_select;
      com.s.kt.SaaS buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.header_payment_method_name;
      com.s.kt.You headerPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.image_payment_method;
      ImageView imagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentMethod == null) {
        break missingId;
      }

      id = R.id.stripe_terminal_divider;
      SDKs divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups succeed.
      return new PaymentMethodItemBinding((LinearLayout) rootView, paymentMethodDescription,
          buttonSelect, containerImage, headerPaymentMethodName, imagePaymentMethod, divider);
    }
    Unreachable.throwNullPointer("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }
}
