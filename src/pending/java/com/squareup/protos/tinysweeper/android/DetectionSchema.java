package com.squareup.protos.tinysweeper.android;

import unnamed.ValueMap;

/**
 * Has no members. It only marks the type as a ValueMap.
 */
public final class DetectionSchema implements ValueMap {
}
