package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

/** Compose's non-linear font scaling tables (`FontScaleConverterFactory`) for the tree's `FloatTransform`. */
object FontScaleTransforms {
  /** The font sizes (sp) the tables are made for. */
  @JvmField
  val TRANSFORMS = floatArrayOf(8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f)

  /** The table for [fontScale] (dp to sp forward, sp to dp inverse), or null where scaling is linear. */
  @JvmStatic
  fun transformFor(fontScale: Float): FloatTransform? {
    val converter = FontScaleConverterFactory.forScale(fontScale) ?: return null
    return object : FloatTransform {
      override fun applyForward(f: Float): Float = converter.convertDpToSp(f)

      override fun applyInverse(g: Float): Float = converter.convertSpToDp(g)
    }
  }
}
