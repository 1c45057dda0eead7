/*
 * Turns the XML of one drawable resource into a Drawable, choosing the path by the parser's root
 * tag inside context.inflate. A `drawable` tag names its class, which is loaded through the given
 * class loader and built by its no-argument constructor. The `selector`, `vector` and `shape` tags
 * go to dedicated inflaters, and any other tag is logged and yields null.
 */
package com.squareup.noho

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import logcat.LogPriority
import logcat.logcat
import unnamed.Preconditions2
import unnamed.XmlInflationContext

/**
 * Inflates a drawable from XML by its root tag. Custom drawable classes named in the `class`
 * attribute are created by reflection, their constructors being cached.
 */
private class CustomDrawableBlock(
  private val id: Int,
  private val resources: Resources,
  private val theme: Resources.Theme,
  private val classLoader: ClassLoader
) : (XmlInflationContext) -> Drawable? {

  override fun invoke(context: XmlInflationContext): Drawable? {
    return context.inflate {
      when (parser.name) {
        "drawable" -> {
          val className = attributeSet.classAttribute
          if (className != null) {
            // Constructors are kept in the shared DrawableCache map keyed by class name, so each
            // class name goes through loadClass and getConstructor once; later inflations of the
            // same name reuse the cached constructor.
            val constructor = (DrawableCache.cache as MutableMap<String, java.lang.reflect.Constructor<out Drawable>>).getOrPut(className) {
              classLoader.loadClass(className).asSubclass(Drawable::class.java).getConstructor()
            }
            val drawable = constructor.newInstance()
            drawable.inflate(resources, parser, attributeSet, theme)
            drawable
          } else {
            Preconditions2.fail("Missing class attribute. Drawable $id")
            null
          }
        }
        "selector" -> {
          // Only selectors whose class attribute names StateListVectorDrawable get their items
          // parsed here; any other selector is loaded again from its resource id.
          if (attributeSet.classAttribute == StateListVectorDrawable::class.java.name) {
            val drawable = StateListDrawable()
            StateListVectorDrawableInflater.inflateItems(drawable, resources, parser, attributeSet, theme)
            drawable
          } else {
            ResourcesCompat.getDrawable(resources, id, theme)!!
          }
        }
        "vector" -> {
          VectorDrawableCompat.createFromXmlInner(resources, parser, attributeSet, theme)
        }
        "shape" -> Drawable.createFromXmlInner(resources, parser, attributeSet, theme)
        else -> {
          logcat(LogPriority.ERROR) { "Cannot inflate drawable. Tag: ${parser.namespace}:${parser.name}" }
          null
        }
      }
    }
  }
}
