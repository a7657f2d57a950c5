package garnofen.core.ui.modules.extras.submodule.di

import javax.inject.Scope

/**
 * Bindings with this scope live as long as the extras carousel's component.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AddExtrasScope
