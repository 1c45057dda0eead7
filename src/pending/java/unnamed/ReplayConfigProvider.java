package unnamed;

public interface ReplayConfigProvider extends ConfigSource {

  /**
   * Adds this config getter on top of ConfigSource.
   */
  ReplayConfig getConfig();
}
