package com.squareup.securetouch;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** InitiateSecureTouch's serializer, built lazily by the event (the plugin's lambda, in no file). */
final class InitiateSecureTouchSerializers implements Function0<KSerializer<InitiateSecureTouch>> {
    static final InitiateSecureTouchSerializers INSTANCE = new InitiateSecureTouchSerializers();

    @Override
    public KSerializer<InitiateSecureTouch> invoke() {
        return new ObjectSerializer<>("com.squareup.securetouch.SecureTouchApplicationEvent.InitiateSecureTouch",
                InitiateSecureTouch.INSTANCE);
    }
}
