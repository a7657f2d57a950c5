package garnofen.core.ui.modules.countrysearch.di

/**
 * Runtime retention keeps this scope marker visible through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CountrySearchScope
