package com.s.validation;

import com.s.data.DataElement;

/**
 * A check of one data element (written from ValidatorChain and the validators of this package): it throws when the
 * element's data is not valid.
 */
public interface Validator {
    void validate(DataElement element);
}
