package com.squareup.lando.service.challenge;

import unnamed.EnumLiteMap;

/**
 * Implements EnumLiteMap and declares no members of its own.
 */
public final class ChallengeRequestKey implements EnumLiteMap {}
