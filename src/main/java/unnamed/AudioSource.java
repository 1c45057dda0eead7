package unnamed;

/**
 * A source of audio; it declares no members of its own.
 */
public interface AudioSource {
}
