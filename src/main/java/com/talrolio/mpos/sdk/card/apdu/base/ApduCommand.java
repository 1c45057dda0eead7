/*
 * Runs one APDU exchange: the stored request is sent through a CardConnector, then the raw reply
 * bytes are checked and mapped into a response object supplied by the subclass. The callback
 * decides whether the reply is valid, and the result mapper turns the bytes into either content or
 * an error.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.s.du.ApduCallback;
import com.s.y.ParseResult;

public abstract class ApduCommand {
    private final ParseResult<Object, ApduError> resultMapper;
    private final ApduRequest<Object> request;
    private final ApduCallback<byte[]> callback;

    /**
     * There are three outcomes. A null reply from the connector maps a null byte array to an
     * error. A reply the callback rejects becomes an error built from its bytes. Otherwise the
     * mapped content is set. The response is returned as Object, so callers must cast it.
     */
    public final Object execute(CardConnector cardConnector) {
        ApduResponse<Object, ApduError> response = (ApduResponse<Object, ApduError>) this.createResponse();
        ApduResponse<Object, ?> executedResponse = cardConnector.execute(request);
        if (executedResponse != null) {
            if (callback.isValid((byte[]) executedResponse.getContent())) {
                response.setContent(resultMapper.createResult((byte[]) executedResponse.getContent()));
            } else {
                response.setError(resultMapper.createError((byte[]) executedResponse.getContent()));
            }
        } else {
            response.setError(resultMapper.createError((byte[]) null));
        }
        response.isSuccessful();
        return response;
    }

    public abstract Object createResponse();

    @SuppressWarnings("unchecked")
    public ApduCommand(ApduRequest<?> request, ParseResult<?, ? extends ApduError> resultMapper, ApduCallback<byte[]> callback) {
        this.request = (ApduRequest<Object>) request;
        this.resultMapper = (ParseResult<Object, ApduError>) resultMapper;
        this.callback = callback;

    }

}
