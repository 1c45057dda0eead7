package unnamed

/**
 * What the accessible PIN pad's audio workflow speaks (as against the beeps it plays): its `when` lists every kind,
 * so the kinds are sealed here. Written from its callers; [CustomAnnouncement] is one, the others come with that
 * workflow (`RealAccessiblePinPadAudioWorkflow`).
 */
sealed interface Announcement : AudioSource
