/*
 * Dagger scope, kept at runtime, that marks bindings held once per component.
 */
package garnofen.core.ui.modules.countrysearch.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class CountrySearchScope
