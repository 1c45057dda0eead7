/*
 * Success case of SurfaceMappingResult holding two untyped maps, printed under the name Success.
 */
package unnamed

internal data class SuccessResult(
  @JvmField
  val deferred: Map<*, *>,
  @JvmField
  val outputSurfaceMap: Map<*, *>
) : SurfaceMappingResult {
  override fun toString(): String = "Success(deferred=${deferred}, outputSurfaceMap=${outputSurfaceMap})"
}
