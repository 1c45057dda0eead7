/*
 * Value-compared BaseKind that holds a single AudioSource.
 */
package unnamed

data class AccessibleAudioPlayed(val audio: AudioSource) : BaseKind()
