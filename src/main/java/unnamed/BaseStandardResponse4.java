/*
 * Abstract StandardResponse base whose constructor always passes null to the superclass.
 */
package unnamed;

import com.squareup.server.StandardResponse;

public abstract class BaseStandardResponse4 extends StandardResponse {
    protected BaseStandardResponse4() {
        super(null);
    }
}
