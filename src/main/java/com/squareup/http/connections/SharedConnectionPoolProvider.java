/*
 * Holds a connection pool and an enabled flag, each computed lazily once; the pool initializer
 * receives this, so it can reach the flag.
 */
package com.squareup.http.connections;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.ConnectionPool;

import unnamed.ConnectionPoolFlags;

public final class SharedConnectionPoolProvider {

  public final Lazy<ConnectionPool> connectionPool;
  public final Lazy<Boolean> connectionPoolEnabled;

  public SharedConnectionPoolProvider(ConnectionPoolFlags connectionPoolSource) {
    connectionPoolEnabled = LazyKt.lazy(new ConnectionPoolEnabledFlag(connectionPoolSource));
    connectionPool = LazyKt.lazy(new ConnectionPoolInitializer(this));
  }
}
