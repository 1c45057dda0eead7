package com.squareup.marin.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.widget.TextView;

import com.squareup.glyph.GlyphTypeface$Glyph;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;

import unnamed.ThrowHelpers;

/**
 * Text view with an optional glyph beside its text and an optional chevron on its right. It reads
 * the following additional attributes (documented in {@link R.styleable#MarinGlyphTextView}):
 * <li>{@code glyph}
 * <li>{@code glyphPosition}
 * <li>{@code chevronColor}
 * <li>{@code chevronVisibility}
 * <li>{@code glyphShadowColor}
 * <li>{@code glyphShadowDx}
 * <li>{@code glyphShadowDy}
 * <li>{@code glyphShadowRadius}
 */
public class MarinGlyphTextView extends MarketTextView {

  /** Refreshes the currently displayed state. */
  public final void updateChevron() {
    // The chevron is the glyph in compound drawable slot 2, the right side. VISIBLE always paints
    // it medium gray, replacing any chevronColor attribute.
    switch (chevronVisibility) {
      case GONE:
        clearGlyph(2);
        break;
      case VISIBLE:
        setChevronColor(getResources().getColorStateList(R.color.marin_text_selector_medium_gray));
        break;
      case IF_ENABLED:
        if (isEnabled()) {
          setChevronColor(getResources().getColorStateList(R.color.marin_text_selector_medium_gray));
        } else {
          clearGlyph(2);
        }
        break;
      default:
        // Reached only for a value outside the three handled cases.
        ThrowHelpers.throwIllegalStateMessage(chevronVisibility, "Unrecognized chevronVisibility attribute ");
    }
  }

  public final int glyphShadowRadius;
  public final int glyphShadowDx;
  public final int glyphShadowDy;
  public final int glyphShadowColor;
  /**
   * GONE is also the default used for the attribute lookup, through its ordinal.
   */
  public ChevronVisibility chevronVisibility = ChevronVisibility.GONE;
  public final ColorStateList defaultTextColor;

  public MarinGlyphTextView(Context context) {
    this(context, null);
  }

  public MarinGlyphTextView(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.marinGlyphTextViewStyle);
    final TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.MarinGlyphTextView, R.attr.marinGlyphTextViewStyle, 0);

    // The position indexes the compound drawables: 0 left, 1 top, 2 right, 3 bottom.
    final int glyphPosition = a.getInt(R.styleable.MarinGlyphTextView_glyphPosition, 0); // Left
    final ColorStateList textColor = a.getColorStateList(R.styleable.MarinGlyphTextView_android_textColor);
    glyphShadowRadius = a.getDimensionPixelSize(R.styleable.MarinGlyphTextView_glyphShadowRadius, 0);
    glyphShadowDx = a.getDimensionPixelSize(R.styleable.MarinGlyphTextView_glyphShadowDx, 0);
    glyphShadowDy = a.getDimensionPixelSize(R.styleable.MarinGlyphTextView_glyphShadowDy, 0);
    // -1 marks an unset shadow color. Opaque white has the same int value (0xFFFFFFFF), so it is
    // treated as unset too.
    glyphShadowColor = a.getColor(R.styleable.MarinGlyphTextView_glyphShadowColor, -1);
    final ColorStateList chevronColor = a.getColorStateList(R.styleable.MarinGlyphTextView_chevronColor);
    if (chevronColor != null) {
      // This shows the chevron right away. The visibility applied below can clear it again, as the
      // default GONE does.
      setChevronColor(chevronColor);
    }
    int chevronVisibilityEnumValue =
        a.getInt(R.styleable.MarinGlyphTextView_chevronVisibility, chevronVisibility.ordinal());
    // A clear here reads defaultTextColor while it is still null. The tint is only used when a
    // glyph is drawn.
    setChevronVisibility(ChevronVisibility.values()[chevronVisibilityEnumValue]);

    // Falls back to red when no text color is set.
    defaultTextColor = textColor != null ? textColor : ColorStateList.valueOf(0xffff0000 /* red */);

    final GlyphTypeface$Glyph glyph = (GlyphTypeface$Glyph) Views.getEnumAttr(a,
        R.styleable.MarinGlyphTextView_glyph, GlyphTypeface$Glyph.ALL_GLYPHS, null);
    if (glyph != null) {
      setGlyph(glyph, glyphPosition, defaultTextColor);
    }
    // Recycle only after the last attribute read.
    a.recycle();
  }

  public final void clearGlyph(int position) {
    setGlyph((GlyphTypeface$Glyph) null, position, defaultTextColor);
  }

  public final void setGlyph(GlyphTypeface$Glyph glyph, int position, ColorStateList tint) {
    SquareGlyphDrawable drawable = null;
    if (glyph != null) {
      final Resources res = getResources();
      final float glyphFontSize = res.getDimensionPixelSize(R.dimen.glyph_font_size);
      // The shadow is only applied when a shadow color was set.
      final float dx = glyphShadowColor != -1 ? glyphShadowDx : 0;
      final float dy = glyphShadowColor != -1 ? glyphShadowDy : 0;
      // Without a shadow color, zero offsets, radius -1 and color 0 are passed.
      final int radius = glyphShadowColor != -1 ? glyphShadowRadius : -1;
      final int color = glyphShadowColor != -1 ? glyphShadowColor : 0;
      // A null tint falls back to opaque black.
      final ColorStateList color_ = tint != null ? tint : ColorStateList.valueOf(0xff000000);
      drawable =
          new SquareGlyphDrawable(res, glyph, glyphFontSize, color_, false, radius, dx, dy, color);
    }

    final Drawable[] drawables = getCompoundDrawables();
    // Only the given slot is replaced; the other three drawables are kept. The position must be 0
    // to 3.
    drawables[position] = drawable;
    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
  }

  /** Shows the chevron with the given color. */
  public void setChevronColor(ColorStateList color) {
    setGlyph(GlyphTypeface$Glyph.RIGHT_CARET, 2, color);
  }

  /** Set the visibility of the chevron. IF_ENABLED follows the enabled state. */
  public void setChevronVisibility(ChevronVisibility visibility) {
    chevronVisibility = visibility;
    updateChevron();
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Null while the superclass constructor runs; the constructor applies the visibility later.
    if (chevronVisibility != null) {
      updateChevron();
    }
  }

  /** Spanned text given as NORMAL is stored as SPANNABLE. */
  @Override
  public final void setText(final CharSequence text, final TextView.BufferType type) {
    BufferType bufferType = type;

    // SpannedString is immutable. Passing SPANNABLE makes TextView hold the text in a spannable
    // buffer so spans can be changed later.
    if (type == TextView.BufferType.NORMAL && text instanceof SpannedString) {
      bufferType = TextView.BufferType.SPANNABLE;
    }
    super.setText(text, bufferType);
  }
}
