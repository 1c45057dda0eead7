/*
 * Action bar built as a FrameLayout that inflates a fixed layout into itself and finds its
 * controls once inflation finishes. Each control's clicks go through an ActionBarClickListener
 * tagged with a byte index. The bar links itself to the ActionBarHolder from getPresenter(). On
 * finish-inflate it becomes holder.view and resets the controls from the holder's config, leaving
 * most of them hidden and disabled. On detach it clears holder.view only while that still points
 * here. Public setters adjust the enabled state, text, colors and padding of single controls.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.glyph.GlyphTypeface$Glyph;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.MarinBadgeView;

import java.nio.charset.Charset;

import unnamed.ActionBarClickListener;
import unnamed.ActionBarConfig;
import unnamed.ActionBarHolder;
import unnamed.ActionIconConfig;
import unnamed.ButtonConfig;
import unnamed.CustomViewConfig;
import unnamed.ViewAccessibility;

/**
 * getPresenter() is called from onFinishInflate and onDetachedFromWindow and is dereferenced at
 * once, so it must return a non-null holder by then.
 */
public abstract class MarinBaseActionBarView extends FrameLayout {

  public final Context context;
  /**
   * Read once from a dimension resource. It serves as the default right padding of upText and as
   * its left padding when the up button is hidden.
   */
  public final int buttonPadding;

  /**
   * These view fields stay null until onFinishInflate assigns them, so calling a setter earlier
   * throws NullPointerException.
   */
  public View background;
  public View upButton;
  public SquareGlyphView upButtonGlyph;
  public Button primaryButton;
  public MarinGlyphTextView secondaryButton;
  public MarinGlyphTextView thirdButton;
  public MarinGlyphTextView fourthButton;
  public ImageView actionIcon;
  public TextView upText;
  public FrameLayout customViewContainer;

  /**
   * Holds either buttonPadding or 0, set by setUpTextRightPadded. onFinishInflate reuses it when
   * it re-pads upText.
   */
  public int upTextRightPadding;

  public abstract ActionBarHolder getPresenter();

  public MarinBaseActionBarView(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.marinActionBarStyle);
    this.context = context;

