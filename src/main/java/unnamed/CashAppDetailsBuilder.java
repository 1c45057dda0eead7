/*
 * Collects Cash App account fields on a Wire message builder and turns them into a CashAppDetails
 * message.
 */
package unnamed;

import com.squareup.protos.connect.v2.CashAppDetails;
import com.squareup.wire.Message;

public final class CashAppDetailsBuilder extends Message.Builder<CashAppDetails, CashAppDetailsBuilder> {
   public String account_id;
   public String cashtag;
   public String display_name;

   @Override
   public final CashAppDetails build() {
      // The constructor takes display_name before cashtag, so the argument order differs from the
      // field order above.
      return new CashAppDetails(this.account_id, this.display_name, this.cashtag, this.buildUnknownFields());
   }
}
