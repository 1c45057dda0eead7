/*
 * Holds the plaintext and encoded offsets and block lengths of an AssetEncodedBlockIndexEntry.
 * build() passes them, in that order, to the constructor along with the unknown fields.
 */
package unnamed;

import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexEntry;
import com.squareup.wire.Message;

/** Builder of AssetEncodedBlockIndexEntry: the fields newBuilder() hands over, built back through the constructor. */
public final class AssetEncodedBlockIndexEntryBuilder extends Message.Builder<AssetEncodedBlockIndexEntry, AssetEncodedBlockIndexEntryBuilder> {
  /**
   * These are boxed Integers, so a field the caller never set stays null instead of 0.
   */
  public Integer plaintextImageOffset;
  public Integer plaintextImageBlockLength;
  public Integer encodedImageOffset;
  public Integer encodedImageBlockLength;

  @Override
  public AssetEncodedBlockIndexEntry build() {
    return new AssetEncodedBlockIndexEntry(plaintextImageOffset, plaintextImageBlockLength, encodedImageOffset, encodedImageBlockLength, buildUnknownFields());
  }
}
