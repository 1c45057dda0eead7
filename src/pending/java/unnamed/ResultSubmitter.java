/*
 * Converts a ReactBridgeHelper with a ResultConverter and hands the result to
 * ProtoHelpers.throwIfNotNull; a null helper throws NullPointerException first.
 */
package unnamed;

public final class ResultSubmitter {
    public final ResultConverter converter = new ResultConverter();

    public final void submit(ReactBridgeHelper reactBridgeHelper) {
        reactBridgeHelper.getClass();
        ProtoHelpers.throwIfNotNull(this.converter.convert(reactBridgeHelper));
    }
}
