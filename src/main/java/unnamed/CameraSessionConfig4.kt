package unnamed

/**
 * Descriptor class for holding configuration data necessary to create a camera capture session.
 *
 * @property sessionConfig Camera session configuration.
 * @property preparedUseCases Use cases prepared for this session.
 * @property resolvedConfig Resolved configuration of the session.
 */
public data class CameraSessionConfig(
    val sessionConfig: SessionConfig,
    val preparedUseCases: ArrayList<*>,
    val resolvedConfig: ResolvedConfig
)
