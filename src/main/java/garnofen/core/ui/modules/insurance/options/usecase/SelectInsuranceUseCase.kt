package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData

/**
 * Records the cover the user picked in the session; the zero-excess cover also switches to the
 * zero-excess rate of the car.
 */
class SelectInsuranceUseCase(private val sessionData: SessionData) {

    fun setPremiumInsurance() = select(InsuranceModelData.PREMIUM_TYPE)

    fun setLimitedInsurance() = select(InsuranceModelData.LIMITED_TYPE)

    fun setNoCover() = select(InsuranceModelData.NO_COVER_TYPE)

    fun setZeroExcessInsurance() {
        select(InsuranceModelData.ZERO_EXCESS_TYPE)
        sessionData.transport().setCarType(Transport.ZERO_EXCESS_CAR)
    }

    private fun select(type: Int) {
        sessionData.insurance().selectedType = type
        if (type != InsuranceModelData.ZERO_EXCESS_TYPE) sessionData.transport().setCarType(Transport.SELECTED_CAR)
    }
}
