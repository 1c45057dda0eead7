/*
 * Wire enum adapter for ServerCompletedVersion: the base EnumAdapter reads each varint and maps it
 * through fromValue, treating a null result as an unknown constant.
 */
package unnamed;

import com.squareup.protos.client.push.ServerCompletedVersion;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ServerCompletedVersionAdapter extends EnumAdapter {
  public ServerCompletedVersionAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return ServerCompletedVersion.fromValue(value);
  }
}
