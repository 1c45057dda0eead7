package unnamed

/**
 * The configuration resolved for a session's outputs, as [MirrorModeController.createMirrorSession] takes it
 * (VisionCamera's `NativeCameraOutput.Config`).
 */
interface ResolvedConfig
