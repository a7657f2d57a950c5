/*
 * Shows a loyalty banner. A factory stores a name, a mileage balance and a unit as fragment
 * arguments. When the view is created they are read back and joined into a greeting line and a
 * balance line. The view binding exists only between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.loyaltyAccountBanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyBannerBinding

class LoyaltyAccountBannerFragment : Fragment() {

    private var _binding: CtLoyaltyBannerBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        const val USER_NAME = "user_name"
        const val MILEAGE_BALANCE = "mileage_balance"
        const val MILEAGE_UNIT = "mileage_unit"

        /**
         * The userSurname value is stored under USER_NAME, so it is the text placed after the
         * greeting.
         */
        fun newInstance(userSurname: String, mileageBalance: String, mileageUnit: String): LoyaltyAccountBannerFragment {
            return LoyaltyAccountBannerFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_NAME, userSurname)
                    putString(MILEAGE_BALANCE, mileageBalance)
                    putString(MILEAGE_UNIT, mileageUnit)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtLoyaltyBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or keys become empty text, so a balance of "1200" with no unit shows
        // "1200 " with a trailing space.
        val userName = arguments?.getString(USER_NAME, "").orEmpty()
        val mileageBalance = arguments?.getString(MILEAGE_BALANCE, "").orEmpty()
        val mileageUnit = arguments?.getString(MILEAGE_UNIT, "").orEmpty()
        val mileage = String.format("%s %s", mileageBalance, mileageUnit)
        val greeting = String.format("%s %s", getString(R.string.Loyalty_Banner_Greeting), userName)
        binding.loyaltyGreeting.text = greeting
        binding.loyaltyAccountDetails.text = mileage
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here drops its view references, since the fragment can outlive its
        // view.
        _binding = null
    }

}
