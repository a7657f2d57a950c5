package com.caltarix.domain.di

import com.caltarix.domain.di.bridge.CommonDomainComponent

/**
 * Implemented by the Application: the way into the shared domain bindings from code that is not
 * injected.
 */
interface CommonDomainComponentProvider {
    fun commonDomainEntrypoint(): CommonDomainComponent
}
