package com.caltarix.ui.extensions

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects [flow] with [block] while the screen is started; every value is handled.
 */
fun <T> ComponentActivity.launchAndCollect(flow: Flow<T>, block: suspend (T) -> Unit) =
    collectIn(this, Lifecycle.State.STARTED, flow, latest = false, block)

/**
 * Collects [flow] while the screen is at least in [state]; a new value cancels the handling of the
 * one before.
 */
fun <T> ComponentActivity.launchAndCollectLatest(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
) = collectIn(this, state, flow, latest = true, block)

/**
 * Collects [flow] while the fragment's view is started.
 */
fun <T> Fragment.launchAndCollectInUi(flow: Flow<T>, block: suspend (T) -> Unit) =
    collectIn(viewLifecycleOwner, Lifecycle.State.STARTED, flow, latest = false, block)

fun <T> Fragment.launchAndCollectLatestInUi(flow: Flow<T>, block: suspend (T) -> Unit) =
    collectIn(viewLifecycleOwner, Lifecycle.State.STARTED, flow, latest = true, block)

/**
 * Collects [flow] while the fragment itself is started.
 */
fun <T> Fragment.launchAndCollectOnStarted(flow: Flow<T>, block: suspend (T) -> Unit) =
    collectIn(this, Lifecycle.State.STARTED, flow, latest = false, block)

fun <T> Fragment.launchAndCollectLatestOnStarted(flow: Flow<T>, block: suspend (T) -> Unit) =
    collectIn(this, Lifecycle.State.STARTED, flow, latest = true, block)

/**
 * Collects [flow] while the fragment's view is at least in [state].
 */
fun <T> Fragment.launchAndCollectWithViewLifecycle(flow: Flow<T>, state: Lifecycle.State, block: suspend (T) -> Unit) =
    collectIn(viewLifecycleOwner, state, flow, latest = false, block)

fun <T> Fragment.launchAndCollectLatestWithViewLifecycle(flow: Flow<T>, state: Lifecycle.State, block: suspend (T) -> Unit) =
    collectIn(viewLifecycleOwner, state, flow, latest = true, block)

private fun <T> collectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    latest: Boolean,
    block: suspend (T) -> Unit
) = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        if (latest) flow.collectLatest { block(it) } else flow.collect { block(it) }
    }
}
