/*
 * Wraps one fixed fragment as a no-argument function that returns it.
 */
package garnofen.core.ui.modules.search

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke() = fragment
}
