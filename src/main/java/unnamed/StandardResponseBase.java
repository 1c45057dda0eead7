/*
 * Base for StandardResponse subclasses; it passes null to the parent constructor.
 */
package unnamed;

import com.squareup.server.StandardResponse;

public abstract class StandardResponseBase extends StandardResponse {
    protected StandardResponseBase() {
        super(null);
    }
}
