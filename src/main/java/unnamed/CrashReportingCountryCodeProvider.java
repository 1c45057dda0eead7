package unnamed;

import com.squareup.CountryCode;

/**
 * The country the crash reporter files a crash under (the merchant's; the payments SDK's logging
 * module asks its merchant country provider on every call). Written from its callers.
 */
public interface CrashReportingCountryCodeProvider {
    CountryCode getCountryCode();
}
