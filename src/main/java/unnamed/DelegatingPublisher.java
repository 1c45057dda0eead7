/*
 * Base for flows that wrap another flow, held as the final source field.
 */
package unnamed;

public abstract class DelegatingPublisher extends BaseFlow {

    public final BaseFlow source;

    public DelegatingPublisher(BaseFlow flow) {
        this.source = flow;
    }
}
