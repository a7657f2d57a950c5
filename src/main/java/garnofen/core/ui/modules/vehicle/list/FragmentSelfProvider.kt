/*
 * Wraps one fragment as a function value, and each call returns that same instance.
 */
package garnofen.core.ui.modules.vehicle.list

import androidx.fragment.app.Fragment

@Suppress("RestrictedApi")
class FragmentSelfProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
