package unnamed;

/**
 * The cardreader user journey util the SDK binds, which the card reader interaction workflow takes
 * as its TMN renderer. The component provides it; no member is called.
 */
public final class DefaultCardreaderUserJourneyUtil implements TmnRenderer {
}
