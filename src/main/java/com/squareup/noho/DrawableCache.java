/*
 * Inflates a custom drawable from an XML resource by wrapping its parser and attribute set in an
 * inflation context for CustomDrawableBlock. The parser is closed in finally even when inflation
 * throws.
 */
package com.squareup.noho;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;

import android.content.res.XmlResourceParser;
import android.util.Xml;

import unnamed.XmlInflationContext;

public abstract class DrawableCache {
  public static final LinkedHashMap cache = new LinkedHashMap();

  public static final Drawable getCustomDrawable(int resId, Resources res, Resources.Theme theme,
      ClassLoader classLoader)
  {
    XmlResourceParser parser = res.getXml(resId);
    try {
      return new CustomDrawableBlock(resId, res, theme, classLoader).invoke(new XmlInflationContext(parser, Xml.asAttributeSet(parser)));
    } finally {
      parser.close();
    }
  }
}
