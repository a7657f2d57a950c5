package garnofen.core.ui.modules.insurance.provinces.di

import javax.inject.Scope

/**
 * Bindings with this scope live as long as the province list's component.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ProvincesScope
