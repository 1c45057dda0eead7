/*
 * Abstract StandardResponse base whose constructor always passes null to its superclass.
 */
package unnamed;

import com.squareup.server.StandardResponse;

public abstract class StandardResponseBase2 extends StandardResponse {
    protected StandardResponseBase2() {
        super(null);
    }
}
