/*
 * A FrameLayout that wraps one EqualizingTextView built from the same attributes and forwards
 * text, colour, click and movement calls to it. This view's gravity is stored as the child's
 * FrameLayout gravity. applyJustification, called by every gravity, justification and equalizing
 * setter, rewrites the child's horizontal text gravity and its disableEqualize flag. Resource
 * booleans can switch on symbol-based mode, where equalizing stays on, or force left
 * justification. Saved state packs the child's state and this view's state into one Bundle.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.marketfont.MarketFont$Weight;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Strings;
import com.squareup.util.Views;

import unnamed.CacheIndexReader;
import unnamed.MarketWeights;
import unnamed.Preconditions;
import unnamed.TextChangeWatcher;

/**
 * Displays a message in a wrapped {@link EqualizingTextView}, which can equalize the widths of
 * its lines.
 */
public class MessageView extends FrameLayout {
  public final EqualizingTextView textView;
  public final boolean forceLeftJustification;
  /**
   * From a resource: when true, equalizeLines is fixed to TRUE, setEqualizeLines is ignored and no
   * text watcher is added.
   */
  public final boolean symbolBased;

  /**
   * Null means no choice was made, so applyJustification falls back to its default rule.
   */
  public Boolean equalizeLines;

  /**
   * How to justify the text in the view. GRAVITY matches the justification to the gravity of the
   * text within this view.
   */
  public enum TextJustification {
    /**
     * NO_GRAVITY here is replaced in applyJustification by this view's own horizontal gravity.
     */
    GRAVITY(0, Gravity.NO_GRAVITY),
    LEFT(1, Gravity.LEFT),
    RIGHT(2, Gravity.RIGHT),
    CENTER(3, Gravity.CENTER_HORIZONTAL);

    /**
     * The integer used by the textJustification XML attribute.
     */
    public final int value;
    private final int horizontalGravity;

    TextJustification(int value, int gravity) {
      this.value = value;
      this.horizontalGravity = gravity;
    }

    public static int getHorizontalGravity(TextJustification textJustification) {
      return textJustification.horizontalGravity;
    }

    /**
     * Linear search over the constants; an unknown value returns null, which
     * setTextJustification's null check rejects.
     */
    public static TextJustification fromValue(int value) {
      for (TextJustification justification : TextJustification.values()) {
        if (justification.value == value) {
          return justification;
        }
      }

      return null;
    }
  }

  public TextJustification textJustification = TextJustification.GRAVITY;

