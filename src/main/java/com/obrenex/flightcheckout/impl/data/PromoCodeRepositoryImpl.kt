/*
 * Applies, reads and removes a shopping-cart promo code, and remembers in preferences which
 * applied code was entered as a non-voucher. Add and remove build one ModifyShoppingCartRequest
 * from the current cart's booking id, send it through the use case, turn a Left into a thrown
 * exception via onError, then check the returned cart before reporting success. The in-memory
 * voucher flow mirrors the stored preference, so setVoucher makes promoCode re-emit. Failures come
 * back as Result.failure, but cancellation is rethrown so coroutine cancellation still propagates.
 */
package com.obrenex.flightcheckout.impl.data

import com.obrenex.flightcheckout.impl.domain.ModifyPromoCodeException
import com.obrenex.flightcheckout.impl.domain.model.PromoCode
import com.obrenex.flightcheckout.impl.util.takeIfNotNullOrBlack
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.PromotionalCodeRequest
import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartUseCase
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.net.error.DAPIError
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import com.caltarix.domain.entities.shoppingcart.PromoCode as ShoppingCartPromoCode

internal class PromoCodeRepositoryImpl(
    private val modifyShoppingCartUseCase: ModifyShoppingCartUseCase,
    private val priceBreakdownModeRepository: PricingBreakdownModeRepository,
    private val preferencesController: PreferencesControllerInterface,
    private val shoppingCartRepository: ShoppingCartRepository,
) : PromoCodeRepository {

    /**
     * Seeded from preferences at construction; after that only setVoucher changes it, keeping it
     * equal to the stored value.
     */
    private val voucher: MutableStateFlow<String?> = MutableStateFlow(getVoucher())

    /**
     * Emits again whenever the cart or the remembered code changes. Only the first cart promo code
     * is looked at. If nothing is stored, or the stored code is "SUMMER" and the cart holds "XYZ",
     * voucher is true; if both are "SUMMER", it is false.
     */
    override val promoCode: Flow<PromoCode?> = shoppingCartRepository
        .shoppingCart
        .combine(flow = voucher) { shoppingCart, voucher ->
            shoppingCart?.promoCodes?.firstOrNull()?.let {
                PromoCode(
                    code = it.code,
                    discount = it.amount ?: BigDecimal.ZERO,
                    voucher = !(voucher != null && voucher == it.code)
                )
            }
        }

    override suspend fun addPromoCode(promoCode: PromoCode): Result<PromoCode> {
        return try {
            val request: ModifyShoppingCartRequest = promoCode.buildRequest()
            // onError returns Nothing, so the when below yields a ShoppingCart and any Left leaves
            // through the catch as a failure.
            val result: Either<ShoppingCartValidationResult, ShoppingCart> =
                modifyShoppingCartUseCase.addProduct(request)
            val shoppingCart: ShoppingCart = when (result) {
                is Either.Left -> result.value.onError()
                is Either.Right -> result.value
            }

            // A Right cart that lacks the submitted code is still treated as a failure.
            val shoppingCartPromoCode: ShoppingCartPromoCode =
                shoppingCart.promoCodes?.firstOrNull { it.code == promoCode.code }
                    ?: throw ModifyPromoCodeException.fromErrorCode(errorCode = DAPIError.WNG_007.dapiError)

            // Only codes that are not travel vouchers are remembered
            setVoucher(if (!promoCode.voucher) promoCode.code else null)

            // The discount comes from the cart's response, defaulting to zero when absent; the
            // voucher flag is taken from the caller's input.
            Result.success(
                PromoCode(
                    code = shoppingCartPromoCode.code,
                    discount = shoppingCartPromoCode.amount ?: BigDecimal.ZERO,
                    voucher = promoCode.voucher
                )
            )
        } catch (e: CancellationException) {
            // Caught before Throwable so that cancellation is not turned into a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getPromoCode(): Result<PromoCode?> {
        return try {
            // getOrThrow moves a failed cart lookup into the Throwable catch below.
            val shoppingCart: ShoppingCart = shoppingCartRepository.getShoppingCart().getOrThrow()

            Result.success(
                shoppingCart.promoCodes?.firstOrNull()?.let {
                    // Read straight from preferences rather than from the flow; both hold the same
                    // value while all writes go through setVoucher.
                    val voucher: String? = getVoucher()
                    PromoCode(
                        code = it.code,
                        discount = it.amount ?: BigDecimal.ZERO,
                        voucher = !(voucher != null && voucher == it.code)
                    )
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun removePromoCode(promoCode: PromoCode): Result<Unit> {
        return try {
            val request: ModifyShoppingCartRequest = promoCode.buildRequest()
            val result: Either<ShoppingCartValidationResult, ShoppingCart> =
                modifyShoppingCartUseCase.removeProduct(request)
            val shoppingCart: ShoppingCart = when (result) {
                is Either.Left -> result.value.onError()
                is Either.Right -> result.value
            }

            // The removal counts as failed if the cart still lists the same code; a null code list
            // counts as removed.
            if (shoppingCart.promoCodes?.any { it.code == promoCode.code } == true) {
                throw ModifyPromoCodeException.fromErrorCode(errorCode = DAPIError.WNG_007.dapiError)
            }

            // Clears the remembered code whatever code was removed, since a cart uses at most the
            // first code.
            setVoucher(null)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun getVoucher(): String? {
        // An unset key or any value the helper rejects gives null, which getters treat as no
        // remembered code.
        return preferencesController.getStringValue(VOUCHER_KEY).takeIfNotNullOrBlack()
    }

    override fun setVoucher(voucher: String?) {
        if (voucher != null) {
            preferencesController.saveStringValue(VOUCHER_KEY, voucher)
        } else {
            preferencesController.deleteValue(VOUCHER_KEY)
        }
        // Runs after the preference write, so a collector that reacts and calls getVoucher sees
        // the same value.
        this.voucher.update { voucher }
    }

    /**
     * Fetches the cart again on every call, so a failed fetch throws here and is caught by the
     * calling method.
     */
    private suspend fun PromoCode.buildRequest(): ModifyShoppingCartRequest {
        val bookingId: Long = shoppingCartRepository.getShoppingCart().getOrThrow().bookingId
        val mode: PricingBreakdownMode = priceBreakdownModeRepository.obtain()
        val step = Step.PAYMENT
        val request = ModifyShoppingCartRequest(
            bookingId,
            mode,
            step
        )
        // Replaces any codes on the request with exactly this one, passing null as the second
        // argument and the voucher flag as given.
        request.promotionalCodes = listOf(
            PromotionalCodeRequest(
                code,
                null,
                voucher
            )
        )
        return request
    }

    private fun ShoppingCartValidationResult.onError(): Nothing {
        throw when (this) {
            is ShoppingCartValidationResult.PromoCodeFailure -> {
                // The cart's last message supplies the error code; with no messages, fromErrorCode
                // receives null.
                val lastMessage: MessageResponse? = shoppingCart
                    .messages
                    ?.lastOrNull()
                ModifyPromoCodeException.fromErrorCode(lastMessage?.code)
            }

            is ShoppingCartValidationResult.ServiceCallError -> ModifyPromoCodeException()
            is ShoppingCartValidationResult.OutdatedBookingId -> java.lang.RuntimeException("Outdated booking id")
            else -> java.lang.RuntimeException("General error")
        }
    }

    /**
     * VOUCHER_KEY names the single preference entry used by getVoucher and setVoucher.
     */
    companion object {
        private const val VOUCHER_KEY = "promocode_key"
    }
}
