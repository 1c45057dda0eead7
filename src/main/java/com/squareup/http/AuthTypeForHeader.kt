package com.squareup.http

/**
 * How a request's Authorization header names its token: `Session <token>` or `Bearer <token>`. Written from its
 * callers (the auth interceptor; the payments SDK's HTTP module asks for `BEARER`).
 */
enum class AuthTypeForHeader {
  SESSION,
  BEARER,
}