  public MessageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources res = context.getResources();

    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MessageView);
    symbolBased = res.getBoolean(R.bool.message_view_symbol_based);
    if (symbolBased) {
      equalizeLines = Boolean.TRUE;
    } else if (attributes.hasValue(R.styleable.MessageView_equalizeLines)) {
      equalizeLines = attributes.getBoolean(R.styleable.MessageView_equalizeLines, true);
    }

    // Built from the same AttributeSet so text and style attributes reach the child. Its id is
    // cleared, and its layout params, padding, gravity, drawables and background are reset below,
    // so attributes meant for this container do not also apply to the child.
    textView = new EqualizingTextView(context, attrs);
    textView.setId(View.NO_ID);
    setMovementMethod(LinkMovementMethod.getInstance());
    textView.setFocusable(false);
    addView(textView);
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.TOP | Gravity.START;
    params.setMargins(0, 0, 0, 0);
    textView.setLayoutParams(params);
    textView.setPadding(0, 0, 0, 0);
    textView.setGravity(Gravity.TOP | Gravity.START);
    textView.setVisibility(View.VISIBLE);
    textView.setCompoundDrawables(null, null, null, null);
    textView.setBackground(null);

    // A weight-based typeface is applied only when no explicit fontFamily is given, and not in the
    // layout editor.
    if (!attributes.hasValue(R.styleable.MessageView_android_fontFamily)) {
      MarketFont$Weight marketWeight =
          MarketWeights.readWeight(R.styleable.MessageView_weight, 0, context, attrs,
              R.styleable.MessageView);
      if (!isInEditMode()) {
        textView.setTypeface(CacheIndexReader.getTypeface(context, marketWeight, textView.getTypeface()));
        MarketWeights.applyWeight(textView, marketWeight);
      }
    }

    if (!symbolBased) {
      TextChangeWatcher onTextChanged = new TextChangeWatcher(textView);
      textView.addTextChangedListener(onTextChanged);
      // Called once directly so the text already set from attributes is handled, not just later
      // changes.
      onTextChanged.afterTextChanged(textView.getEditableText());
    }

    // Must be read before setTextJustification below, which consults it; equalizeLines and
    // symbolBased are already set by then for applyJustification.
    forceLeftJustification =
        res.getBoolean(R.bool.message_view_force_justification_left);
    // The attribute's default is GRAVITY's value, so omitting the attribute keeps GRAVITY.
    setTextJustification(
        TextJustification.fromValue(attributes.getInteger(R.styleable.MessageView_textJustification, textJustification.value)));

    // Gravity is only changed when the attribute is present; otherwise the child keeps TOP |
    // START.
    if (attributes.hasValue(R.styleable.MessageView_android_gravity)) {
      setGravity(attributes.getInteger(R.styleable.MessageView_android_gravity,
          Gravity.START | Gravity.TOP));
    }

    attributes.recycle();
  }

  /**
   * @see android.widget.TextView#setText(int)
   */
  public void setText(int resId) {
    textView.setText(resId);
  }

  /**
   * @see android.widget.TextView#getText()
   */
  public CharSequence getText() {
    return textView.getText();
  }

  /**
   * @see android.widget.TextView#setText(java.lang.CharSequence)
   */
  public void setText(CharSequence text) {
    textView.setText(text);
  }

  public final void applyJustification() {
    int justification = TextJustification.getHorizontalGravity(textJustification);
    if (textJustification == TextJustification.GRAVITY) {
      // Example: a gravity of CENTER yields CENTER_HORIZONTAL here, which also turns equalizing on
      // under the default rule below.
      justification = getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    }
    int gravity = textView.getGravity();
    // Keeps the vertical bits of the child's text gravity and replaces only the horizontal ones.
    textView.setGravity((gravity & ~Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) | justification);
    Boolean equalize = equalizeLines;
    if (equalize != null) {
      textView.disableEqualize = !equalize;
    } else {
      // Default rule: equalize when symbol-based or when the text is centred horizontally; LEFT or
      // RIGHT justification disables it.
      textView.disableEqualize = !symbolBased && justification != Gravity.CENTER_HORIZONTAL;
    }
    textView.invalidate();
    invalidate();
  }

  /**
   * Returns the gravity of the text within this view. Use {@link #setGravity(int)} to set it.
   */
  public int getGravity() {
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
    return params.gravity;
  }

  public TextView getTextView() {
    return textView;
  }

  /**
   * Expects the Bundle built by onSaveInstanceState; the "text" and "parcelable" keys must match
   * those written there.
   */
  @Override public final void onRestoreInstanceState(Parcelable bundled) {
    Bundle in = (Bundle) bundled;
    Parcelable textViewState = in.getParcelable("text");
    textView.onRestoreInstanceState(textViewState);
    super.onRestoreInstanceState(in.getParcelable("parcelable"));
  }

  @Override public final Parcelable onSaveInstanceState() {
    Bundle out = new Bundle();
    out.putParcelable("parcelable", super.onSaveInstanceState());
    out.putParcelable("text", textView.onSaveInstanceState());
    return out;
  }

  // The following are helpers to proxy some API of TextView

  public void setGravity(int gravity) {
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
    params.gravity = gravity;
    // Re-setting the params makes the new gravity take effect in the next layout.
    textView.setLayoutParams(params);
    applyJustification();
  }

  /**
   * Clicks are routed to the child; this container's own clickable flag is not changed.
   */
  @Override public void setClickable(boolean clickable) {
    textView.setClickable(clickable);
  }

  @Override public void setOnClickListener(OnClickListener listener) {
    textView.setOnClickListener(listener);
  }

  public void setTextColor(int color) {
    textView.setTextColor(color);
  }

  public void setTextColor(ColorStateList color) {
    textView.setTextColor(color);
  }

  public void setMaxWidth(int maxpixels) {
    textView.setMaxWidth(maxpixels);
  }

  public void setMovementMethod(MovementMethod movement) {
    textView.setMovementMethod(movement);
  }

  public void setWeight(MarketFont$Weight weight) {
    textView.setWeight(weight);
  }

  public void setFreezesText(boolean freezeText) {
    textView.setFreezesText(freezeText);
  }

  /**
   * Sets the visibility of this view, should a new value for the text exist, else, the view is
   * {@link View#GONE}.
   */
  public void setTextAndVisibility(int textId) {
    // NO_ID hides this view and leaves the previous text in place.
    Views.setVisibleOrGone(this, textId != View.NO_ID);
    if (textId != View.NO_ID) {
      setText(textId);
    }
  }

  /**
   * Sets the visibility of this view, should a new value for the text exist, else, the view is
   * {@link View#GONE}.
   */
  public void setTextAndVisibility(CharSequence text) {
    // Blank text hides the view, but it is still passed to the child.
    Views.setVisibleOrGone(this, !Strings.isBlank(text));
    setText(text);
  }

  /** If true, the text will be equalized. If false, it won't be. */
  public void setEqualizeLines(boolean equalize) {
    // In symbol-based mode, equalizing stays on whatever is passed.
    if (symbolBased) return;

    this.equalizeLines = equalize;
    applyJustification();
  }

  /**
   * Sets the text justification for this view.
   */
  public void setTextJustification(TextJustification justification) {
    Preconditions.checkNotNull(justification, "justification");
    // A null argument is rejected even when left justification is forced.
    this.textJustification =
        forceLeftJustification ? TextJustification.LEFT : justification;

    applyJustification();
  }
}
