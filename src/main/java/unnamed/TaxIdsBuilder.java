package unnamed;

import com.squareup.protos.connect.v2.resources.TaxIds;
import com.squareup.wire.Message;

/** Builder of TaxIds: the fields newBuilder() hands over, built back through the constructor. */
public final class TaxIdsBuilder extends Message.Builder<TaxIds, TaxIdsBuilder> {
  public String eu_vat;
  public String fr_siret;
  public String fr_naf;
  public String es_nif;
  public String jp_qii;

  @Override
  public TaxIds build() {
    return new TaxIds(eu_vat, fr_siret, fr_naf, es_nif, jp_qii, buildUnknownFields());
  }
}
