/*
 * Final overlay definition that adds nothing to OverlayDefinition.
 */
package unnamed;

public final class DefaultOverlay extends OverlayDefinition {}
