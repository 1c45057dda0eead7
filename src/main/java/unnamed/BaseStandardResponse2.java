/*
 * Abstract StandardResponse base whose protected constructor always passes null to the superclass.
 */
package unnamed;

import com.squareup.server.StandardResponse;

public abstract class BaseStandardResponse2 extends StandardResponse {
    protected BaseStandardResponse2() {
        super(null);
    }
}
