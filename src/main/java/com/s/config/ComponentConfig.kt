package com.s.config

/**
 * The configuration ComponentContainer hands out; no caller reads a value of it yet.
 */
class ComponentConfig
