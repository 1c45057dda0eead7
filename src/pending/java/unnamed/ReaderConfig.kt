package unnamed

/**
 * The readers' configuration as one reader's workflow reads it: the app's version (for core dumps)
 * and the account's ISO 3166 numeric country, if known. Written from its callers.
 */
class ReaderConfig(val appVersion: String, val countryNumber: Int?)
