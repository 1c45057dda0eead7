package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class FelicaDetailsBuilder extends Message.Builder<FelicaDetails, FelicaDetailsBuilder> {
    public String cardNumber;
    public String serialNumber;
    public FelicaDetails.FelicaBrand felicaBrand;

    @Override
    public final FelicaDetails build() {
        // cardNumber and serialNumber are both Strings, so their order here must match the
        // constructor.
        return new FelicaDetails(cardNumber, serialNumber, felicaBrand, buildUnknownFields());
    }
}
