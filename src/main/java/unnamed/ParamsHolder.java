package unnamed;

import java.util.LinkedHashMap;

public final class ParamsHolder {
  public final LinkedHashMap entries;

  /**
   * Stores the caller's map itself, so later changes to it show through.
   */
  public ParamsHolder(LinkedHashMap entries) {
    this.entries = entries;
  }
}
