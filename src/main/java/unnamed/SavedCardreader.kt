/*
 * Pairs a BleCardreaderIdentifier with its metadata as a value type; equality and hashCode both
 * use exactly those two fields.
 */
package unnamed

import com.squareup.cardreaders.BleCardreaderIdentifier

public class SavedCardreader(
    public val identifier: BleCardreaderIdentifier,
    public val metadata: CardreaderMetadata,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    val otherSavedCardreader = other as? SavedCardreader
    return otherSavedCardreader != null &&
        identifier == otherSavedCardreader.identifier &&
        metadata == otherSavedCardreader.metadata
  }

  /**
   * Computed as 31 × the identifier's hash + the metadata's hash.
   */
  public override fun hashCode(): Int = 31 * identifier.hashCode() + metadata.hashCode()

  public override fun toString(): String = "SavedCardreader(identifier=$identifier, metadata=$metadata)"
}
