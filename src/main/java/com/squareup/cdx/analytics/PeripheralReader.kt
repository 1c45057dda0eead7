package com.squareup.cdx.analytics

/**
 * The reader a peripheral catalog event names. Written from its one use (a PeripheralCatalogEvent
 * constructor that stores neither argument); no caller reads a member.
 */
class PeripheralReader
