/*
 * Defines the three callbacks through which a transaction reports its outcome, pushes UI prompts,
 * and asks for a CA public key by index and rid, an answer that may be null.
 */
package com.s.eb;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import org.jetbrains.annotations.Nullable;

public interface TransactionCallback {

    //发送message 给上位机 方法名：onComplete 入参：交易结果  出参：无
    void onComplete(TransactionOutcome outcome);

    //向上位机发送交易状态消息，如"请刷卡"，"请移卡"，"请从新刷卡"等
    void onUiRequest(UiRequest uiRequest);

    //获取ca公钥 方法名：onCaPublicKeyRequest 入参：index，rid
    @Nullable
    TerminalCAPublicKey onCaPublicKeyRequest( String index, String rid);
}