    // Children from marin_action_bar are added in the constructor, so the lookups in
    // onFinishInflate can find them.
    inflate(context, R.layout.marin_action_bar, this);
    buttonPadding = getResources().getDimensionPixelSize(R.dimen.marin_action_bar_button_padding);
    upTextRightPadding = buttonPadding;
  }

  @Override public final void onDetachedFromWindow() {
    ActionBarHolder holder = getPresenter();
    // Another bar instance may already have replaced this one in the holder, and that link must
    // survive this detach.
    if (this == holder.view) {
      holder.view = null;
    }
    super.onDetachedFromWindow();
  }

  // Once we have all the subviews, attach the presenter to its corresponding view.
  @Override public final void onFinishInflate() {
    super.onFinishInflate();

    // Every found view is dereferenced below to set a click listener, so the layout must contain
    // all seven controls or this method throws.
    upButton = findViewById(R.id.up_button);
    upButtonGlyph = (SquareGlyphView) Views.findViewOrNull(this, R.id.up_button_glyph);
    upText = (TextView) Views.findViewOrNull(this, R.id.up_text);
    MarinBadgeView upBadgeView = (MarinBadgeView) Views.findViewOrNull(this, R.id.badge_view);
    primaryButton = (Button) Views.findViewOrNull(this, R.id.primary_button);
    secondaryButton = (MarinGlyphTextView) Views.findViewOrNull(this, R.id.secondary_button);
    thirdButton = (MarinGlyphTextView) Views.findViewOrNull(this, R.id.third_button);
    fourthButton = (MarinGlyphTextView) Views.findViewOrNull(this, R.id.fourth_button);
    actionIcon = (ImageView) Views.findViewOrNull(this, R.id.action_icon);
    customViewContainer =
        (FrameLayout) Views.findViewOrNull(this, R.id.actionbar_custom_view_container);
    background = Views.findViewOrNull(this, R.id.marin_action_bar_background);

    // The byte tags identify the control: 0 up button, 1 primary, 2 secondary, 3 third, 4 fourth,
    // 5 action icon, 6 custom view container.
    upButton.setOnClickListener(new ActionBarClickListener(this, (byte) 0));
    primaryButton.setOnClickListener(new ActionBarClickListener(this, (byte) 1));
    secondaryButton.setOnClickListener(new ActionBarClickListener(this, (byte) 2));
    thirdButton.setOnClickListener(new ActionBarClickListener(this, (byte) 3));
    fourthButton.setOnClickListener(new ActionBarClickListener(this, (byte) 4));
    actionIcon.setOnClickListener(new ActionBarClickListener(this, (byte) 5));
    customViewContainer.setOnClickListener(new ActionBarClickListener(this, (byte) 6));

    ActionBarHolder holder = getPresenter();
    MarinBaseActionBarView current = holder.view;
    // If this bar is already linked, the reset is skipped, so a repeated onFinishInflate leaves
    // the controls as they are.
    if (current != this) {
      if (current != null) {
        holder.view = null;
      }
      holder.view = this;
      ActionBarConfig config = holder.config;
      if (holder.hasView()) {
        // Up button and up text.
        if (holder.hasView()) {
          MarinBaseActionBarView view = holder.view;
          boolean upButtonEnabled = config.upButtonEnabled;
          GlyphTypeface$Glyph upGlyph = config.upGlyph;
          // The up button is left disabled here whatever the config says; callers enable it later
          // through setUpButtonEnabled.
          view.setUpButtonEnabled(false);
          if (upGlyph != null) {
            Charset charset = Strings.charset;
            String description;
            // Only X, BACK_ARROW and BURGER get a content description. Any other glyph is still
            // drawn but gets a null description.
            switch (upGlyph) {
              case X:
                description = view.getResources()
                    .getString(R.string.content_description_navigate_x_button);
                break;
              case BACK_ARROW:
                description = view.getResources()
                    .getString(R.string.content_description_navigate_up_button);
                break;
              case BURGER:
                description = view.getResources()
                    .getString(R.string.content_description_navigate_burger_button);
                break;
              default:
                description = null;
                break;
            }
            view.upButtonGlyph.setGlyph(upGlyph);
            view.upButton.setContentDescription(description);
            ViewAccessibility.update(view.upButton);
          } else {
            // With no glyph configured, the long-click listener, description and drawable are all
            // cleared, so the button shows nothing.
            view.upButton.setOnLongClickListener(null);
            view.upButton.setContentDescription(null);
            view.upButtonGlyph.setImageDrawable(null);
          }
          Charset charset = Strings.charset;
          // INVISIBLE rather than GONE keeps the up text's space in the layout.
          view.upText.setVisibility(View.INVISIBLE);
          boolean upButtonVisible = config.upButtonVisible;
          View upButtonView = view.upButton;
          // Example with buttonPadding 16 px and right padding unchanged: a visible up button
          // gives upText padding (0,0,16,0), and a hidden one gives (16,0,16,0), so the text keeps
          // a left inset.
          if (upButtonVisible) {
            upButtonView.setVisibility(View.VISIBLE);
            view.upText.setPadding(0, 0, view.upTextRightPadding, 0);
          } else {
            upButtonView.setVisibility(View.GONE);
            view.upText.setPadding(view.buttonPadding, 0, view.upTextRightPadding, 0);
          }
        }
        // Primary button.
        if (holder.hasView()) {
          MarinBaseActionBarView view = holder.view;
          // Only the enabled flag comes from config. The text is cleared and the button hidden
          // either way.
          view.setPrimaryButtonEnabled(config.primaryButtonEnabled);
          view.setPrimaryButtonText(null);
          view.primaryButton.setVisibility(View.GONE);
        }
        // Secondary button.
        if (holder.hasView()) {
          MarinBaseActionBarView view = holder.view;
          ButtonConfig secondaryConfig = config.secondaryButton;
          // Resets the secondary button to a blank state: disabled, glyph in compound slot 0
          // removed, description, text and minimum widths cleared, then hidden.
          view.setSecondaryButtonEnabled(false);
          view.secondaryButton.clearGlyph(0);
          view.secondaryButton.setContentDescription(null);
          ViewAccessibility.update(view.secondaryButton);
          view.secondaryButton.setCompoundDrawablePadding(0);
          view.secondaryButton.setText("");
          view.secondaryButton.setMinimumWidth(0);
          view.secondaryButton.setMinWidth(0);
          view.setSecondaryButtonText(null);
          view.secondaryButton.setVisibility(View.GONE);
        }
        // Third button.
        if (holder.hasView()) {
          MarinBaseActionBarView view = holder.view;
          ButtonConfig thirdConfig = config.thirdButton;
          view.setThirdButtonEnabled(false);
          view.thirdButton.clearGlyph(0);
          view.thirdButton.setContentDescription(null);
          ViewAccessibility.update(view.thirdButton);
          view.thirdButton.setCompoundDrawablePadding(0);
          view.thirdButton.setText("");
          view.thirdButton.setMinimumWidth(0);
          view.thirdButton.setMinWidth(0);
          view.setThirdButtonText(null);
          // Unlike the secondary button, the third button is also made unclickable.
          view.thirdButton.setClickable(false);
          view.thirdButton.setVisibility(View.GONE);
        }
        // Fourth button.
        if (holder.hasView()) {
          MarinBaseActionBarView view = holder.view;
          ButtonConfig fourthConfig = config.fourthButton;
          view.setFourthButtonEnabled(false);
          view.fourthButton.clearGlyph(0);
          view.fourthButton.setContentDescription(null);
          ViewAccessibility.update(view.fourthButton);
          view.fourthButton.setCompoundDrawablePadding(0);
          view.fourthButton.setText("");
          view.fourthButton.setMinimumWidth(0);
          view.fourthButton.setMinWidth(0);
          // The fourth button is reset like the others but without a setText call through the bar.
          view.fourthButton.setVisibility(View.GONE);
        }
        // Action icon.
        if (holder.hasView()) {
          MarinBaseActionBarView view = holder.view;
          ActionIconConfig actionIconConfig = config.actionIcon;
          view.actionIcon.setVisibility(View.GONE);
        }
        // Custom view.
        if (holder.hasView()) {
          MarinBaseActionBarView view = holder.view;
          CustomViewConfig customViewConfig = config.customView;
          // Views added to the container earlier are dropped, so a later custom view starts from
          // an empty container.
          view.customViewContainer.removeAllViews();
          view.customViewContainer.setVisibility(View.GONE);
        }
        if (holder.hasView()) {
          MarinBaseActionBarView view = holder.view;
          // The bar itself is made visible even though most controls inside it are now hidden.
          Views.setVisible(view, true);
        }
        View attached = holder.view;
        if (attached != null) {
          attached.announceForAccessibility(null);
        }
      }
    }
  }

  @Override public void setBackgroundResource(int backgroundRes) {
    // The resource goes to the inner background view, not to this frame, so other children can
    // stay layered above it.
    background.setBackgroundResource(backgroundRes);
  }

  public void setUpButtonEnabled(boolean enabled) {
    upButton.setEnabled(enabled);
  }

  public void setUpTextRightPadded(boolean padded) {
    // Example: padded=false sets the right padding to 0 and keeps the left, top and bottom padding
    // upText already has.
    upTextRightPadding = padded ? buttonPadding : 0;
    upText.setPadding(upText.getPaddingLeft(), upText.getPaddingTop(), upTextRightPadding,
        upText.getPaddingBottom());
  }

  /** Set the text color of the Up text. */
  public void setUpTextColor(int textColor) {
    upText.setTextColor(textColor);
  }

  public void setUpText(CharSequence text) {
    upText.setText(text);
  }

  /** Set the color of the glyph of the Up button. */
  public void setUpGlyphColor(int glyphColorRes) {
    upButtonGlyph.setGlyphColorRes(glyphColorRes);
  }

  public void setPrimaryButtonText(CharSequence text) {
    primaryButton.setText(text);
  }

  public void setPrimaryButtonEnabled(boolean primaryButtonEnabled) {
    primaryButton.setEnabled(primaryButtonEnabled);
  }

  public void setSecondaryButtonText(CharSequence secondaryButtonText) {
    secondaryButton.setText(secondaryButtonText);
    // Non-blank text removes any compound drawable, including a glyph, and enforces the minimum
    // width from marin_action_bar_button_min_width. Both setMinimumWidth and setMinWidth are set
    // because the view's and the TextView's minimums are separate.
    if (!Strings.isBlank(secondaryButtonText)) {
      // Ensure that the text button has a minimum width defined.
      secondaryButton.setCompoundDrawables(null, null, null, null);
      int cornerWidth =
          context.getResources().getDimensionPixelSize(R.dimen.marin_action_bar_button_min_width);
      secondaryButton.setMinimumWidth(cornerWidth);
      secondaryButton.setMinWidth(cornerWidth);
    }
  }

  public void setSecondaryButtonTextColor(int secondaryButtonTextColorRes) {
    // The argument is a color resource id, resolved to a ColorStateList so the text can change
    // color with state.
    secondaryButton.setTextColor(
        ContextCompat.getColorStateList(context, secondaryButtonTextColorRes));
  }

  public void setSecondaryButtonBackgroundColor(int secondaryButtonBackgroundColorRes) {
    secondaryButton.setBackgroundColor(
        context.getResources().getColor(secondaryButtonBackgroundColorRes));
  }

  public void setSecondaryButtonEnabled(boolean enabled) {
    secondaryButton.setEnabled(enabled);
  }

  public void setThirdButtonText(CharSequence thirdButtonText) {
    thirdButton.setText(thirdButtonText);
    // Same rule as the secondary button: non-blank text drops compound drawables and enforces the
    // minimum width.
    if (!Strings.isBlank(thirdButtonText)) {
      // Ensure that the text button has a minimum width defined.
      thirdButton.setCompoundDrawables(null, null, null, null);
      int cornerWidth =
          context.getResources().getDimensionPixelSize(R.dimen.marin_action_bar_button_min_width);
      thirdButton.setMinimumWidth(cornerWidth);
      thirdButton.setMinWidth(cornerWidth);
    }
  }

  public void setThirdButtonEnabled(boolean enabled) {
    thirdButton.setEnabled(enabled);
  }

  public void setFourthButtonEnabled(boolean enabled) {
    fourthButton.setEnabled(enabled);
  }

  public void setCustomViewEnabled(boolean enabled) {
    customViewContainer.setEnabled(enabled);
    // Only direct children of the container are updated; views nested deeper keep their own
    // enabled state.
    for (int i = 0; i < customViewContainer.getChildCount(); i++) {
      customViewContainer.getChildAt(i).setEnabled(enabled);
    }
  }
}
