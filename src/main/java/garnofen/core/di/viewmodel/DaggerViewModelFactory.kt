/*
 * Supplies ViewModel instances from an injected map of classes to providers, so ViewModelProvider
 * can build view models through Dagger.
 */
package garnofen.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
        private val viewModelsMap: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // An exact class match is tried first, then the first key that is a subtype of modelClass.
        // If nothing matches, it throws IllegalArgumentException, and any exception from the
        // provider is wrapped in RuntimeException.
        val creator = viewModelsMap[modelClass]
                ?: viewModelsMap.entries.firstOrNull {
                    modelClass.isAssignableFrom(it.key )
                }?.value
        ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        }catch (e: Exception){
            throw RuntimeException(e)
        }
    }
}
