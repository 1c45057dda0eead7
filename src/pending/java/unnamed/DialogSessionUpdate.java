/*
 * Pairs an overlay with a session state; toString shows only the overlay, formatted by
 * CompositeStub.formatTag with an empty string.
 */
package unnamed;

public final class DialogSessionUpdate {
	public final ConfigSource overlay;
	public final ComposableDispatcher sessionState;

	public DialogSessionUpdate(ConfigSource overlay, ComposableDispatcher sessionState) {
		this.overlay = overlay;
		this.sessionState = sessionState;
	}

	@Override
	public final String toString() {
		return "DialogSessionUpdate(overlay=" + CompositeStub.formatTag(this.overlay, "") + ")";
	}
}
