package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.Challenge;
import okhttp3.Credentials;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class ProxyAuthenticator implements Authenticator {
    public final Dns dns = Dns.SYSTEM;

    public static InetAddress resolveProxyAddress(Proxy proxy, HttpUrl url, Dns dns) throws UnknownHostException {
        return proxy.type() == Proxy.Type.DIRECT ? CollectionsKt.first(dns.lookup(url.host())) : ((InetSocketAddress)proxy.address()).getAddress();
    }

    @Override
    public final Request authenticate(Route route, Response response) throws UnknownHostException {
        List<Challenge> challenges = response.challenges();
        Request request = response.request();
        HttpUrl url = request.url();
        boolean proxyAuthenticate = response.code() == 407;

        Proxy proxy;
        if (route != null) {
            proxy = route.proxy();
        } else {
            proxy = Proxy.NO_PROXY;
        }

        for (Challenge challenge : challenges) {
            if (!StringsKt.equals("Basic", challenge.scheme(), true)) {
                continue;
            }

            Dns dns = this.dns;
            if (route != null && route.address().dns() != null) dns = route.address().dns();

            PasswordAuthentication auth;
            if (proxyAuthenticate) {
                InetSocketAddress proxyAddress = (InetSocketAddress)proxy.address();
                auth = java.net.Authenticator.requestPasswordAuthentication(proxyAddress.getHostName(), resolveProxyAddress(proxy, url, dns), proxyAddress.getPort(), url.scheme(), challenge.authParams().get("realm"), challenge.scheme(), url.url(), java.net.Authenticator.RequestorType.PROXY);
            } else {
                auth = java.net.Authenticator.requestPasswordAuthentication(url.host(), resolveProxyAddress(proxy, url, dns), url.port(), url.scheme(), challenge.authParams().get("realm"), challenge.scheme(), url.url(), java.net.Authenticator.RequestorType.SERVER);
            }

            if (auth != null) {
                String authHeader = proxyAuthenticate ? "Proxy-Authorization" : "Authorization";
                String username = auth.getUserName();
                String password = new String(auth.getPassword());
                String charset = challenge.authParams().get("charset");
                Charset cs;
                if (charset == null) {
                    cs = Charsets.ISO_8859_1;
                } else {
                    try {
                        cs = Charset.forName(charset);
                    } catch (Exception e) {
                        cs = Charsets.ISO_8859_1;
                    }
                }

                String credential = Credentials.basic(username, password, cs);
                return request.newBuilder().header(authHeader, credential).build();
            }
        }

        return null;
    }
}
