// Stand-in for Datadog session replay's shape wireframe (session replay is not served), under the name the tree gives
// it; only what the tree reads.
package unnamed

data class ShapeWireframe(
  override val id: Long,
  override val x: Long,
  override val y: Long,
  override val width: Long,
  override val height: Long,
  override val clip: ClipShape?,
) : PositionedWireframe("shape")
