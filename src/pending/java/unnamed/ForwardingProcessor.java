/*
 * Passes forward calls unchanged to its own OpBuffer, created once per instance and reused for
 * every call.
 */
package unnamed;

public final class ForwardingProcessor extends ReactFeatureFlagsUtils {

  public final OpBuffer helper = new OpBuffer();

  public final void forward(ExecutionState state, CodedWriter writer, CallbackSettings callbackSettings, IndexedListProvider timelineProvider) {
    this.helper.run(state, writer, callbackSettings, timelineProvider);
  }
}
