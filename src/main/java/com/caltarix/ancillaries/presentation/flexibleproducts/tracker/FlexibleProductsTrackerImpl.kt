/*
 * Turns user actions on the flexible-products (flexible dates and cancellation for any reason)
 * screens into analytics screen views and category/action/label events sent through
 * TrackerController. Most methods pick a category from the isHub flag with getCategory, map the
 * InsuranceType to a short code, upper-case the policy, and fill one of the companion's "%s" label
 * templates. The companion constants define every string that is sent. Only the forced-selection
 * method also sends to ScreenCaptureEventSender, and only the purchase method reads the shopping
 * cart. The class keeps no state of its own between calls, so callers may invoke methods in any
 * order.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts.tracker

import com.obrenex.flightcheckout.api.tracker.ExternalFlightCheckoutTracker
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.screencapture.ScreenCaptureEvent
import com.caltarix.screencapture.ScreenCaptureEventSender

/**
 * Each event is sent right away through trackerController. The class neither holds nor removes
 * duplicates, so calling a method twice records two events.
 */
class FlexibleProductsTrackerImpl(
    private val trackerController: TrackerController,
    private val screenCaptureEventSender: ScreenCaptureEventSender,
    private val shoppingCartRepository: ShoppingCartRepository
) : FlexibleProductsTracker,
    ExternalFlightCheckoutTracker {

    /**
     * The hub flow and the standalone flexible-products page report under separate category
     * strings, so every isHub-aware event can be split by flow.
     */
    private fun getCategory(isHub: Boolean): String {
        return if (isHub) {
            FLIGHT_HUB_PAGE_FLEXIBLE_PRODUCTS_CATEGORY
        } else {
            FLIGHT_PAGE_FLEXIBLE_PRODUCTS_CATEGORY
        }
    }

    /**
     * Maps FLEXIBLE_DATES to "FLEX" and CANCELLATION_FOR_ANY_REASON to "ANYREASON". Every other
     * type, including NONE, becomes "NONE".
     */
    private fun mapCategory(type: InsuranceType): String {
        return when (type) {
            InsuranceType.FLEXIBLE_DATES -> FLEX
            InsuranceType.CANCELLATION_FOR_ANY_REASON -> ANY_REASON
            else -> NONE
        }
    }

    /**
     * Unlike mapCategory, only CANCELLATION_FOR_ANY_REASON gets a code here, so FLEXIBLE_DATES is
     * reported as "NONE" in every how-it-works event.
     */
    private fun mapFromTypeHowItWorks(type: InsuranceType): String {
        return when (type) {
            InsuranceType.CANCELLATION_FOR_ANY_REASON -> ANY_REASON
            else -> NONE
        }
    }

    /**
     * This sends a screen view, not an event, so no category or page code goes with it.
     */
    override fun onScreenLoaded(isHub: Boolean) {
        val screenName = if (isHub) {
            HUB_ANCILLARIES_SCREEN_NAME
        } else {
            FLIGHT_FLEXIBLE_PRODUCTS_SCREEN_NAME
        }
        trackerController.trackScreen(screenName)
    }

    /**
     * Sends one onload event per list entry, in list order. An empty list sends nothing, and
     * repeated types send repeated events.
     */
    override fun onProductsLoaded(insuranceTypeList: List<InsuranceType>, isHub: Boolean) {
        val category = getCategory(isHub)
        // For example, FLEXIBLE_DATES with isHub false gives the label
        // "ancillary_product_onload_cat:FLEX_pag:flexprodsfl" under
        // "flights_flexible-products_page".
        insuranceTypeList.forEach { type ->
            trackerController.trackEvent(category, ON_LOAD, mapCategory(type).let { insuranceCategory ->
                ON_LOAD_PRODUCT_FORMAT.format(
                    insuranceCategory,
                    PAGE
                )
            })
        }
    }

    /**
     * A null policy is written as "NONE". For example, FLEXIBLE_DATES with a null policy gives
     * "ancillary_product_add_cat:FLEX_pol:NONE_pag:flexprodsfl".
     */
    override fun onProductAdded(insuranceType: InsuranceType, insurancePolicy: String?, isHub: Boolean) {
        val category = getCategory(isHub)
        mapCategory(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_SELECTION,
                ADD_PRODUCT_FORMAT.format(
                    insuranceCategory,
                    insurancePolicy?.uppercase() ?: NONE,
                    PAGE
                )
            )
        }
    }

    /**
     * This builds its label the same way as onProductAdded and differs only in the "remove"
     * template, so the two stay comparable in reports.
     */
    override fun onProductRemoved(insuranceType: InsuranceType, insurancePolicy: String?, isHub: Boolean) {
        val category = getCategory(isHub)
        mapCategory(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_SELECTION,
                REMOVE_PRODUCT_FORMAT.format(
                    insuranceCategory,
                    insurancePolicy?.uppercase() ?: NONE,
                    PAGE
                )
            )
        }
    }

    /**
     * Back from the screen itself uses "go_back_pag:%s", and back from the container uses the
     * "go_back_android" variant. Both are filed under the information action.
     */
    override fun onBack(isHub: Boolean) {
        val category = getCategory(isHub)
        trackerController.trackEvent(category, ANCILLARY_INFORMATION, GO_BACK_FLAT.format(PAGE))
    }

    override fun onBackFromContainer(isHub: Boolean) {
        val category = getCategory(isHub)
        trackerController.trackEvent(category, ANCILLARY_INFORMATION, GO_BACK_FLAT_FROM_CONTAINER.format(PAGE))
    }

    /**
     * Reported under its own "flight_summary" action, not under the ancillary actions.
     */
    override fun onFlightSummaryOpened(isHub: Boolean) {
        val category = getCategory(isHub)
        trackerController.trackEvent(category, FLIGHT_SUMMARY, OPEN_FLIGHT_SUMMARY.format(PAGE))
    }

    /**
     * Here the policy is non-null and is upper-cased with Kotlin's locale-independent uppercase(),
     * so the same policy always yields the same label.
     */
    override fun onMoreDetailsShown(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapCategory(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_INFORMATION,
                DETAILS_SHOWN_FORMAT.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    override fun onMoreDetailsHidden(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapCategory(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_INFORMATION,
                DETAILS_HIDDEN_FORMAT.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    /**
     * The "coverage" template records the terms-and-conditions view, and "coverage2" in the next
     * method records the summary of conditions.
     */
    override fun onTermsAndConditionsShown(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapCategory(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_INFORMATION,
                TERMS_AND_CONDITIONS_SHOWN_FORMAT.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    override fun onSummaryOfConditionsShown(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapCategory(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_INFORMATION,
                SUMMARY_OF_CONDITIONS_SHOWN_FORMAT.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    /**
     * Reports what the user kept when continuing: one "selected" event per flexible-dates or
     * any-reason item, or one placeholder event if there are none.
     */
    override fun onContinue(insuranceShoppingItems: List<InsuranceShoppingItem>, isHub: Boolean) {
        val category = getCategory(isHub)
        // Items whose policy maps to any other InsuranceType are dropped, so they never show up in
        // a selection event.
        val acceptedItems = insuranceShoppingItems.filter {
            InsuranceType.mapFromPolicy(it.insurance.policy) in setOf(
                InsuranceType.FLEXIBLE_DATES,
                InsuranceType.CANCELLATION_FOR_ANY_REASON
            )
        }
        // An empty filtered list, including an empty input, still sends one event. Its category
        // and policy slots both hold the string form of InsuranceType.NONE, so "nothing chosen" is
        // recorded explicitly.
        if (acceptedItems.isEmpty()) {
            trackerController.trackEvent(
                category,
                ANCILLARY_SELECTION,
                ON_PRODUCT_SELECTED_FORMAT.format(
                    InsuranceType.NONE,
                    InsuranceType.NONE,
                    PAGE
                )
            )
        } else {
            // Events follow cart order, and duplicate items produce duplicate events.
            acceptedItems.forEach { insuranceShoppingItem ->
                val insurancePolicy = insuranceShoppingItem.insurance.policy
                // The policy is mapped back to a type only to get the category code. The raw
                // policy, upper-cased, goes into the pol slot.
                mapCategory(InsuranceType.mapFromPolicy(insurancePolicy)).let { insuranceCategory ->
                    trackerController.trackEvent(
                        category,
                        ANCILLARY_SELECTION,
                        ON_PRODUCT_SELECTED_FORMAT.format(
                            insuranceCategory,
                            insurancePolicy.uppercase(),
                            PAGE
                        )
                    )
                }
            }
        }
    }

    /**
     * Records which products were preselected, sending the same category, action and label both to
     * the native tracker and as a "Native Funnel" screen-capture event.
     */
    override fun trackAncillaryForcedSelection(insuranceTypeList: List<InsuranceType>, isHub: Boolean) {
        // NONE entries are dropped before the count, so [NONE, CANCELLATION_FOR_ANY_REASON] is
        // treated as a single cancellation item.
        val filteredInsuranceTypeList = insuranceTypeList.filter { it != InsuranceType.NONE }

        val category = getCategory(isHub)

        // Order matters for pairs: [CANCELLATION_FOR_ANY_REASON, FLEXIBLE_DATES] gives "ANY&FLEX".
        // Every other case falls to "FLEX&ANY", including a pair starting with FLEXIBLE_DATES, an
        // empty list, a single item of another type and three or more items.
        val ancillaryForcedSelCategory = when {
            filteredInsuranceTypeList.size == 1 && filteredInsuranceTypeList[0] == InsuranceType.CANCELLATION_FOR_ANY_REASON -> ANY_REASON
            filteredInsuranceTypeList.size == 1 && filteredInsuranceTypeList[0] == InsuranceType.FLEXIBLE_DATES -> FLEX
            filteredInsuranceTypeList.size == 2 && filteredInsuranceTypeList[0] == InsuranceType.CANCELLATION_FOR_ANY_REASON -> ANY_REASON_FLEX
            else -> FLEX_ANY_REASON
        }

        // Native tracker
        trackerController.trackEvent(
            category = category,
            action = ANCILLARY_SELECTION,
            label = ANCILLARY_FORCED_SELECTION_LABEL.format(ancillaryForcedSelCategory, PAGE)
        )

        // Screen capture
        screenCaptureEventSender.send(
            ScreenCaptureEvent(
                "Native Funnel",
                mapOf(
                    "category" to category,
                    "action" to ANCILLARY_SELECTION,
                    "label" to ANCILLARY_FORCED_SELECTION_LABEL.format(ancillaryForcedSelCategory, PAGE)
                )
            )
        )
    }

    /**
     * Reads the current cart at payment time, not a list passed in. A null cart or a null item
     * list sends nothing, and so does an empty filtered list, unlike onContinue.
     */
    override suspend fun onPurchaseClicked() {
        // These events always use the pay-page category "flights_pay_page" and the page code
        // "payfl", whatever the flow.
        shoppingCartRepository.obtain()?.let { shoppingCart ->
            shoppingCart.insuranceShoppingItems?.filter {
                InsuranceType.mapFromPolicy(it.insurance.policy) in setOf(
                    InsuranceType.FLEXIBLE_DATES,
                    InsuranceType.CANCELLATION_FOR_ANY_REASON
                )
            }?.forEach { insuranceShoppingItem ->
                val insurancePolicy = insuranceShoppingItem.insurance.policy
                // The let value is the InsuranceType itself, and mapCategory turns it into FLEX or
                // ANYREASON inside the format call.
                InsuranceType.mapFromPolicy(insurancePolicy).let { insuranceCategory ->
                    trackerController.trackEvent(
                        PAY_HUB_CATEGORY,
                        ANCILLARY_SELECTION,
                        ON_PRODUCT_SELECTED_FORMAT.format(
                            mapCategory(insuranceCategory),
                            insurancePolicy.uppercase(),
                            PAGE_FLEX_PAY_PAGE
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses a fixed category, action and page code ("flexfl") with no isHub switch and no product
     * details.
     */
    override fun trackPrimeCancellationBenefit() {
        trackerController.trackEvent(
            category = FLIGHTS_FLEX_PAGE,
            action = PRIME_BENEFITS_ACTION,
            label = PRIME_BENEFITS_ON_LOAD_LABEL_FORMAT.format(PAGE_FLEX_PAGE)
        )
    }

    /**
     * A screen view for the how-it-works view, separate from the click and modal events below.
     */
    override fun onFlexProductsHowItWorksShown() {
        trackerController.trackScreen(FLIGHT_FLEXIBLE_PRODUCTS_HOW_IT_WORKS_SCREEN_NAME)
    }

    /**
     * The how-it-works events use mapFromTypeHowItWorks, so a flexible-dates policy still sends
     * its upper-cased policy but the category "NONE".
     */
    override fun onFlexProductsHowItWorksClicked(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapFromTypeHowItWorks(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_INFORMATION,
                OPEN_HOW_IT_WORKS.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    /**
     * The four modal methods differ only in their template: close, understood, background tap and
     * back button. Each is sent under the "ancillary_modal" action.
     */
    override fun onFlexProductsHowItWorksDismissed(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapFromTypeHowItWorks(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_MODAL,
                MODAL_CLOSE.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    override fun onFlexProductsHowItWorksUnderstood(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapFromTypeHowItWorks(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_MODAL,
                MODAL_UNDERSTOOD.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    override fun onFlexProductsHowItWorksBuffer(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapFromTypeHowItWorks(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_MODAL,
                MODAL_BACKGROUND.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    override fun onFlexProductsHowItWorksBackButton(insuranceType: InsuranceType, insurancePolicy: String, isHub: Boolean) {
        val category = getCategory(isHub)
        mapFromTypeHowItWorks(insuranceType).let { insuranceCategory ->
            trackerController.trackEvent(
                category,
                ANCILLARY_MODAL,
                MODAL_GO_BACK.format(
                    insuranceCategory,
                    insurancePolicy.uppercase(),
                    PAGE
                )
            )
        }
    }

    /**
     * Templates are filled in order with category code, policy, then page code. Templates without
     * a pol slot take only the values they name.
     */
    companion object {
        private const val FLIGHT_HUB_PAGE_FLEXIBLE_PRODUCTS_CATEGORY =
            "flights_hub-flexible-products_page"
        private const val FLIGHT_PAGE_FLEXIBLE_PRODUCTS_CATEGORY = "flights_flexible-products_page"
        private const val PAY_HUB_CATEGORY = "flights_pay_page"
        private const val FLIGHTS_FLEX_PAGE = "flights_flex_page"
        /**
         * The hub screen path differs from the flexible-products path, and onScreenLoaded chooses
         * between them with isHub.
         */
        private const val HUB_ANCILLARIES_SCREEN_NAME = "/BF/flights/hub-ancillaries/cancellation-guarantee/"
        private const val FLIGHT_FLEXIBLE_PRODUCTS_SCREEN_NAME = "/A_app/BF/flights/flexible-products/"
        private const val FLIGHT_FLEXIBLE_PRODUCTS_HOW_IT_WORKS_SCREEN_NAME =
            "/A_app/BF/flights/flexible-products/how-it-works-c4ar/"
        private const val ON_LOAD = "ancillary_onload"
        private const val PRIME_BENEFITS_ACTION = "prime-plus_free-cancel_benefits"
        private const val PRIME_BENEFITS_ON_LOAD_LABEL_FORMAT = "prime-plus_benefits_onload_pag:%s"
        /**
         * The page code for most labels. The pay-page and prime-benefit events use their own codes
         * below.
         */
        private const val PAGE = "flexprodsfl"
        private const val PAGE_FLEX_PAY_PAGE = "payfl"
        private const val PAGE_FLEX_PAGE = "flexfl"
        private const val FLEX = "FLEX"
        private const val ANY_REASON = "ANYREASON"
        /**
         * The two combined codes record which product came first in the forced-selection list.
         */
        private const val ANY_REASON_FLEX = "ANY&FLEX"
        private const val FLEX_ANY_REASON = "FLEX&ANY"
        private const val NONE = "NONE"
        private const val ANCILLARY_SELECTION = "ancillary_selection"
        private const val ANCILLARY_INFORMATION = "ancillary_information"
        private const val ANCILLARY_MODAL = "ancillary_modal"
        private const val FLIGHT_SUMMARY = "flight_summary"
        private const val GO_BACK_FLAT = "go_back_pag:%s"
        private const val GO_BACK_FLAT_FROM_CONTAINER = "go_back_android_pag:%s"
        private const val OPEN_FLIGHT_SUMMARY = "open_flight_summary_pag:%s"
        private const val ON_LOAD_PRODUCT_FORMAT = "ancillary_product_onload_cat:%s_pag:%s"
        private const val ADD_PRODUCT_FORMAT = "ancillary_product_add_cat:%s_pol:%s_pag:%s"
        private const val REMOVE_PRODUCT_FORMAT = "ancillary_product_remove_cat:%s_pol:%s_pag:%s"
        private const val DETAILS_SHOWN_FORMAT = "ancillary_open_details_cat:%s_pol:%s_pag:%s"
        private const val DETAILS_HIDDEN_FORMAT = "ancillary_close_details_cat:%s_pol:%s_pag:%s"
        private const val TERMS_AND_CONDITIONS_SHOWN_FORMAT = "ancillary_open_coverage_cat:%s_pol:%s_pag:%s"
        private const val SUMMARY_OF_CONDITIONS_SHOWN_FORMAT = "ancillary_open_coverage2_cat:%s_pol:%s_pag:%s"
        /**
         * Shared by onContinue and onPurchaseClicked, which differ only in category and page code.
         */
        private const val ON_PRODUCT_SELECTED_FORMAT = "ancillary_product_selected_cat:%s_pol:%s_pag:%s"
        private const val ANCILLARY_FORCED_SELECTION_LABEL = "ancillary_forced_selection_cat:%s_pag:%s"
        private const val OPEN_HOW_IT_WORKS = "ancillary_open_how-it-works_cat:%s_pol:%s_pag:%s"
        private const val MODAL_CLOSE = "ancillary_modal_close_cat:%s_pol:%s_pag:%s"
        private const val MODAL_UNDERSTOOD = "ancillary_modal_understood_cat:%s_pol:%s_pag:%s"
        private const val MODAL_BACKGROUND = "ancillary_modal_background_cat:%s_pol:%s_pag:%s"
        private const val MODAL_GO_BACK = "ancillary_modal_goback_cat:%s_pol:%s_pag:%s"
    }
}
