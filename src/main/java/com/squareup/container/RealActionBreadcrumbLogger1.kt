/*
 * Forwards each action name and its attribute map unchanged to Breadcrumbs.log.
 */
package com.squareup.container

import unnamed.Breadcrumbs

internal object RealActionBreadcrumbLogger1 : Function2<String, Map<String, String>, Unit> {
  override fun invoke(
    name: String,
    attributes: Map<String, String>
  ) {
    Breadcrumbs.log(name, attributes)
  }
}
