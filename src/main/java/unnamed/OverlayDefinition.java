package unnamed;

/**
 * The base `DefaultOverlay` extends and adds nothing to. Written from that class, its one
 * subclass; no file reads a member through it.
 */
public abstract class OverlayDefinition {
}
