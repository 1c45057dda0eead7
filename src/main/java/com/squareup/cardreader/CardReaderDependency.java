package com.squareup.cardreader;

/**
 * What SwitchingFactory3 kind 1 hands out from its SingletonFactory. Written from that caller, which only casts to it;
 * no component binding builds kind 1 and no file reads a member of it.
 */
public interface CardReaderDependency {
}
