package unnamed;

import com.squareup.CountryCode;
import com.squareup.cardreader.FirmwareUpdateFeatureOutput$ReceivedManifest;

/**
 * Send state that also carries a country code, the received manifest and a message.
 */
public abstract class ResultBase extends ManifestSendState {

   public abstract CountryCode getCountryCode();


   public abstract FirmwareUpdateFeatureOutput$ReceivedManifest getManifest();


   public abstract String getMessage();
}
