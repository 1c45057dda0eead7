/*
 * Holds one log upload request: two timestamps, client info, an optional numeric log source and
 * log source name, the event list and an optional QoS tier. The constructor sets all seven final
 * fields once. The getters return the stored references unchanged. equals, hashCode and toString
 * each cover all seven fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.cct.internal.QosTier;
import java.util.List;

import java.util.ArrayList;

public final class LogRequestImpl extends LogRequest {
  public final long requestTimeMs;

  public final long requestUptimeMs;

  /**
   * Must be non-null, because equals and hashCode call methods on it without a null check.
   */
  public final ClientInfo clientInfo;

  /**
   * Nullable. equals treats two nulls as equal, and hashCode uses 0 for null.
   */
  public final Integer logSource;

  public final String logSourceName;

  /**
   * The same list object is returned by getLogEvents, so changes made through that list also
   * change equals and hashCode results.
   */
  public final ArrayList logEvents;

  public final QosTier qosTier;

  public LogRequestImpl(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents, QosTier qosTier) {
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.logEvents = logEvents;
    this.qosTier = qosTier;
  }

  @Override
  public boolean equals(Object obj) {
    boolean flag = true;
    if (obj != this) {
      Integer integer;
      String s;
      QosTier qosTier;
      boolean flag1;
      // clientInfo and logEvents are compared with equals directly. The three nullable fields use
      // a null-aware comparison.
      if (obj instanceof LogRequest) {
        if (this.requestTimeMs == ((LogRequestImpl)(LogRequest)obj).requestTimeMs && this.requestUptimeMs == ((LogRequestImpl)(LogRequest)obj).requestUptimeMs && this.clientInfo.equals(((LogRequestImpl)(LogRequest)obj).clientInfo) && ((integer = this.logSource) == null ? ((LogRequestImpl)(LogRequest)obj).logSource == null : integer.equals(((LogRequestImpl)(LogRequest)obj).logSource)) && ((s = this.logSourceName) == null ? ((LogRequestImpl)(LogRequest)obj).logSourceName == null : s.equals(((LogRequestImpl)(LogRequest)obj).logSourceName)) && this.logEvents.equals(((LogRequestImpl)(LogRequest)obj).logEvents) && ((qosTier = this.qosTier) == null ? ((LogRequestImpl)(LogRequest)obj).qosTier == null : qosTier.equals(((LogRequestImpl)(LogRequest)obj).qosTier))) {
          flag1 = true;
        } else {
          flag1 = false;
        }
      } else {
        flag1 = false;
      }
      if (!flag1) {
        flag = false;
      }
    }
    return flag;
  }

  @Override
  public int hashCode() {
    long l1 = this.requestTimeMs;
    long l2 = this.requestUptimeMs;
    int i = this.clientInfo.hashCode();
    int j = this.logSource == null ? 0 : this.logSource.hashCode();
    int k = this.logSourceName == null ? 0 : this.logSourceName.hashCode();
    int m = this.qosTier == null ? 0 : this.qosTier.hashCode();
    // Combines the fields by repeatedly multiplying by 1000003 and XORing in the next field, in
    // the same order as equals compares them. Each long is folded to an int by XORing its high
    // half into its low half. Example: 2^32 + 1 gives 1 ^ (2^32 + 1), whose low 32 bits are 0.
    return (((((((int)(l1 >>> 32L ^ l1) ^ 1000003) * 1000003 ^ (int)(l2 >>> 32L ^ l2)) * 1000003 ^ i) * 1000003 ^ j) * 1000003 ^ k) * 1000003 ^ this.logEvents.hashCode()) * 1000003 ^ m;
  }

  @Override
  public String toString() {
    long l1 = this.requestTimeMs;
    long l2 = this.requestUptimeMs;
    ClientInfo clientInfo = this.clientInfo;
    Integer integer = this.logSource;
    String s = this.logSourceName;
    ArrayList arrayList = this.logEvents;
    QosTier qosTier = this.qosTier;
    // Prints the name LogRequest rather than this class's name.
    return "LogRequest{requestTimeMs=" + l1 + ", requestUptimeMs=" + l2 + ", clientInfo=" + clientInfo + ", logSource=" + integer + ", logSourceName=" + s + ", logEvents=" + arrayList + ", qosTier=" + qosTier + "}";
  }

  @Override
  public long getRequestTimeMs() {
    return this.requestTimeMs;
  }

  @Override
  public long getRequestUptimeMs() {
    return this.requestUptimeMs;
  }

  @Override
  public ClientInfo getClientInfo() {
    return this.clientInfo;
  }

  @Override
  public Integer getLogSource() {
    return this.logSource;
  }

  @Override
  public String getLogSourceName() {
    return this.logSourceName;
  }

  @Override
  public List getLogEvents() {
    return this.logEvents;
  }

  @Override
  public QosTier getQosTier() {
    return this.qosTier;
  }
}
