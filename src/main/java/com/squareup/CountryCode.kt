package com.squareup

import kotlinx.serialization.Serializable

/**
 * A country by its ISO 3166 alpha-2 name, as the account, the reader's TMS settings and the
 * firmware analytics carry it. Written from its callers: the constants the tree names (US, CA);
 * [parse] and [fromName] read a name to its constant, or null for a name with none.
 */
@Serializable
enum class CountryCode {
  US,
  CA,
  ;

  companion object {
    fun parse(name: String?): CountryCode? = entries.firstOrNull { it.name == name }

    fun fromName(name: String): CountryCode? = parse(name)
  }
}
