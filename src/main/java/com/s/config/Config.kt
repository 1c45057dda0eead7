package com.s.config

/**
 * The configuration a feature state holds; no caller reads a value of it yet, so a copy (as
 * CardFeatures' builder makes one) holds nothing either.
 */
class Config() {
    constructor(source: Config) : this()
}
