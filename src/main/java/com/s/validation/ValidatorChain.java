/*
 * Composes validators into one. addStep appends to an ordered list and returns this so steps can
 * be chained. validate passes each stored validator, in insertion order, to a FocusConsumer built
 * with the element.
 */
package com.s.validation;

import com.s.data.DataElement;

import java.util.ArrayList;
import java.util.List;

import unnamed.FocusConsumer;

public class ValidatorChain implements Validator {
    private final List<Validator> validators = new ArrayList<>();

    private static void invoke(DataElement element, Validator elementValidator) {
        elementValidator.validate(element);
    }

    public static void apply(DataElement element, Validator elementValidator) {
        ValidatorChain.invoke(element, elementValidator);
    }

    public ValidatorChain addStep(Validator elementValidator) {
        validators.add(elementValidator);
        return this;
    }

    @Override
    public void validate(DataElement element) {
        validators.forEach(new FocusConsumer((byte) 4, element));
    }
}
