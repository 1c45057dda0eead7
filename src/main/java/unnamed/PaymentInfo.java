/*
 * Read access to a payment, its reference string and a list of errors.
 */
package unnamed;

import com.squareup.protos.connect.v2.Payment;
import com.squareup.protos.connect.v2.resources.Error;

import java.util.List;

public interface PaymentInfo {
   String getReference();
   Payment getPayment();
    List<Error> getItems();
}
