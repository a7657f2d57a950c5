/*
 * Dagger scope annotation: bindings marked with it live once per scoped component.
 */
package garnofen.core.ui.modules.settings.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class SettingsScope
