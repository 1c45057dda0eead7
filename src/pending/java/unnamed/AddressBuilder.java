package unnamed;

import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.wire.Message;

/** Builder of Address: the fields newBuilder() hands over, built back through the constructor. */
public final class AddressBuilder extends Message.Builder<Address, AddressBuilder> {
  public String address_line_1;
  public String address_line_2;
  public String address_line_3;
  public String locality;
  public String sublocality;
  public String sublocality_2;
  public String sublocality_3;
  public String administrative_district_level_1;
  public String administrative_district_level_2;
  public String administrative_district_level_3;
  public String postal_code;
  public Country country;
  public String first_name;
  public String last_name;
  public String organization;

  @Override
  public Address build() {
    return new Address(address_line_1, address_line_2, address_line_3, locality, sublocality, sublocality_2, sublocality_3, administrative_district_level_1, administrative_district_level_2, administrative_district_level_3, postal_code, country, first_name, last_name, organization, buildUnknownFields());
  }
}
