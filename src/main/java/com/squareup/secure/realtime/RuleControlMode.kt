package com.squareup.secure.realtime

/**
 * How a realtime security rule is enforced: [key] is the value a config flag gives for the mode.
 * OFF rules are not run; an EXPERIMENTAL rule's failure is reported but does not fail the check.
 * Written from its callers (the rule provider, the worker, the combine and the external monitor flag).
 */
enum class RuleControlMode(val key: String) {
  ON("on"),
  OFF("off"),
  EXPERIMENTAL("experimental"),
}
