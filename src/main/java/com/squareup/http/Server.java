/*
 * Keeps a server URL and derives baseUrl lazily from this instance.
 */
package com.squareup.http;

import kotlin.Lazy;
import kotlin.LazyKt;

public class Server {
  public final String url;

  public final Lazy baseUrl;

  public Server(String url) {
    // Throws NullPointerException for a null url.
    url.getClass();
    this.url = url;
    baseUrl = LazyKt.lazy(new ServerBaseUrlProvider(this));
  }

  public String getUrl() {
    return url;
  }
}
