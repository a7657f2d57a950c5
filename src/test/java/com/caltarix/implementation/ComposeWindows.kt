package com.caltarix.implementation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The Compose content of a window ([view] is its decor view), read and tapped as a user would. */
private fun roots(view: View): List<ViewRootForTest> {
    val roots = mutableListOf<ViewRootForTest>()
    fun collect(v: View) {
        if (v is ViewRootForTest) roots += v
        if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
    }
    collect(view)
    return roots
}

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

/** Every text shown in the window. */
internal fun texts(view: View): List<String> = roots(view)
    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the clickable element that shows [text]. */
internal fun tap(view: View, text: String) {
    val target = roots(view).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }
    target.config[SemanticsActions.OnClick].action!!()
}
