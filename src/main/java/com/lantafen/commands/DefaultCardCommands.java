/*
 * Implements CardCommands by building a new command object on each call and executing it on the
 * stored connector. Each command method pairs a request with a matching parser and a new
 * ErrorHandler. The request comes from CommandBuilder or is a hand-built ApduRequest. The method
 * then calls execute with getConnector() and casts the result to the interface's response type.
 * The connector field is the only state shared between calls, so setConnector must run before
 * anything else.
 */
package com.lantafen.commands;

import com.lantafen.apdu.CommandType;
import com.lantafen.errors.ErrorHandler;
import com.lantafen.getdata.GetDataCommand;
import com.lantafen.getdata.GetDataResponse;
import com.lantafen.getdataparser.GetDataParser;
import com.s.s.ProcessingOptionsResponse;
import com.lantafen.hexcommand.HexCommand;
import com.lantafen.hexcommand.HexCommandResponse;
import com.lantafen.hexparser.HexContentReader;
import com.lantafen.hexparser.HexDecoder;
import com.lantafen.hexparser.HexResponseParser;
import com.lantafen.parser.ParserAdapter;
import com.lantafen.putdata.PutDataCommand;
import com.lantafen.putdata.PutDataResponse;
import com.lantafen.putdataparser.PutDataParser;
import com.lantafen.readrecord.ReadRecordCommand;
import com.lantafen.readrecord.ReadRecordResponse;
import com.lantafen.readrecordparser.ReadRecordParser;
import com.lantafen.requests.CommandBuilder;
import com.lantafen.stringcommand.StringCommand;
import com.lantafen.stringcommand.StringCommandResponse;
import com.lantafen.stringparser.StringContentReader;
import com.lantafen.stringparser.StringDecoder;
import com.lantafen.stringparser.StringResponseParser;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.StringCommandData;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultCardCommands implements CardCommands {
    /**
     * Null until setConnector runs, even though getConnector is annotated non-null.
     * enableConnection and disableConnection dereference it at once.
     */
    private CardConnector cardConnector;
    private final CommandBuilder commandBuilder;

    @Override
    public final void enableConnection(@NotNull ConnectionCallback callback) {
        CardConnector connector = getConnector();
        connector.setEnabled(true);
        // The wrapper captures the connector, this object and the caller's callback.
        // disableConnection undoes both the enabled flag and this registration.
        connector.setOnConnectionEstablishedCallback(new DefaultCardCommands$OnConnectionEstablished(connector, this, callback));
    }

    @NotNull
    @Override
    public final CardConnector getConnector() {
        return cardConnector;
    }

    @NotNull
    @Override
    public final ProcessingOptionsResponse resumeProcessingOptions(int sfi, @Nullable byte[] data) {
        // Same builder path as the other two processing-options methods. Only the command type and
        // the header arguments differ.
        return (ProcessingOptionsResponse) CommandBuilder
                .processingOptionsCommand(CommandType.header(CommandType.RESUME_GET_PROCESSING_OPTIONS, sfi, 2), data)
                .execute(this.getConnector());
    }


    @Override
    public final void setConnector(CardConnector connector) {
        this.cardConnector = connector;
    }

    @NotNull
    @Override
    public final StringCommandResponse sendStringCommandData(@NotNull String command) {
        CardConnector connector = this.getConnector();
        // A new parser chain is built on every call. The decoder feeds the content reader, and the
        // adapter wraps that reader for the response parser. Nothing from one call carries over to
        // the next.
        return (StringCommandResponse) (new StringCommand(CommandBuilder.createRequest(new StringCommandData(command)), new StringResponseParser(new ParserAdapter<>(new StringContentReader(new StringDecoder()))), new ErrorHandler())).execute(connector);
    }

    @Override
    public final void disableConnection() {
        CardConnector connector = this.getConnector();
        connector.setEnabled(false);
        // Passing null removes the callback installed by enableConnection, so a later connection
        // no longer reaches the old ConnectionCallback.
        connector.setOnConnectionEstablishedCallback(null);
    }

    @NotNull
    @Override
    public final ReadRecordResponse readRecordAgain(int sfi, int recordNumber) {
        // Builds exactly the same request as readRecord, with no body.
        return (ReadRecordResponse) (new ReadRecordCommand(new ApduRequest<>(CommandType.READ_RECORD.withParameters(recordNumber, (sfi << 3) | 4), null, 0), new ReadRecordParser(), new ErrorHandler())).execute(getConnector());
    }

    @NotNull
    @Override
    public final HexCommandResponse sendHexCommand(@NotNull String stringCommand) {
        CardConnector connector = this.getConnector();
        return (HexCommandResponse) (new HexCommand(CommandBuilder.createRequest(new HexStringCommandData(stringCommand)), new HexResponseParser(new ParserAdapter<>(new HexContentReader(new HexDecoder()))), new ErrorHandler())).execute(connector);
    }

    @NotNull
    @Override
    public final ProcessingOptionsResponse fetchProcessingOptionsData(int sfi, @Nullable byte[] data) {
        return (ProcessingOptionsResponse) CommandBuilder
                .processingOptionsCommand(CommandType.header(CommandType.DATA_GET_PROCESSING_OPTIONS, sfi, 2), data)
                .execute(this.getConnector());
    }


    @NotNull
    @Override
    public final ProcessingOptionsResponse getProcessingOptions(@Nullable byte[] data) {
        // The full command passes sfi 0 and header argument 3, unlike the resume and data
        // variants, which take the caller's sfi.
        return (ProcessingOptionsResponse) CommandBuilder
                .processingOptionsCommand(CommandType.header(CommandType.GET_PROCESSING_OPTIONS, 0, 3), data)
                .execute(this.getConnector());
    }

    @NotNull
    @Override
    public final ReadRecordResponse readRecord(int sfi, int recordNumber) {
        // The second parameter packs sfi into the upper bits and sets the low three bits to 100.
        // In the ISO 7816-4 READ RECORD encoding, that marks the first parameter as a record
        // number. For example, sfi 1 gives (1 << 3) | 4 = 12 and sfi 31 gives 252, while sfi 32
        // gives 260, which no longer fits one byte.
        return (ReadRecordResponse) (new ReadRecordCommand(new ApduRequest<>(CommandType.READ_RECORD.withParameters(recordNumber, (sfi << 3) | 4), null, 0), new ReadRecordParser(), new ErrorHandler())).execute(this.getConnector());
    }

    @NotNull
    @Override
    public final GetDataResponse fetchDataObject() {
        // Uses the fixed parameters 0xDF and 61 and sends no request body.
        return (GetDataResponse) (new GetDataCommand(new ApduRequest<>(CommandType.GET_DATA.withParameters(0xDF, 61), null, 0), new GetDataParser(), new ErrorHandler())).execute(this.getConnector());
    }

    @NotNull
    @Override
    public final PutDataResponse putData(@NotNull byte[] data) {
        CardConnector connector = this.getConnector();
        // This is the only request here that carries a body. The caller's bytes go in a
        // ByteCommandData, and the third ApduRequest argument is null where the reads pass 0.
        return (PutDataResponse) (new PutDataCommand(new ApduRequest<>(CommandType.PUT_DATA.withParameters(0xDF, 63), new ByteCommandData(data), null), new PutDataParser(), new ErrorHandler())).execute(connector);
    }

    private DefaultCardCommands(CommandBuilder commandBuilder) {
        this.commandBuilder = commandBuilder;
    }

    public DefaultCardCommands() {
        this(new CommandBuilder());
    }


}
