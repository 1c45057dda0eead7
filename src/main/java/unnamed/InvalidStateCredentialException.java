package unnamed;

public final class InvalidStateCredentialException
  extends CredentialRequestException {
  public InvalidStateCredentialException() {
    // The fixed type string identifies this error kind.
    super("androidx.credentials.TYPE_INVALID_STATE_ERROR");
  }
}
