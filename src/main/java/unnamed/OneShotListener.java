/*
 * On each event it first removes itself from TracerRegistry.tracers and then runs the callback;
 * the event arguments are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OneShotListener implements EventCallback {
	public final Function0 callback;

	public OneShotListener(Function0 callback) {
		this.callback = callback;
	}

	@Override
	public final void onEvent(String eventId, boolean isPro) {
		TracerRegistry.tracers.remove(this);
		this.callback.invoke();
	}
}
