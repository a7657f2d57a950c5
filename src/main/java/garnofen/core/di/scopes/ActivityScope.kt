package garnofen.core.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Dagger scope marker: bindings annotated with it are created once per SDK graph.
 */
@Scope
@Retention(RUNTIME)
annotation class ActivityScope
