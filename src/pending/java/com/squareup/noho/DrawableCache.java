package com.squareup.noho;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;

import unnamed.ActivityParentResolver;

public abstract class DrawableCache {
  /**
   * Static, so one map is shared by every caller in the process.
   */
  public static final LinkedHashMap cache = new LinkedHashMap();

  /**
   * The factory passed to resolve captures resId, res, theme and classLoader.
   */
  public static final Drawable getCustomDrawable(int resId, Resources res, Resources.Theme theme,
      ClassLoader classLoader)
  {
    return (Drawable) ActivityParentResolver.resolve(res, resId,
        new ContextExtensions$getCustomDrawable$2(resId, res, theme, classLoader));
  }
}
