package unnamed

import java.util.concurrent.Executor

/**
 * The executor that brand audio work runs on, one task at a time on the audio thread (the SDK's sonic branding
 * module provides a [MainThreadExecutor] on the audio handler thread).
 */
interface SerialAudioThreadExecutor : Executor
