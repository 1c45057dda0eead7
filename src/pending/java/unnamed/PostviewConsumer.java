/*
 * Receives an ImageNode for a NodeProcessor. If the node's request was aborted it closes the
 * image; otherwise it schedules a PostviewTask on the processor's executor. The variant byte picks
 * the branch: variant 0 schedules task variant 1, and any other value schedules task variant 0 and
 * also logs when it closes an aborted image.
 */
package unnamed;

public final class PostviewConsumer implements MultiWindowListener {
    public final byte variant;
    public final NodeProcessor processor;

    public PostviewConsumer(NodeProcessor processor, byte variant) {
        this.variant = variant;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        try {
            byte mode = this.variant;
            NodeProcessor processor = this.processor;
            ImageNode node = (ImageNode) obj;
            switch (mode) {
                case 0:
                    if (node.request.status.aborted) {
                        // The image is closed here because no task is scheduled for this node.
                        node.image.close();
                        break;
                    } else {
                        // The work goes to the executor, so accept returns without waiting for the
                        // task to run.
                        processor.executor.execute(new PostviewTask(processor, node, (byte) 1));
                        break;
                    }
                default:
                    if (node.request.status.aborted) {
                        Log2.log("ProcessingNode", "The postview image is closed due to request aborted");
                        node.image.close();
                        break;
                    } else {
                        processor.executor.execute(new PostviewTask(processor, node, (byte) 0));
                        break;
                    }
            }
        } catch (Throwable throwable) {
            // Any Throwable from the body propagates as is, without wrapping, so callers see its
            // original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The throw
        // always happens, and the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
