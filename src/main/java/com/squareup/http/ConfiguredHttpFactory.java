/*
 * Pairs an OkHttpClient with an interceptor list and serves calls and web sockets from them.
 * withClientConfig never changes this instance: it copies the client through its builder, lets a
 * function edit the builder, and returns a new factory sharing the same list. newCall goes through
 * a call factory built lazily from this instance.
 */
package com.squareup.http;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class ConfiguredHttpFactory implements Call.Factory, WebSocket.Factory {
  /**
   * Plain client and no interceptors; the base provider derives its factories from this.
   */
  public static final ConfiguredHttpFactory DEFAULT = new ConfiguredHttpFactory(new OkHttpClient(), CollectionsKt.emptyList());

  public final OkHttpClient client;
  public final List interceptors;
  public final Lazy decoratedCallFactory =
      LazyKt.lazy(new DecoratedCallFactoryInitializer(this));

  public ConfiguredHttpFactory(OkHttpClient client, List interceptors) {
    this.client = client;
    this.interceptors = interceptors;
  }

  public final ConfiguredHttpFactory withClientConfig(Function1<? super OkHttpClient.Builder, Unit> init) {
    // getClass throws NullPointerException for a null init before any builder is made.
    init.getClass();
    final OkHttpClient.Builder builder = client.newBuilder();
    init.invoke(builder);
    OkHttpClient newClient = builder.build();
    return new ConfiguredHttpFactory(newClient, interceptors);
  }

  @Override
  public final Call newCall(Request originalRequest) {
    originalRequest.getClass();
    return ((Call.Factory) decoratedCallFactory.getValue()).newCall(originalRequest);
  }

  @Override
  public final WebSocket newWebSocket(
      Request request, WebSocketListener listener) {
    request.getClass();
    listener.getClass();
    // Web sockets skip decoratedCallFactory and use the client directly.
    return client.newWebSocket(request, listener);
  }
}
