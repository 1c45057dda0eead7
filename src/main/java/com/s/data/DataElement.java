package com.s.data;

/**
 * A data element that the validators check (written from ValidatorChain, which calls no member of it).
 */
public interface DataElement {}
