/*
 * An SdkContextProvider that hands back a fixed placeholder context: the US1 site, zeroed timing,
 * empty strings, an empty user, no feature context and tracking consent NOT_GRANTED. Attribute
 * reads give an empty map for any key, and attribute writes are discarded, so nothing passed in is
 * stored.
 */
package unnamed;

import com.datadog.android.DatadogSite;
import com.datadog.android.api.context.DeviceType;
import com.datadog.android.api.context.NetworkInfo;
import com.datadog.android.privacy.TrackingConsent;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DatadogContextProvider implements SdkContextProvider {

   @Override
   public final SdkContext getContext() {
      DatadogSite site = DatadogSite.US1;
      // All four timing values are zero.
      TimingInfo timingInfo = new TimingInfo(0L, 0L, 0L, 0L);
      ProcessState processState = new ProcessState(true);
      ConnectionInfo connectionInfo = new ConnectionInfo(NetworkInfo.Connectivity.NETWORK_OTHER, null, null, null, null, null, null);
      DeviceDescription deviceDescription = new DeviceDescription("", "", "", DeviceType.OTHER, "", "", "", "", "", null,
            new ServiceInfo("", "", CollectionsKt.emptyList()));
      UserDetails userDetails = new UserDetails(null, null, null, null, MapsKt.emptyMap());
      TrackingConsent consent = TrackingConsent.NOT_GRANTED;
      Map featuresContext = MapsKt.emptyMap();
      return new SdkContext(site, "", "", "", "", "", "", "", timingInfo, processState, connectionInfo, deviceDescription, userDetails, consent, null, featuresContext);
   }

   @Override
   public final Map getAttributes(String key) {
      // The key is ignored, and a new empty map is returned every time.
      return MapsKt.emptyMap();
   }

   @Override
   public final void putAttributes(String key, HashMap attributes) {}
}
