/*
 * Holds the eight Subject fields in public camel-case fields and passes them to Subject in
 * build(), in the constructor's order from userToken to paymentToken, together with the unknown
 * fields from buildUnknownFields(). Any field left null stays unset.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Subject;
import com.squareup.wire.Message;

/** Builder of Subject: the fields newBuilder() hands over, built back through the constructor. */
public final class SubjectBuilder2 extends Message.Builder<Subject, SubjectBuilder2> {
  public String userToken;
  public String anonymizedUserToken;
  public String accountCountryCode;
  public String merchantToken;
  public String unitToken;
  public String personToken;
  public String employmentToken;
  public String paymentToken;

  @Override
  public Subject build() {
    return new Subject(userToken, anonymizedUserToken, accountCountryCode, merchantToken, unitToken, personToken, employmentToken, paymentToken, buildUnknownFields());
  }
}
