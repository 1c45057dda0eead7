/*
 * A MultiValueMap interface whose DEFAULT constant is the STANDARD MultiTypeAdapter.
 */
package unnamed;

public interface AnalyticsConfig extends MultiValueMap {
   MultiTypeAdapter DEFAULT = MultiTypeAdapter.STANDARD;
}
