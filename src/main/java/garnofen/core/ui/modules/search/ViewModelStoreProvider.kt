/*
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore, so the owner
 * is looked up late.
 */
package garnofen.core.ui.modules.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke() = ownerProducer().viewModelStore
}
