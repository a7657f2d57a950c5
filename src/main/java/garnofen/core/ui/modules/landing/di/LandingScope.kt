package garnofen.core.ui.modules.landing.di

import javax.inject.Scope

/**
 * Bindings with this scope live as long as the landing screen's component.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class LandingScope
