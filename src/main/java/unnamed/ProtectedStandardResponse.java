package unnamed;

import com.squareup.server.StandardResponse;

public abstract class ProtectedStandardResponse extends StandardResponse {
    /**
     * Always passes null to StandardResponse, so subclasses cannot supply that value.
     */
    protected ProtectedStandardResponse() {
        super(null);
    }
}
