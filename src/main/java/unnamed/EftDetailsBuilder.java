/*
 * Builder for EFT details messages. Callers set four public string fields, and build passes them
 * in a fixed order, with any collected unknown fields, to the message constructor; fields left
 * unset go through as null.
 */
package unnamed;

import com.squareup.protos.connect.v2.EFTDetails;
import com.squareup.wire.Message;

public final class EftDetailsBuilder extends Message.Builder<EFTDetails, EftDetailsBuilder> {
  public String account_number;

  public String bank_name;

  public String account_holder_name;

  public String account_type;

  @Override 
  public EFTDetails build() {
    return new EFTDetails(account_number, bank_name, account_holder_name, account_type, buildUnknownFields());
  }
}
