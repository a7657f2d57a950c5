package com.caltarix.domain.common.tracking.entity

/**
 * A property of the user sent with every later analytics event: its [key], its [value] and
 * whether it is set ([isActive] true) or cleared.
 */
abstract class UserProperty(val key: String, val value: String, val isActive: Boolean)
