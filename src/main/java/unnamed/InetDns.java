/*
 * Resolves a host name for OkHttp through InetAddress.getAllByName and returns every address as a
 * list.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.collections.ArraysKt;

import okhttp3.Dns;

public final class InetDns implements Dns{
@Override
public List lookup(String hostname) throws UnknownHostException {
   try {
      return ArraysKt.toList(InetAddress.getAllByName(hostname));
   } catch (NullPointerException e) {
      UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
      unknownHost.initCause(e);
      throw unknownHost;
   }
}
}
