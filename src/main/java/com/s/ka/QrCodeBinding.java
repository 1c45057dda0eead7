/*
 * Binds the QR code payment screen. bind finds ten required views under the given root in a fixed
 * order, turns the included cancel button into its own CancelButtonBinding, and casts the root to
 * ConstraintLayout. The fields give typed access to the amount header, tip edit button, details
 * container, QR label, icon, image, card, inner content and scan prompt. There is no inflate here,
 * so the caller must supply an already inflated layout.
 */
package com.s.ka;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.kt.accounts;
import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * View binding for the QR code layout.
 */
public final class QrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final com.s.kt.You amountHeader;

  @NonNull
  public final accounts buttonEditTip;

  /**
   * Nested binding for the included cancel button, reached through cancelButton.button rather than
   * a direct view field.
   */
  @NonNull
  public final CancelButtonBinding cancelButton;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final com.s.kt.You qrCodeLabel;

  @NonNull
  public final ImageView qrCodeIcon;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final CardView qrCodeLayout;

  @NonNull
  public final ConstraintLayout qrCodeContent;

  @NonNull
  public final com.s.kt.You scanPrompt;

  private QrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.s.kt.You amountHeader, @NonNull accounts buttonEditTip,
      @NonNull CancelButtonBinding cancelButton, @NonNull LinearLayout details,
      @NonNull com.s.kt.You qrCodeLabel, @NonNull ImageView qrCodeIcon,
      @NonNull ImageView qrCodeImage, @NonNull CardView qrCodeLayout,
      @NonNull ConstraintLayout qrCodeContent, @NonNull com.s.kt.You scanPrompt) {
    this.rootView = rootView;
    this.amountHeader = amountHeader;
    this.buttonEditTip = buttonEditTip;
    this.cancelButton = cancelButton;
    this.details = details;
    this.qrCodeLabel = qrCodeLabel;
    this.qrCodeIcon = qrCodeIcon;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.qrCodeContent = qrCodeContent;
    this.scanPrompt = scanPrompt;
  }

  @NonNull
  public static QrCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the lookups. Every break jumps past the return to the failure path
    // with id still holding the id just searched, so the first missing view in this order is the
    // one reported. For example, it is R.id.details when the amount header, tip button and cancel
    // button were found.
    missingId: {
      id = R.id.amount_header;
      com.s.kt.You amountHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountHeader == null) {
        break missingId;
      }

      id = R.id.button_edit_tip;
      accounts buttonEditTip = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditTip == null) {
        break missingId;
      }

      id = R.id.cancel_button_include;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // Binding the include here casts its root at once, so a wrong type there throws
      // ClassCastException even if a later required view is also missing.
      CancelButtonBinding cancelButtonBinding = CancelButtonBinding.bind(cancelButton);

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.header_qr_code_label;
      com.s.kt.You qrCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLabel == null) {
        break missingId;
      }

      id = R.id.image_qr_code_icon;
      ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      id = R.id.image_view_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      CardView qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_qr_code_content;
      ConstraintLayout qrCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContent == null) {
        break missingId;
      }

      id = R.id.scan_prompt;
      com.s.kt.You scanPrompt = ViewBindings.findChildViewById(rootView, id);
      if (scanPrompt == null) {
        break missingId;
      }

      // All ten views are present at this point; the root cast to ConstraintLayout is the last
      // check and throws ClassCastException for any other root type.
      return new QrCodeBinding((ConstraintLayout) rootView, amountHeader, buttonEditTip,
          cancelButtonBinding, details, qrCodeLabel, qrCodeIcon, qrCodeImage, qrCodeLayout,
          qrCodeContent, scanPrompt);
    }
    // Only reached through a break; the message is the fixed prefix plus getResourceName(id), the
    // full package:id/name form of the missing view.
    Unreachable.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public ConstraintLayout rootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }
}
