/*
 * Fragment and FragmentManager extensions that move between screens in the parent's
 * fcvChildFragment container, close flows, return results and reach shared objects through the
 * parent fragment chain. Navigation runs on the parent fragment manager and tags each back stack
 * entry with the target's class simple name by default, so closeFragment can later pop by that
 * name. Results go out either as an activity result from the host activity or as a fragment result
 * on a manager further up. Several helpers cast parentFragment to app types, so the fragment must
 * sit inside such a host.
 */
package garnofen.core.utils.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import garnofen.core.R
import garnofen.core.base.AppComponentGraph
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.external.ReservationDetails
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.utils.KeyboardUtil

fun Fragment.navigate(
    toFragment: Fragment,
    enterAnim: Int = R.anim.ct_enter_from_right,
    exitAnim: Int = R.anim.ct_exit_to_right,
    addToBackStack: Boolean = true,
    replace: Boolean = false,
    tag: String = toFragment.javaClass.simpleName
) {
    parentFragmentManager.navigate(toFragment, enterAnim, exitAnim, addToBackStack, replace, tag)
}

fun FragmentManager.navigate(
    toFragment: Fragment,
    enterAnim: Int = R.anim.ct_enter_from_right,
    exitAnim: Int = R.anim.ct_exit_to_right,
    addToBackStack: Boolean = true,
    replace: Boolean = false,
    tag: String = toFragment.javaClass.simpleName
) {
    // When adding, skip if a fragment with the same tag is already attached
    if (!replace) {
        val fragmentPop = findFragmentByTag(tag)
        if (fragmentPop?.isAdded == true) return
    }
    beginTransaction().apply {
        setReorderingAllowed(true)
        // The same pair is reused for pop, so on back the revealed fragment plays enterAnim and
        // the removed one plays exitAnim.
        setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
        if (replace)
            replace(R.id.fcvChildFragment, toFragment, tag)
        else
            add(R.id.fcvChildFragment, toFragment, tag)
        if (addToBackStack)
            // The entry is named by tag, which the name-based pops below match against.
            addToBackStack(tag)
        commit()
    }
}

fun Fragment.closeFragment(popTop: Boolean = false) {
    KeyboardUtil.closeKeyboard(requireActivity())
    // The count is read before any pop. Because popBackStack is asynchronous, with popTop true and
    // a count of 2, both pops are queued; with a count of 0, the activity finishes instead.
    val backStackCount = parentFragmentManager.backStackEntryCount
    if (popTop)
        parentFragmentManager.popBackStack()
    if (backStackCount > 0)
        // This matches only if the fragment was added under its default class-name tag.
        parentFragmentManager.popBackStack(this::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    else
        requireActivity().finish()
}

fun Fragment.popBackStackInclusive(fragmentTag: String) {
    // Runs synchronously, and the named entry is removed as well.
    parentFragmentManager.popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

fun Fragment.popBackStack(fragmentTag: String) {
    // Flag 0 keeps the named entry, so its fragment ends up on top.
    parentFragmentManager.popBackStack(fragmentTag, 0)
}


fun Fragment.closeWithPayload(inpathPayloadUseCase: InpathPayloadUseCase) {
    // Extras are written into the activity's launching intent, which is then returned as the
    // result; with no activity attached, every step does nothing.
    activity?.intent?.putExtra("PAYLOAD", inpathPayloadUseCase.paymentRequest())
    activity?.intent?.putExtra("PAYMENT", inpathPayloadUseCase.paymentTotal())
    activity?.intent?.putExtra("VEHICLE_DETAILS", inpathPayloadUseCase.vehicleDetails())
    activity?.intent?.putExtra(
        "TRIP_DETAILS",
        activity?.let { inpathPayloadUseCase.tripDetails(it) })
    activity?.setResult(Activity.RESULT_OK, activity?.intent)
    activity?.finish()
}

fun Fragment.closeWithPayloadStandaloneFlow(reservationDetails: ReservationDetails) {
    // Hosted straight in GarnofenActivity: the result goes back as an activity result. Otherwise
    // it is posted as a fragment result on the parent's manager.
    if (parentFragment?.activity is GarnofenActivity) {
        with(requireActivity()) {
            val intent = Intent().apply { putExtra("RESERVATION_DETAILS", reservationDetails) }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    } else {
        parentFragment?.let { parentFragment ->
            Bundle().apply { putParcelable("RESERVATION_DETAILS", reservationDetails) }.also {
                // The result is posted on the parent fragment's own parent manager, so the
                // listener must be registered on that manager under this key.
                parentFragment.parentFragmentManager.setFragmentResult("CT_RESERVATION_RQ_KEY", it)
            }
        }
        closeFragment()
    }
}

fun FragmentManager.addFragmentContainer(id: Int, fragment: Fragment) {
    beginTransaction().replace(id, fragment).commit()
}

fun FragmentManager.show(dialogFragment: DialogFragment, tag:String) {
    // A dialog already found under this tag blocks a second copy.
    if (findFragmentByTag(tag) == null) {
        dialogFragment.show(this, tag)
    }
}

fun Fragment.sessionViewModel(): GarnoFenSessionVM {
    // Scoping to the parent fragment lets sibling screens share one instance; it throws when there
    // is no parent.
    return viewModels<GarnoFenSessionVM>(ownerProducer = { requireParentFragment() }).value
}

/**
 * Entering from the right shows a back arrow; any other enter animation shows a close icon.
 */
fun Fragment.openWebView(url: String, toolbarTitle: String, option: Boolean = false, enter: Int = R.anim.ct_slide_in_up, exit: Int = R.anim.ct_slide_out_down) {
    navigate(
        WebViewFragment.newInstance(
            url,
            toolbarTitle,
            option,
            true,
            if (enter == R.anim.ct_enter_from_right) R.drawable.ct_arrow_back_black_24dp else R.drawable.ct_close_black_24dp
        ),
        enterAnim = enter, exitAnim = exit
    )
}

/**
 * A null parent or one that is not AppComponentGraph makes the cast throw.
 */
fun Fragment.appComponent(): AppComponent = (parentFragment as AppComponentGraph).appComponentInstance()

fun Fragment.appComponentForChild(): AppComponent = (parentFragment?.parentFragment as AppComponentGraph).appComponentInstance()

fun Fragment.showImplementationIDErrorBanner() = (requireParentFragment() as GarnofenFragment).showImplementIDErrorBanner()

fun Fragment.clearBookingFlowBackStack() {
    parentFragment?.run {
        // Pops back to the first entry and keeps it, so everything above index 0 is removed; an
        // empty back stack throws.
        childFragmentManager.popBackStack(childFragmentManager.getBackStackEntryAt(0).name, 0)
    }
}

fun Fragment.isTopOfBackStack(): Boolean = parentFragmentManager.fragments[0] == this

fun Fragment.shouldShowBackButton(): Boolean = !isTopOfBackStack() || parentFragment?.activity is GarnofenActivity

fun Fragment.reloadAvailability() {
    popBackStack("AvailabilityFragment")
    // After returning to the AvailabilityFragment entry, an empty result under this key is sent to
    // that manager's listener.
    parentFragmentManager.setFragmentResult("KeyReloadSearch", bundleOf())
}
