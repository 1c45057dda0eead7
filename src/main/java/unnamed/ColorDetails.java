package unnamed;

/**
 * The colour details of a media track.
 */
public class ColorDetails {
}
