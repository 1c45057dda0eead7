package unnamed;

import android.graphics.drawable.ColorDrawable;

import androidx.core.graphics.Insets;

/**
 * Fields keep Java defaults until set: visible false, and alpha, scale and elevation 0.
 */
public final class ViewStyle {
  public ColorDrawable background;
  public int width;
  public int height;
  public ViewRef animation;
  public Insets padding;
  public boolean visible;
  public float elevation;
  public float alpha;
  public float scale;
}
