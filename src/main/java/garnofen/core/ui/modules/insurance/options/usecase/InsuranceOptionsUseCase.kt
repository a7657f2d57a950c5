package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider

/**
 * The covers offered for the chosen car, by their InsuranceModelData type: the rate's own cover (or
 * none, when the rate has no cover), the premium cover once it is quoted, and the zero-excess rate
 * when the car has one.
 */
internal class InsuranceOptionsUseCase(
    private val providers: Map<Int, InsuranceProvider>,
    private val sessionData: SessionData,
    private val noLimitedCoverUseCase: NoLimitedCoverUseCase,
    private val selectInsuranceUseCase: SelectInsuranceUseCase
) {
    fun insuranceProviders(): List<InsuranceProvider> {
        val passengerCountry = sessionData.settings().getPassengerCountryCode(sessionData.passenger())
        return listOfNotNull(
            providers[if (noLimitedCoverUseCase.showLimitedCover()) InsuranceModelData.LIMITED_TYPE else InsuranceModelData.NO_COVER_TYPE],
            sessionData.insurance().premiumAmount?.let {
                providers[if (passengerCountry == "US") InsuranceModelData.PREMIUM_TYPE_ALLIANZ_US else InsuranceModelData.PREMIUM_TYPE]
            },
            providers[InsuranceModelData.ZERO_EXCESS_TYPE]
                .takeIf { sessionData.transport().rentalItemByType(Transport.ZERO_EXCESS_CAR) != null && sessionData.transport().getZeroExcessTotalPrice() > 0 }
        )
    }

    fun selectLimited() = if (noLimitedCoverUseCase.showLimitedCover()) selectInsuranceUseCase.setLimitedInsurance() else selectInsuranceUseCase.setNoCover()

    fun selectZeroExcess() = selectInsuranceUseCase.setZeroExcessInsurance()

    fun selectPremium() = selectInsuranceUseCase.setPremiumInsurance()

    /** Premium cover for a Canadian resident needs the province first. */
    fun needsProvince(): Boolean =
        sessionData.settings().getPassengerCountryCode(sessionData.passenger()) == "CA" &&
            !sessionData.insurance().selectControl?.items.isNullOrEmpty()
}
