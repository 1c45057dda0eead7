package unnamed;

import com.squareup.CountryCode;

/**
 * The merchant's country. Written from its callers: the payments SDK's authorization module gives it
 * from the merchant country, its logging module reads it for crash reports.
 */
public interface CountryCodeProvider {
    CountryCode getCountryCode();
}
