package com.squareup.datadog.plugin

/**
 * An interaction InteractionEventLoggingPlugin logs as JSON. No file creates one or reads a
 * member of it. Written from its caller.
 */
class InteractionEvent
