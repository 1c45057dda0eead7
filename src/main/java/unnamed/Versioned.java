/*
 * Carries a version string and accepts a user agent to set.
 */
package unnamed;

public interface Versioned {

    void setUserAgent(String userAgent);

    String getVersion();
}
