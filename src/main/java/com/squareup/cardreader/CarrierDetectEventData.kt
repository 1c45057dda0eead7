package com.squareup.cardreader

/**
 * What the audio backend reports with a carrier detect event (AudioBackendOutput.OnCarrierDetectEvent).
 * Written from its callers: no file reads a member of it.
 */
class CarrierDetectEventData
