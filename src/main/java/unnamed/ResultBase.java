/*
 * Abstract ManifestSendState whose subclasses supply a country code, a received manifest and a
 * message string.
 */
package unnamed;

import com.squareup.CountryCode;
import com.squareup.cardreader.ReceivedManifest;

public abstract class ResultBase extends ManifestSendState {

   public abstract CountryCode getCountryCode();


   public abstract ReceivedManifest getManifest();


   public abstract String getMessage();
}
