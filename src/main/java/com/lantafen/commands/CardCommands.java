/*
 * Declares the card operations run over a CardConnector: getting, setting, enabling and disabling
 * the connector, three processing-options variants, two record reads, one data-object read, one
 * data-object write, and raw hex or string commands. Every command method is annotated to return a
 * non-null response object. The caller passes only the command's own values, such as an sfi, a
 * record number or request bytes.
 */
package com.lantafen.commands;

import com.lantafen.getdata.GetDataResponse;
import com.s.s.ProcessingOptionsResponse;
import com.lantafen.hexcommand.HexCommandResponse;
import com.lantafen.putdata.PutDataResponse;
import com.lantafen.readrecord.ReadRecordResponse;
import com.lantafen.stringcommand.StringCommandResponse;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardCommands {

    /**
     * Annotated non-null, so a connector is expected to be set before this is read.
     */
    @NotNull
    CardConnector getConnector();

    void setConnector(CardConnector cardConnector);

    void disableConnection();

    void enableConnection(@NotNull ConnectionCallback callback);

    @NotNull
    ProcessingOptionsResponse getProcessingOptions(@Nullable byte[] data);

    @NotNull
    ProcessingOptionsResponse resumeProcessingOptions(int sfi, @Nullable byte[] data);

    @NotNull
    ProcessingOptionsResponse fetchProcessingOptionsData(int sfi, @Nullable byte[] data);

    @NotNull
    ReadRecordResponse readRecord(int sfi, int recordNumber);

    @NotNull
    ReadRecordResponse readRecordAgain(int sfi, int recordNumber);

    @NotNull
    GetDataResponse fetchDataObject();

    @NotNull
    PutDataResponse putData(@NotNull byte[] value);

    @NotNull
    HexCommandResponse sendHexCommand(@NotNull String command);

    @NotNull
    StringCommandResponse sendStringCommandData(@NotNull String command);
}
