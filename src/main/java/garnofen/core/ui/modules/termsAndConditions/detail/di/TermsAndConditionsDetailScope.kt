package garnofen.core.ui.modules.termsAndConditions.detail.di

import javax.inject.Scope

/**
 * Dagger scope of the terms detail screen's graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TermsAndConditionsDetailScope
