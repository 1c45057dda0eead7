package unnamed

public data class CompatibleProfiles(
  val encoderProfiles: EncoderProfiles2?,
  val videoProfile: VideoProfile?,
  val audioProfile: AudioProfile?
) {
  public companion object {
    /**
     * Shared instance with no encoder, video or audio profile.
     */
    public val EMPTY: CompatibleProfiles =
      CompatibleProfiles(
        encoderProfiles = null,
        videoProfile = null,
        audioProfile = null
      )
  }
}
