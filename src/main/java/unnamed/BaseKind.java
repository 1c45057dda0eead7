package unnamed;

/** The common type of the accessible PIN pad's events (SingletonKind's constants, AccessibleAudioPlayed). */
public abstract class BaseKind {
}
