/*
 * Holds an Address's fields as public mutable slots that callers set one by one. build() then
 * hands them, with the collected unknown fields, to the constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.protos.connect.v2.resources.Country;
import com.squareup.wire.Message;

/** Builder of Address: the fields newBuilder() hands over, built back through the constructor. */
public final class AddressBuilder extends Message.Builder<Address, AddressBuilder> {
    /**
     * Every slot starts null, so any field never set reaches Address as null.
     */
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
        // The arguments follow the constructor's positional order. Swapping two String slots here,
        // such as the sublocality or district levels, would still compile and put the data in the
        // wrong field.
        return new Address(this.address_line_1, this.address_line_2, this.address_line_3, this.locality, this.sublocality, this.sublocality_2, this.sublocality_3, this.administrative_district_level_1, this.administrative_district_level_2, this.administrative_district_level_3, this.postal_code, this.country, this.first_name, this.last_name, this.organization, buildUnknownFields());
    }
}
