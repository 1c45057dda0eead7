/*
 * A Workflow with the same three type parameters plus a disconnect operation.
 */
package unnamed;

public interface Disconnectable<P, O, R> extends com.squareup.workflow1.Workflow<P, O, R> {
    void disconnect();
}
