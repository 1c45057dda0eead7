package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public final class OriginHeaders {
    public static String originOf(String url) {
        String originUri;
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            // ws maps to http, wss to https; http and https are kept; anything else yields an empty scheme
            if (scheme != null) {
                // The switch on the hash code only picks a candidate branch. Each branch still
                // checks equals, so a different scheme with the same hash ends up empty.
                int hashCode = scheme.hashCode();
                originUri = "http";
                if (hashCode != 3804) {
                    if (hashCode != 118039) {
                        if (hashCode != 3213448 ? hashCode == 99617003 && scheme.equals("https") : scheme.equals("http")) {
                            originUri = uri.getScheme();
                        } else {
                            originUri = "";
                        }
                    } else if (scheme.equals("wss")) {
                        originUri = "https";
                    } else {
                        originUri = "";
                    }
                } else if (!scheme.equals("ws")) {
                    originUri = "";
                }
            } else {
                originUri = "";
            }
            if (uri.getPort() != -1) {
                return originUri + "://" + uri.getHost() + ":" + uri.getPort();
            }
            return originUri + "://" + uri.getHost();
        } catch (URISyntaxException e) {
            Preconditions2.fail(FloatHashHelper.concat("Unable to set ", url, " as default origin header"));
            return null;
        }
    }
}
