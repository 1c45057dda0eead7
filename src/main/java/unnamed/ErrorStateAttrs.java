/*
 * Exposes the error-state attribute resource id as a constant.
 */
package unnamed;

import com.squareup.sdk.mobilepayments.builder.R;

public abstract class ErrorStateAttrs {

  public static final int STATE_ERROR = R.attr.state_error;
}
