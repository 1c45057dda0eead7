package com.squareup.cardreaders

/**
 * A reader battery's level as the power status mapper grades it. Written from its caller
 * (BatteryStatusMapper), its constants in the order that file first names them.
 */
enum class BatteryLevel { CHARGING, FULL, HIGH, MID, LOW, DEAD, CRITICAL }
