package unnamed;

/** A login's response, which UniversalAdapter's kind 21 takes and does not keep; no file builds one. */
public final class LoginResponse {
}
