package com.s.validation;

import com.s.data.DataElement;

import unnamed.CharPredicate;

public class CompressedNumericValidator extends DataValidator {

    public CompressedNumericValidator(String type){
        super(type);
    }

    // Throws exception if data is invalid
    @Override
    public void validate(DataElement data) {
        String inputData = data.value().digits();
        // Only trailing uppercase F padding is removed before both checks. For example,
        // "1234FF" is checked as "1234", with length 4.
        inputData = inputData.replaceAll("F+$", "");
        boolean isValidData = inputData.chars().allMatch(new CharPredicate((byte) 2));
        if(!isValidData || !AlphanumericValidator.isLengthValid(inputData.length())) {
            String inputType = data.name();
            throw new IllegalArgumentException("Data configured for " + inputType +  " is" +
                    " incorrect. Data should strictly contain only compressed numeric characters");
        }
    }
}
