package unnamed;

/**
 * Takes the user agent to send.
 */
public interface UserAgentSink {
    void setUserAgent(String userAgent);
}
