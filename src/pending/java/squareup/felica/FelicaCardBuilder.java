/*
 * Collects a Felica card's data bytes, brand and name. It then builds an immutable FelicaCard
 * message from them.
 */
package squareup.felica;

import com.squareup.wire.Message;

import okio.ByteString;

public final class FelicaCardBuilder extends Message.Builder {
  public ByteString cardData;

  public FelicaCard.FelicaBrand brand;

  public String name;

  public FelicaCardBuilder() {
  }

  @Override
  public final Message build() {
    // Fields never set stay null. The unknown fields gathered by the Wire builder are carried into
    // the message.
    return new FelicaCard(this.cardData, this.brand, this.name, buildUnknownFields());
  }
}
