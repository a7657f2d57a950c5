package com.caltarix.domain.smartfunnel.entities

import com.caltarix.domain.entities.error.DomainError

/**
 * A smart-funnel request to the front-end API failed.
 */
data class SmartFunnelExecuteError(val exception: Exception?) : DomainError
