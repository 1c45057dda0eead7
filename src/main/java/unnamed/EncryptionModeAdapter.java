/*
 * Wire enum adapter for EncryptionMode: EnumAdapter reads and writes the varint, and fromValue
 * turns each decoded number into its constant.
 */
package unnamed;

import com.squareup.protos.client.felica.EncryptionMode;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class EncryptionModeAdapter extends EnumAdapter {
  public EncryptionModeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return EncryptionMode.fromValue(value);
  }
}
