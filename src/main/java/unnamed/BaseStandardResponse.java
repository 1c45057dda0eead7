/*
 * Abstract StandardResponse base whose constructor always hands null to the superclass
 * constructor.
 */
package unnamed;

import com.squareup.server.StandardResponse;

public abstract class BaseStandardResponse extends StandardResponse {
  protected BaseStandardResponse() {
    super(null);
  }
}
