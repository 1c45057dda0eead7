/*
 * Holds one shared ExperimentConfig instance, created when the class loads, adding no members of
 * its own.
 */
package unnamed;

public final class DefaultSingleton extends ExperimentConfig {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
