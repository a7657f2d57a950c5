/*
 * Shows one terms-and-conditions entry that arrives through the fragment arguments. `newInstance`
 * stores the data as a parcelable, and `onViewCreated` reads it back, then fills the toolbar title
 * and an HTML-rendered paragraph view. Dagger injection in `onAttach` has to run before the view
 * model is first touched, because the factory it needs is `lateinit`. The toolbar's navigation
 * button sends a close event and then closes the fragment, while the system back press only closes
 * it.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.databinding.CtTermsAndConditionsDetailBinding
import garnofen.core.ui.modules.termsAndConditions.detail.di.DaggerTermsAndConditionsDetailComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment

import javax.inject.Inject

class TermsAndConditionsDetailFragment :
    Fragment(R.layout.ct_terms_and_conditions_detail) {

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * The factory is only read on the first access of `viewModel`, which comes after `onAttach`
     * has injected it.
     */
    private val viewModel by viewModels<TermsAndConditionsDetailViewModel> {
        viewModelFactoryModule
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerTermsAndConditionsDetailComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    private val binding: CtTermsAndConditionsDetailBinding by viewBinding(CtTermsAndConditionsDetailBinding::bind)

    companion object {
        private const val TERMS_ITEM_KEY = "termsAndConditionsItem"
        fun newInstance(termsAndConditionsData: TermsAndConditionsData): TermsAndConditionsDetailFragment {
            return TermsAndConditionsDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        TERMS_ITEM_KEY,
                        termsAndConditionsData
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the fragment was created without the argument that `newInstance` puts
        // in.
        val terms = arguments?.getParcelable<TermsAndConditionsData?>(TERMS_ITEM_KEY)!!
        bind(terms) {
            viewModel.trackItemCloseEvent(terms.title)
            closeFragment()
        }
        // The back press closes the fragment without sending the analytics close event.
        requireActivity().onBackPressedHandler(this) {
            closeFragment()
        }
    }

    fun bind(
        termsAndConditionsData: TermsAndConditionsData,
        callback: () -> Unit
    ) {
        with(binding.conditionsToolbarDetails) {
            title = termsAndConditionsData.title
            navButton { callback.invoke() }
        }
        // The flag `0` passed to `fromHtml` selects legacy HTML mode.
        binding.conditionsItemParagraphs.text =
            HtmlCompat.fromHtml(getFlattenedText(termsAndConditionsData.paragraphs), 0)
    }

    // Builds one HTML string: an optional bold title followed by the paragraph text for each item
    private fun getFlattenedText(list: List<ParagraphData?>): String {
        val stringBuilder = StringBuilder()
        // Null items are skipped entirely. For example, `[{title "A", paragraphs "x"}, null]`
        // produces `<p><b>A</b></p>\n<p>x</p>`.
        list.forEach { item ->
            item?.let {
                if (item.title != null) {
                    stringBuilder.append("<p><b>${item.title}</b></p>\n")
                }
                stringBuilder.append("<p>${item.paragraphs}</p>")
            }
        }
        return stringBuilder.toString()
    }
}
