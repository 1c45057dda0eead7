package unnamed

/**
 * Groups a stream id with its deferrable surface and camera graph.
 */
internal data class ConfiguredOutput(
    val streamId: StreamId,
    val deferrableSurface: CameraSurface,
    val graph: CameraGraph,
)
