package com.caltarix.domain.common.tracking.entity

/**
 * Whether, and how, the user is logged in.
 */
class SSO(sso: SSOValue, isActive: Boolean) : UserProperty("sso", sso.name, isActive) {
    enum class SSOValue {
        NOT_LOGGED
    }
}
