/*
 * Runtime-retained Dagger scope annotation for basket summary bindings.
 */
package garnofen.core.ui.modules.basketSummary.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class BasketSummaryScope
