/*
 * Throws IllegalArgumentException naming the element when its text fails the length check, or when
 * it fails both the Dispatcher check and the per-character CharPredicate check.
 */
package com.s.validation;

import com.s.data.DataElement;
import com.s.data.Tokens;
import com.s.dispatch.Dispatcher;

import unnamed.CharPredicate;

public class AlphabeticValidator extends DataValidator {

    public AlphabeticValidator(String type) {
        super(type);
    }

    // Throws exception if data is invalid
    @Override
    public void validate(DataElement data) {
        String inputData = data.value().text();
        // allMatch on an empty string is true, so empty text passes this check and only the length
        // test can reject it.
        boolean isValidAlphabeticData = inputData.chars().allMatch(new CharPredicate((byte) 1));
        if (!AlphanumericValidator.isLengthValid(inputData.length())
                || (!((Boolean) Dispatcher.call(new Object[]{data.value()}, Tokens.next(), -1616757959, Tokens.next(), 1616757960, Tokens.next(), Tokens.next()))
                        && !isValidAlphabeticData)) {
            String inputType = data.name();
            throw new IllegalArgumentException(
                    "Data configured for " + inputType + " is"
                            + " incorrect. Data should strictly contain only alphabetic characters");
        }
    }
}
