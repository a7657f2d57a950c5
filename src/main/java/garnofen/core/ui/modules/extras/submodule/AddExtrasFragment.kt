/*
 * Shows the extras picker inside a parent screen: onAttach builds the Dagger component and injects
 * the presenter, and onViewCreated hands the code-built AddExtrasView to the presenter, wires the
 * view-all button and redraws the list whenever the extras LiveData changes. Injection must finish
 * before onViewCreated, or reading the lateinit presenter throws.
 */
package garnofen.core.ui.modules.extras.submodule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.ui.modules.extras.module.ExtrasListFragment
import garnofen.core.ui.modules.extras.submodule.di.AddExtrasModule
import garnofen.core.ui.modules.extras.submodule.di.DaggerAddExtrasComponent
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView
import garnofen.core.utils.extensions.appComponentForChild
import garnofen.core.utils.extensions.navigate
import javax.inject.Inject

internal class AddExtrasFragment : Fragment(R.layout.ct_extras_main) {

    @Inject
    lateinit var addExtrasPresenter: AddExtrasPresenter

    /**
     * The module calls requireContext on this fragment, so the component is built only after
     * super.onAttach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerAddExtrasComponent
            .builder()
            .addExtrasModule(AddExtrasModule(this))
            .appComponent(appComponentForChild())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AddExtrasView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addExtrasPresenter.init(view as AddExtrasView)

        view.findViewById<Button>(R.id.extras_view_all)!!.setOnClickListener {
            addExtrasPresenter.trackShowList()
            // Uses the parent fragment's parentFragmentManager, not this fragment's own; with no
            // parent fragment the safe calls skip navigation and only the tracking event fires.
            parentFragment?.parentFragmentManager?.navigate(
                ExtrasListFragment.newInstance(), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
        }

        // force update to amount of extras selected
        addExtrasPresenter.extras().providerLiveData.observe(viewLifecycleOwner) {
            (view as AddExtrasView).onAdapterDataSetChanges()
        }
    }

    /**
     * While the parent is detached or being removed, this returns the exit animation for both
     * enter and exit calls; requireParentFragment runs only after the null check.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Play the exit animation when the parent fragment is being detached or removed
        return if (parentFragment != null && (requireParentFragment().isDetached || requireParentFragment().isRemoving))
            AnimationUtils.loadAnimation(context, R.anim.ct_exit_to_right)
        else super.onCreateAnimation(transit, enter, nextAnim)
    }
}
