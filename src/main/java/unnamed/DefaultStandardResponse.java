package unnamed;

import com.squareup.server.StandardResponse;

public abstract class DefaultStandardResponse extends StandardResponse {
    protected DefaultStandardResponse() {
        super(null);
    }
}
