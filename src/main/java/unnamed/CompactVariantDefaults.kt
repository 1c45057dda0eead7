package unnamed

/**
 * The compact title layout's defaults, beside `LargeVariantDefaults` (no limit). The tree gives no
 * value for it: one line is assigned, what a compact header's title has room for.
 */
object CompactVariantDefaults : LargeVariantBase() {
  override fun getMaxSize(): Int = 1
}
