/*
 * Checks an element's digit string. With a fixed odd length it may drop one leading zero. It then
 * requires every character to pass the CharPredicate and the length to pass isLengthValid, else it
 * throws IllegalArgumentException.
 */
package com.s.validation;

import com.s.data.DataElement;

import unnamed.CharPredicate;

public class NumericValidator extends DataValidator {

    public NumericValidator(String type) {
        super(type);
    }

    // Throws exception if data is invalid
    @Override
    public void validate(DataElement data) {
        String inputData = data.value().digits();
        boolean isValidData;
        // A fixed odd length drops the leading zero before checking
        int length = minLength;
        // Example: with minLength and maxLength both 5, digits 012345 become 12345 and are checked
        // with length 5; with both 4, nothing is removed.
        if (length % 2 != 0 && maxLength == length && inputData.charAt(0) == '0') {
            inputData = inputData.substring(1);
        }
        isValidData = inputData != null && inputData.chars().allMatch(new CharPredicate((byte) 2));
        if (!isValidData || !AlphanumericValidator.isLengthValid(inputData.length())) {
            String inputType = data.name();
            throw new IllegalArgumentException(
                    "Data configured for " + inputType + " is"
                            + " incorrect. Data should strictly contain only numeric characters");
        }
    }
}
