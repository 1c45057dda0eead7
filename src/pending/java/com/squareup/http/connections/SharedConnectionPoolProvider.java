package com.squareup.http.connections;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ConnectionPoolSource;

public final class SharedConnectionPoolProvider {

  public final Lazy connectionPool;
  public final Lazy connectionPoolEnabled;

  public SharedConnectionPoolProvider(ConnectionPoolSource connectionPoolSource) {
    // Assigned before connectionPool, whose lazy initializer captures this and runs only on first
    // access; each value is computed once.
    connectionPoolEnabled = LazyKt.lazy(new SharedConnectionPoolProvider$connectionPoolEnabled$2(connectionPoolSource));
    connectionPool = LazyKt.lazy(new SharedConnectionPoolProvider$connectionPool$2(this));
  }
}
