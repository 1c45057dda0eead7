/*
 * A credentials DOM error that carries a fixed invalid-state type string and takes no arguments.
 */
package unnamed;


import androidx.credentials.exceptions.domerrors.DomError;
public final class InvalidStateCredentialException
  extends DomError {
  public InvalidStateCredentialException() {
    super("androidx.credentials.TYPE_INVALID_STATE_ERROR");
  }
}
