package unnamed

/**
 * The container, video and audio choices resolved for a recording (AppUtils2.resolveMediaInfo);
 * audio is null for a video-only format combo.
 */
internal data class MediaInfo(
  val containerInfo: ContainerInfo,
  val videoMimeInfo: VideoMimeInfo,
  val audioMimeInfo: AudioMimeInfo?,
)
