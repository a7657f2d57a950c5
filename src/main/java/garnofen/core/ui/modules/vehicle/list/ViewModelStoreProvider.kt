/*
 * Supplies a ViewModelStore lazily by asking the producer for its owner on each call.
 */
package garnofen.core.ui.modules.vehicle.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("RestrictedApi")
class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer must return a ViewModelStoreOwner, or this cast throws ClassCastException.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
