/*
 * Immutable value holder for the fourteen boolean outcomes of terminal action analysis, which
 * steps such as the AAC decision read. equals and hashCode both cover every flag in declaration
 * order, and toString prints each one. A static, counter-backed cache of the process id sits
 * alongside and does not depend on the flags.
 */
package com.lorlatec.actionanalysis;

import org.jetbrains.annotations.NotNull;

public final class TerminalActionAnalysisData {
    /**
     * Counts getPid calls; only its value modulo 8895919 decides when the cached pid is fetched
     * again.
     */
    public static int callCount;
    public static int cachedPid;
    public final boolean isAAC;
    public final boolean pidLimitReached;
    public final boolean offlineDataAuthenticationNotPerformed;
    public final boolean cdaFailed;
    public final boolean isTc;
    public final boolean switchOtherInterfaceIfOdaFailed;
    public final boolean processOnlineIfCdaFailed;
    public final boolean requestedServiceNotAllowed;
    public final boolean cardAppearsOnExceptionFile;
    public final boolean iccDataMissing;
    public final boolean expiredApplication;
    public final boolean declineIfCardExpired;
    public final boolean processOnlineIfCardExpired;
    public final boolean applicationNotEffectiveYet;

    /**
     * Argument order matches field order, but three parameters have longer names than their
     * fields: offlineDataAuthenticationWasNotPerformed, requestedServiceNotAllowedForCardProduct
     * and cardAppearsOnTerminalExceptionFile.
     */
    public TerminalActionAnalysisData(boolean isAAC, boolean pidLimitReached, boolean offlineDataAuthenticationWasNotPerformed, boolean cdaFailed, boolean isTc, boolean switchOtherInterfaceIfOdaFailed, boolean processOnlineIfCdaFailed, boolean requestedServiceNotAllowedForCardProduct, boolean cardAppearsOnTerminalExceptionFile, boolean iccDataMissing, boolean expiredApplication, boolean declineIfCardExpired, boolean processOnlineIfCardExpired, boolean applicationNotEffectiveYet) {
        this.isAAC = isAAC;
        this.pidLimitReached = pidLimitReached;
        this.offlineDataAuthenticationNotPerformed = offlineDataAuthenticationWasNotPerformed;
        this.cdaFailed = cdaFailed;
        this.isTc = isTc;
        this.switchOtherInterfaceIfOdaFailed = switchOtherInterfaceIfOdaFailed;
        this.processOnlineIfCdaFailed = processOnlineIfCdaFailed;
        this.requestedServiceNotAllowed = requestedServiceNotAllowedForCardProduct;
        this.cardAppearsOnExceptionFile = cardAppearsOnTerminalExceptionFile;
        this.iccDataMissing = iccDataMissing;
        this.expiredApplication = expiredApplication;
        this.declineIfCardExpired = declineIfCardExpired;
        this.processOnlineIfCardExpired = processOnlineIfCardExpired;
        this.applicationNotEffectiveYet = applicationNotEffectiveYet;
    }

    // Refreshes the cached value only once every 8895919 calls.
    public static int getPid() {
        // The count is read before it is incremented, so the very first call (count 0) fetches the
        // pid from android.os.Process.myPid(), and calls 1 through 8895918 return the cached
        // value.
        int count = callCount;
        callCount = count + 1;
        return count % 8895919 != 0 ? cachedPid : (cachedPid = android.os.Process.myPid());
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself is equal at once; otherwise anything that is not an instance, null
        // included, is unequal, and all fourteen flags must match.
        if (this != obj) {
            if (!(obj instanceof TerminalActionAnalysisData)) {
                return false;
            }
            TerminalActionAnalysisData other = (TerminalActionAnalysisData) obj;
            if (this.isAAC != other.isAAC || this.pidLimitReached != other.pidLimitReached || this.offlineDataAuthenticationNotPerformed != other.offlineDataAuthenticationNotPerformed || this.cdaFailed != other.cdaFailed || this.isTc != other.isTc || this.switchOtherInterfaceIfOdaFailed != other.switchOtherInterfaceIfOdaFailed || this.processOnlineIfCdaFailed != other.processOnlineIfCdaFailed || this.requestedServiceNotAllowed != other.requestedServiceNotAllowed || this.cardAppearsOnExceptionFile != other.cardAppearsOnExceptionFile || this.iccDataMissing != other.iccDataMissing || this.expiredApplication != other.expiredApplication || this.declineIfCardExpired != other.declineIfCardExpired || this.processOnlineIfCardExpired != other.processOnlineIfCardExpired || this.applicationNotEffectiveYet != other.applicationNotEffectiveYet) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags as 0 or 1 with a multiplier of 31; for example, if only the last two
        // flags are true the result is 1 * 31 + 1 = 32.
        int result = this.isAAC ? 1 : 0;
        result = result * 31 + (this.pidLimitReached ? 1 : 0);
        result = result * 31 + (this.offlineDataAuthenticationNotPerformed ? 1 : 0);
        result = result * 31 + (this.cdaFailed ? 1 : 0);
        result = result * 31 + (this.isTc ? 1 : 0);
        result = result * 31 + (this.switchOtherInterfaceIfOdaFailed ? 1 : 0);
        result = result * 31 + (this.processOnlineIfCdaFailed ? 1 : 0);
        result = result * 31 + (this.requestedServiceNotAllowed ? 1 : 0);
        result = result * 31 + (this.cardAppearsOnExceptionFile ? 1 : 0);
        result = result * 31 + (this.iccDataMissing ? 1 : 0);
        result = result * 31 + (this.expiredApplication ? 1 : 0);
        result = result * 31 + (this.declineIfCardExpired ? 1 : 0);
        result = result * 31 + (this.processOnlineIfCardExpired ? 1 : 0);
        return result * 31 + (this.applicationNotEffectiveYet ? 1 : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        // Labels use the constructor parameter names, so three labels differ from the fields they
        // print, for example offlineDataAuthenticationWasNotPerformed for
        // offlineDataAuthenticationNotPerformed.
        StringBuilder sb = new StringBuilder("TerminalActionAnalysisData(isAAC=");
        sb.append(this.isAAC);
        sb.append(", pidLimitReached=");
        sb.append(this.pidLimitReached);
        sb.append(", offlineDataAuthenticationWasNotPerformed=");
        sb.append(this.offlineDataAuthenticationNotPerformed);
        sb.append(", cdaFailed=");
        sb.append(this.cdaFailed);
        sb.append(", isTc=");
        sb.append(this.isTc);
        sb.append(", switchOtherInterfaceIfOdaFailed=");
        sb.append(this.switchOtherInterfaceIfOdaFailed);
        sb.append(", processOnlineIfCdaFailed=");
        sb.append(this.processOnlineIfCdaFailed);
        sb.append(", requestedServiceNotAllowedForCardProduct=");
        sb.append(this.requestedServiceNotAllowed);
        sb.append(", cardAppearsOnTerminalExceptionFile=");
        sb.append(this.cardAppearsOnExceptionFile);
        sb.append(", iccDataMissing=");
        sb.append(this.iccDataMissing);
        sb.append(", expiredApplication=");
        sb.append(this.expiredApplication);
        sb.append(", declineIfCardExpired=");
        sb.append(this.declineIfCardExpired);
        sb.append(", processOnlineIfCardExpired=");
        sb.append(this.processOnlineIfCardExpired);
        sb.append(", applicationNotEffectiveYet=");
        sb.append(this.applicationNotEffectiveYet);
        sb.append(")");
        return sb.toString();
    }
}
