/*
 * Runs the booking-flow screen where the user picks flexible insurance products, and moves the
 * current shopping cart in line with that choice. On continue it reads the cart and the stored
 * selection, leaves out cancellation insurances, and checks cart prices against the locally
 * available offers. It then works out which ids to remove and which to add, and sends both through
 * one FAPI update whose callbacks report to the container. The view and container are held only
 * through weak references set by onViewCreated, so that call must come first or later results
 * reach no one. It also refreshes the bottom-bar total and sends tracker and domain events.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts

import androidx.annotation.VisibleForTesting
import com.caltarix.ancillaries.domain.interactor.flexibleproducts.GetFlexibleProductsSelectionInteractor
import com.caltarix.ancillaries.domain.interactor.flexibleproducts.SaveInsurancesShownInteractor
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor
import com.caltarix.ancillaries.domain.interactor.travelinsurance.UpdateShoppingCartInsuranceFapiInteractor
import com.caltarix.ancillaries.presentation.flexibleproducts.cms.FlexibleProductCmsProvider
import com.caltarix.ancillaries.presentation.flexibleproducts.tracker.FlexibleProductsTracker
import com.caltarix.ancillaries.presentation.view.flexibleproducts.domainevents.FlexibleProductsDomainEventsTracking
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.di.common.MainDispatcher
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductSelectionModel
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductsScreenUiModel
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.insurances.GetLocalAvailableInsurancesInteractor
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerInterface
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlexibleProductsScreenPresenter(
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val getCurrentShoppingCartInteractor: GetCurrentShoppingCartInteractor,
    private val addProductsToShoppingCartInteractor: AddProductsToShoppingCartInteractor,
    private val removeProductsFromShoppingCartInteractor: RemoveProductsFromShoppingCartInteractor,
    private val getFlexibleProductsSelectionInteractor: GetFlexibleProductsSelectionInteractor,
    private val cmsProvider: FlexibleProductCmsProvider,
    private val tracker: FlexibleProductsTracker,
    private val crashlyticsController: CrashlyticsController,
    private val saveInsurancesShownInteractor: SaveInsurancesShownInteractor,
    private val getLocalAvailableInsurancesInteractor: GetLocalAvailableInsurancesInteractor,
    private val updateShoppingCartInsuranceFapiInteractor: UpdateShoppingCartInsuranceFapiInteractor,
    private val flexibleProductsAllowedFilter: FlexibleProductsAllowedFilter,
    @VisibleForTesting
    internal val domainEventsTracking: FlexibleProductsDomainEventsTracking,
    private val market: Market,
    private val getFilteredShoppingCartPriceInteractor: (Step) -> Double?,
    @MainDispatcher private val main: CoroutineDispatcher
) : CoroutineScope {

    /**
     * The getter builds a new Job on every read, and launch reads it once per call, so each
     * coroutine runs on the main dispatcher under its own parent Job that nothing here keeps or
     * cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = main + Job()

    /**
     * Holding the view weakly means the presenter does not keep a destroyed screen alive; it stays
     * empty until attach runs.
     */
    private var viewWR = WeakReference<FlexibleProductsScreenPresenter.View?>(null)

    @VisibleForTesting
    internal var containerViewWR = WeakReference<BookingFunnelContainerInterface?>(null)

    /**
     * Attach must run before load, because load may report an error through containerViewWR right
     * away.
     */
    fun onViewCreated(view: View, containerView: BookingFunnelContainerInterface) {
        attach(view, containerView)
        load()
    }

    /**
     * If there is no cart or no stored selection for its booking id, nothing is sent and the
     * container gets no success or error callback.
     */
    fun onContinue() {
        getCurrentShoppingCartInteractor()?.let { shoppingCart ->
            getFlexibleProductsSelectionInteractor(shoppingCart.bookingId)?.let { flexibleProductsSelection ->
                updateFlexibleProducts(shoppingCart, flexibleProductsSelection)
            }
        }
    }

    @VisibleForTesting
    fun updateFlexibleProducts(shoppingCart: ShoppingCart, flexibleProductsSelection: List<FlexibleProductSelectionModel>) {
        launch {
            // priceUpdated is true when at least one non-cancellation cart item is priced
            // differently from the offer with the same id.
            val (idsInCart, priceUpdated) = getFlexibleProductsInCartState(shoppingCart)

            // With a price change, every cart id is removed and every selected id is re-added.
            // Cart [A,B] with only A selected gives remove [B], add []; with a price change it
            // gives remove [A,B], add [A].
            val idsToRemove = getIdsToRemove(idsInCart, flexibleProductsSelection, priceUpdated)
            val idsToAdd = getIdsToAdd(idsInCart, flexibleProductsSelection, priceUpdated)

            return@launch updateShoppingCartInsuranceFapiInteractor.updateFlexibleProducts(
                idsToRemove = idsToRemove,
                idsToAdd = idsToAdd,
                onSuccess = makeSuccessListener(),
                onError = makeErrorListener()
            )
        }
    }

    fun getFlexibleProductsInCartState(shoppingCart: ShoppingCart): Pair<List<String>, Boolean> {
        var priceUpdated = false

        // Null when the interactor has no local offers, and then no item can set the flag.
        val availableInsurances = getLocalAvailableInsurancesInteractor()?.insurances

        // Cancellation types are filtered out, so this screen never removes or re-adds them.
        val insurances = shoppingCart.insuranceShoppingItems.filterNot { item ->
            val type = InsuranceType.mapFromPolicy(item.insurance.policy)
            type == InsuranceType.CANCELLATION || type == InsuranceType.CANCELLATION_AND_ASSISTANCE
        }

        insurances.forEach { insuranceItem ->
            availableInsurances?.find { insurance -> insurance.id == insuranceItem.id }?.let {
                // Any matched item whose price changed sets the flag. Items with no match, or a null
                // available list, leave it false.
                priceUpdated = priceUpdated || it.totalPrice != insuranceItem.totalPrice
            }
        }

        // Returns the ids of the kept cart items, paired with the price flag.
        return insurances.map { it.id } to priceUpdated
    }

    @VisibleForTesting
    fun getIdsToRemove(
        idsInCart: List<String>,
        insurancesDesired: List<FlexibleProductSelectionModel>,
        ignoreSelection: Boolean
    ): List<String> {
        // When ignoreSelection is true every cart id is returned. Otherwise an id is removed
        // unless some selection entry has that id and is selected.
        fun List<FlexibleProductSelectionModel>.hasNotBeenSelectedByIdOrNotSelected(id: String): Boolean = ignoreSelection || none { it.id == id && it.isSelected }
        return idsInCart.filter { id -> insurancesDesired.hasNotBeenSelectedByIdOrNotSelected(id) }
    }

    @VisibleForTesting
    fun getIdsToAdd(
        idsInCart: List<String>,
        insurancesDesired: List<FlexibleProductSelectionModel>,
        ignoreCart: Boolean
    ): List<String> {
        // Keeps selected entries that are missing from the cart, or every selected entry when
        // ignoreCart is true; mapNotNull then drops entries whose id is null.
        return insurancesDesired.filter { selection ->
            selection.isSelected &&
                    (ignoreCart || idsInCart.none { it == selection.id })
        }.mapNotNull { it.id }
    }

    @VisibleForTesting
    fun makeSuccessListener(): (ShoppingCart) -> Unit {
        // The tracker gets the updated cart's insurance items before the container moves on with
        // that cart.
        return {
            tracker.onContinue(it.insuranceShoppingItems, false)
            containerViewWR.get()?.onPrepareForNextStepSuccess(it)
        }
    }

    @VisibleForTesting
    fun makeErrorListener(): (ShoppingCartValidationResult) -> Unit {
        return {
            // The validation result is not read; the container is only told that preparing the
            // next step failed.
            containerViewWR.get()?.onPrepareForNextStepError()
        }
    }

    /**
     * Removal-only path: it removes unselected or repriced non-cancellation items and passes the
     * price flag on, so a caller can re-add with addProductsInCart and ignoreCart set.
     */
    fun removeProductFromShoppingCart(
        flexibleProductsSelection: List<FlexibleProductSelectionModel>,
        insurancesInShoppingCart: List<InsuranceShoppingItem>,
        shoppingCart: ShoppingCart,
        onSuccessListener: (shoppingCart: ShoppingCart, removeProducts: Boolean) -> Unit
    ) {
        var priceUpdated = false

        fun alignedPriceIn(item: InsuranceShoppingItem): Boolean {
            val productsToFind = getLocalAvailableInsurancesInteractor()?.insurances?.filter { insurance -> insurance.id == item.id }
            // The result is true when some available offer with the same id has the same price.
            // It is false when prices differ or no offer is found. The flag is set once any found
            // offer has a different price.
            val aligned = productsToFind?.any { flexibleAvailableItem ->
                flexibleAvailableItem.totalPrice == item.totalPrice
            } ?: false
            // An item with no matching offer leaves the flag as it was, even though alignedPriceIn
            // returns false for it.
            priceUpdated = priceUpdated || (!productsToFind.isNullOrEmpty() && !aligned)
            return aligned
        }

        val insuranceItems = insurancesInShoppingCart.filterNot { insuranceShoppingItem ->
            val type = InsuranceType.mapFromPolicy(insuranceShoppingItem.insurance.policy)
            type == InsuranceType.CANCELLATION || type == InsuranceType.CANCELLATION_AND_ASSISTANCE
        }

        // An item is kept only if it is still selected and its price matches the available offer
        fun needToBeRemoved(item: InsuranceShoppingItem): Boolean {
            // The price check runs before the selection check, so it runs for every item. The flag
            // passed on success therefore covers every item filtered.
            val aligned = alignedPriceIn(item)
            return flexibleProductsSelection.none { flexibleProductsItem ->
                flexibleProductsItem.id == item.id && flexibleProductsItem.isSelected && aligned
            }
        }

        // Example: A is selected at 10 in the cart and offered at 12, so aligned is false, A is
        // removed and the flag becomes true.
        val idsToRemove = insuranceItems.filter { needToBeRemoved(it) }.map { it.id }

        // An empty list means every kept item was selected and price-aligned, so passing false
        // below agrees with the flag.
        if (idsToRemove.isNotEmpty()) {
            val request = createModifyShoppingCartRequest(shoppingCart, idsToRemove)
            removeProductsFromShoppingCartInteractor.removeProducts(
                modifyShoppingCartRequest = request,
                removeProductsCallback = object : OnRemoveProductsFromShoppingCartListener {
                    override fun onSuccess(model: ShoppingCart) {
                        // The listener is launched on the main dispatcher, whatever thread the
                        // interactor calls back on.
                        launch {
                            onSuccessListener(model, priceUpdated)
                        }
                    }

                    override fun onError(result: ShoppingCartValidationResult) {
                        launch {
                            containerViewWR.get()?.onPrepareForNextStepError()
                        }
                    }
                }
            )
        } else {
            onSuccessListener(shoppingCart, false)
        }
    }

    /**
     * ignoreCart true adds every selected id even if the cart holds it, for use after a removal
     * caused by a price change.
     */
    fun addProductsInCart(
        flexibleProductsSelection: List<FlexibleProductSelectionModel>,
        insurancesInShoppingCart: List<InsuranceShoppingItem>,
        shoppingCart: ShoppingCart,
        ignoreCart: Boolean,
        onSuccessListener: (ShoppingCart) -> Unit
    ) {
        fun needToBeAdded(it: FlexibleProductSelectionModel): Boolean {
            return it.isSelected && (ignoreCart || insurancesInShoppingCart.none { insurance -> insurance.id == it.id })
        }

        // A selected entry with a null id is dropped here and never requested.
        val itemsToAdd = flexibleProductsSelection.filter { needToBeAdded(it) }.mapNotNull { it.id }

        if (itemsToAdd.isNotEmpty()) {
            val request = createModifyShoppingCartRequest(shoppingCart, itemsToAdd)
            addProductsToShoppingCartInteractor.addProducts(request, object : OnAddProductsToShoppingCartListener {
                override fun onSuccess(model: ShoppingCart) {
                    launch {
                        onSuccessListener(model)
                    }
                }

                override fun onError(result: ShoppingCartValidationResult) {
                    launch {
                        containerViewWR.get()?.onPrepareForNextStepError()
                    }
                }
            })
        } else {
            // With nothing to add, the listener runs at once, on the caller's thread, with the
            // unchanged cart.
            onSuccessListener(shoppingCart)
        }
    }

    /**
     * Used for both adds and removes; the given ids go into insuranceOffers and the request is
     * always built for Step.INSURANCE.
     */
    private fun createModifyShoppingCartRequest(shoppingCart: ShoppingCart, idsToAdd: List<String>): ModifyShoppingCartRequest {
        return ModifyShoppingCartRequest(shoppingCart.bookingId, pricingBreakdownModeRepository.obtain(), Step.INSURANCE).apply {
            insuranceOffers = idsToAdd
        }
    }

    /**
     * The continue button is enabled and the shown flag cleared only when a cart exists, but the
     * price refresh always runs. The cart is read again for tracking.
     */
    fun onProductsSelectionChange() {
        getCurrentShoppingCartInteractor()?.let { shoppingCart ->
            containerViewWR.get()?.enableContinueButton(cmsProvider.continueLabel)
            saveInsurancesShownInteractor(shoppingCart.bookingId, false)
        }

        updateBottomBarPrice()

        getCurrentShoppingCartInteractor()?.let { trackDomainEventComponentTapped(it.bookingId.toString()) }
    }

    fun onBack() {
        tracker.onBack(false)
    }

    fun onBackFromContainer() {
        tracker.onBackFromContainer(false)
    }

    fun onSummaryOpened() {
        tracker.onFlightSummaryOpened(false)
    }

    fun onViewStart() {
        tracker.onScreenLoaded(false)
    }

    private fun attach(view: View, containerView: BookingFunnelContainerInterface) {
        viewWR = WeakReference(view)
        containerViewWR = WeakReference(containerView)
    }

    private fun load() {
        // The also block calls onShoppingCartAvailable as a side effect when the cart is non-null;
        // a null cart makes takeIf return null and takes the not-available path.
        getCurrentShoppingCartInteractor().takeIf { shoppingCart ->
            (shoppingCart != null).also {
                if (it) {
                    onShoppingCartAvailable()
                }
            }
        } ?: onShoppingCartNotAvailable()
    }

    private fun onShoppingCartNotAvailable() {
        // Logs a non-fatal report and fails the step, since the screen cannot work without a cart.
        crashlyticsController.trackNonFatal(FlexibleProductsShoppingCartNotAvailableException())
        containerViewWR.get()?.onPrepareForNextStepError()
    }

    private fun onShoppingCartAvailable() {
        viewWR.get()?.show(FlexibleProductsScreenUiModel(cmsProvider.screenTitle, cmsProvider.screenSubtitle))
    }

    @VisibleForTesting
    fun updateBottomBarPrice() {
        // Only offers whose type passes flexibleProductsAllowedFilter can add to the total.
        val allowedInsurances = getLocalAvailableInsurancesInteractor()?.insurances?.filter {
            flexibleProductsAllowedFilter(it.type)
        }
        // Only the first selected entry counts; any later selected entries are ignored.
        val selectedId = getCurrentShoppingCartInteractor()?.let { shoppingCart ->
            getFlexibleProductsSelectionInteractor(shoppingCart.bookingId)?.firstOrNull { item ->
                item.isSelected
            }?.id
        }
        val insurances = allowedInsurances?.firstOrNull { it.id == selectedId }
        // No cart, no selection, or a selected id without an allowed offer all add 0.0. A base of
        // 100.0 plus an offer of 15.5 shows 115.5.
        val selectedInsurancePrice = insurances?.totalPrice ?: 0.0
        // If the filtered cart price is null, the total is left as it was.
        getFilteredShoppingCartPriceInteractor(Step.FLEXIBLE_PRODUCTS)?.let {
            containerViewWR.get()?.updateTotalPrice(market.localeEntity.getLocalizedCurrencyValue(it + selectedInsurancePrice), it + selectedInsurancePrice)
        }
    }

    fun trackDomainEventScreen() {
        launch {
            domainEventsTracking.trackScreenEvent(DomainEventScreen.HUB_FLEXIBLE_PRODUCTS)
        }
    }

    fun trackDomainEventsComponentLoaded() {
        launch {
            // With no cart, toString on the null booking id sends the text "null" as the id.
            domainEventsTracking.trackComponentLoadedEvents(FLEXIBLE_PRODUCTS, getCurrentShoppingCartInteractor()?.bookingId.toString())
        }
    }

    private fun trackDomainEventComponentTapped(backendId: String?) {
        launch {
            // The null check runs inside the coroutine, so a null id still launches a coroutine
            // that does nothing.
            if (backendId != null) {
                domainEventsTracking.trackTappedEvent(FLEXIBLE_PRODUCTS, backendId)
            }
        }
    }

    fun trackDomainEventsContinueButtonLoaded() {
        launch {
            // The continue-button load event carries no booking id.
            domainEventsTracking.trackComponentLoadedEvents(FLEXIBLE_PRODUCTS_CONTINUE_BUTTON, null)
        }
    }

    fun continueButtonTappedDomainEvent() {
        launch {
            // The tapped event is sent only when a cart exists at the moment the coroutine runs.
            getCurrentShoppingCartInteractor()?.let {
                domainEventsTracking.trackTappedEvent(FLEXIBLE_PRODUCTS_CONTINUE_BUTTON, it.bookingId.toString())
            }
        }
    }

    /**
     * Implemented by the screen; the presenter only asks it to show the title and subtitle model.
     */
    interface View {
        fun show(uiModel: FlexibleProductsScreenUiModel)
    }

    /**
     * Sent to Crashlytics as a non-fatal by onShoppingCartNotAvailable; it is never thrown here.
     */
    class FlexibleProductsShoppingCartNotAvailableException : RuntimeException(EXCEPTION_MESSAGE)

    companion object {
        private const val EXCEPTION_MESSAGE = "Exception while loading Flexible Products screen: ShoppingCart is null"
        /**
         * Component ids sent with the domain events; the continue-button id extends the widget id.
         */
        private const val FLEXIBLE_PRODUCTS = "flexible-products-widget"
        private const val FLEXIBLE_PRODUCTS_CONTINUE_BUTTON = "flexible-products-widget_continue-button"
    }
}
