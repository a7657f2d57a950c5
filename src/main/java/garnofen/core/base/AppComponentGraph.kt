package garnofen.core.base

import garnofen.core.di.AppComponent

/**
 * Holder of the SDK's dependency graph; child screens reach it through their parent fragment.
 */
interface AppComponentGraph {
    fun appComponentInstance(): AppComponent
}
