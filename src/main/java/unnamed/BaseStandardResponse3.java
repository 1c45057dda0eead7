/*
 * Abstract base whose subclasses all pass null to the StandardResponse constructor.
 */
package unnamed;

import com.squareup.server.StandardResponse;

public abstract class BaseStandardResponse3 extends StandardResponse {

  protected BaseStandardResponse3() {
    super(null);
  }
}
