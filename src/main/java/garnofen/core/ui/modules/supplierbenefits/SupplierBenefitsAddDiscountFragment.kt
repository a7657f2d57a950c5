/*
 * Connects the add-discount form to its view model in both directions. onCreate loads the offered
 * benefits and the benefit being edited from the arguments, but only on a first creation, so a
 * restored fragment keeps the view model's state. User input (a supplier tap, a spinner choice or
 * a typed code) reaches the view model only when it differs from the current value. Observers
 * write values back to the views only when they differ. Together these rules keep the two sides
 * from echoing each other. The applyBenefit event returns the result and closes the screen.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.databinding.CtSupplierBenefitsAddDiscountBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

/**
 * Adds a supplier discount or membership code, or edits one: pick the rental company, then the code
 * type, then type the code. The code is checked against its type's pattern (shown, but Apply is not
 * blocked). Apply hands the benefit back under NEW_BENEFITS_KEY; leaving the screen always sends
 * EDIT_FINISHED_KEY.
 */
class SupplierBenefitsAddDiscountFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SupplierBenefitsAddDiscountViewModel by viewModels { viewModelFactory }

    private var _binding: CtSupplierBenefitsAddDiscountBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onViewCreated, so the currentXmlType observer checks that it is initialized before
     * using it.
     */
    private lateinit var suppliersAdapter: SupplierBenefitsAddDiscountAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerSupplierBenefitsAddDiscountComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Missing arguments give an empty list and no initial benefit.
            val available = arguments?.getParcelableArrayList<SupplierBenefitsAvailable>(BENEFITS_AVAILABLE_KEY)
            viewModel.addBenefitsAvailable(available ?: arrayListOf(), arguments?.getParcelable(INITIAL_BENEFIT_KEY))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtSupplierBenefitsAddDiscountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view; tapping a supplier reports only its xmlType.
        suppliersAdapter = SupplierBenefitsAddDiscountAdapter(requireContext()) { viewModel.onSupplierChange(it.xmlType) }
        with(binding) {
            addDiscountToolbar.title = getString(R.string.supplier_benefits_title)
            addDiscountToolbar.navButton { close() }
            requireActivity().onBackPressedHandler(this@SupplierBenefitsAddDiscountFragment) { close() }
            rcvSuppliers.adapter = suppliersAdapter
            edtBenefitCode.doAfterTextChanged {
                // Null text counts as empty. So clearing the field when the current code is null
                // compares "" with "" and sends nothing.
                val code = it?.toString().orEmpty()
                if (code != viewModel.currentBenefitCode.value.orEmpty()) viewModel.onBenefitCodeChange(code)
            }
            spnCodeType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Items that are not SupplierBenefitsCodeTypeVO are ignored. The equality
                    // check also stops the selection made by the codeTypes observer from being
                    // sent back as a change.
                    val codeType = parent?.getItemAtPosition(position) as? SupplierBenefitsCodeTypeVO ?: return
                    if (codeType != viewModel.currentCodeType.value) viewModel.onCodeTypeChange(codeType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            // This only asks the view model; the screen closes when applyBenefit emits.
            btnApplyDiscount.setOnClickListener { viewModel.onApplyPromoDiscount() }
        }
        observe()
    }

    private fun observe() = with(viewModel) {
        suppliers.observe(viewLifecycleOwner) {
            suppliersAdapter.suppliers = it
            suppliersAdapter.notifyDataSetChanged()
            // Re-applies the current supplier's selection to the newly set list.
            currentXmlType.value?.let { xmlType -> suppliersAdapter.updateSelection(xmlType) }
        }
        // Skipped until both the adapter and the list exist; the suppliers observer applies the
        // selection at that point.
        currentXmlType.observe(viewLifecycleOwner) { xmlType ->
            if (::suppliersAdapter.isInitialized && suppliers.value != null) suppliersAdapter.updateSelection(xmlType)
        }
        codeTypes.observe(viewLifecycleOwner) { types ->
            binding.spnCodeType.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, types)
            // The current code type is reselected only if the new list contains it; indexOf gives
            // -1 otherwise.
            types.indexOf(currentCodeType.value).takeIf { it >= 0 }?.let { binding.spnCodeType.setSelection(it) }
        }
        currentBenefitCode.observe(viewLifecycleOwner) { code ->
            if (binding.edtBenefitCode.text?.toString() != code) binding.edtBenefitCode.setText(code)
        }
        codeValidation.observe(viewLifecycleOwner) { isValid ->
            binding.txtBenefitCodeLayout.helperText = when (isValid) {
                true -> getString(R.string.supplier_benefits_code_valid)
                false -> getString(R.string.supplier_benefits_code_invalid)
                // null clears the helper text.
                null -> null
            }
        }
        applyValidation.observe(viewLifecycleOwner) { binding.btnApplyDiscount.isEnabled = it }
        applyBenefit.observe(viewLifecycleOwner) { benefit ->
            setFragmentResult(NEW_BENEFITS_KEY, bundleOf(NEW_BENEFITS_KEY to benefit))
            close()
        }
    }

    private fun close() {
        // An empty bundle: the key alone marks the end. It is sent on toolbar navigation, on back
        // press and after apply.
        setFragmentResult(EDIT_FINISHED_KEY, bundleOf())
        closeFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val NEW_BENEFITS_KEY = "newBenefits"
        const val EDIT_FINISHED_KEY = "editBenefitFinished"
        private const val BENEFITS_AVAILABLE_KEY = "benefitsAvailable"
        private const val INITIAL_BENEFIT_KEY = "initialBenefit"

        fun newInstance(
            benefitsAvailable: ArrayList<SupplierBenefitsAvailable>,
            benefit: SupplierBenefitsAvailable?
        ) = SupplierBenefitsAddDiscountFragment().apply {
            // When no benefit is given, the bundle stores a null entry under INITIAL_BENEFIT_KEY.
            arguments = bundleOf(BENEFITS_AVAILABLE_KEY to benefitsAvailable, INITIAL_BENEFIT_KEY to benefit)
        }
    }
}
