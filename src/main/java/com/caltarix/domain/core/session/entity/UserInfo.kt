package com.caltarix.domain.core.session.entity

/**
 * The user of the session.
 */
data class UserInfo(val email: String)
