/*
 * A vertical layout for the extras list, built in code: a toolbar, a list that takes the leftover
 * height, a container for the basket summary fragment, and a confirm button. bindView must follow
 * construction. It sets the localized toolbar title and button text and attaches an ExtrasAdapter
 * built from the Extras model and the two tracking callbacks.
 */
package garnofen.core.ui.modules.extras.module.presentation

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasAdapter
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.utils.Languages

/**
 * The full list of extras: a toolbar, every extra with its count buttons, the basket summary and the
 * confirm button.
 */
internal class ExtrasListView(context: Context) : LinearLayout(context) {

    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    init {
        orientation = VERTICAL
        addView(MaterialToolbar(context).apply { id = R.id.extrasListToolbar }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 lets the list fill the space between the toolbar and the bottom
        // views, which keeps the summary and button pinned below it.
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // A FragmentContainerView needs an id so that a fragment transaction can place the basket
        // summary fragment into it.
        addView(FragmentContainerView(context).apply { id = R.id.basketSummaryFragment }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(CTCtaView(context).apply { id = R.id.confirmBtn }, LayoutParams(LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    fun bindView(
        model: Extras,
        languages: Languages,
        showMinimumValueDialog: () -> Unit,
        trackAddExtrasEvent: (Extra) -> Unit,
        trackRemoveExtrasEvent: (Extra) -> Unit
    ) {
        // These lookups rely on the ids set in init, so the !! holds as long as those children are
        // kept.
        findViewById<MaterialToolbar>(R.id.extrasListToolbar)!!.title = languages[R.string.extras_title]
        findViewById<CTCtaView>(R.id.confirmBtn)!!.text = languages[R.string.Confirm]
        list.adapter = ExtrasAdapter(model, trackAddExtrasEvent, trackRemoveExtrasEvent)
    }
}
