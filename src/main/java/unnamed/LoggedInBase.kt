package unnamed

/**
 * The app's login status as the root login status provider gives it: [LoggedInState] with the session's
 * token and tokens, or [LoggedOutState]. Written from its callers (the payments SDK's authentication holder,
 * the crash metadata reporter, the bootstrap helper).
 */
sealed class LoggedInBase
