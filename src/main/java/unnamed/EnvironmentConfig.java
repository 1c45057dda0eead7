/*
 * Describes a target environment: its endpoint source and whether it is production or sandbox.
 */
package unnamed;

public interface EnvironmentConfig{
    UrlSource getEndpoint();

    boolean isProduction();

    boolean isSandbox();
}
