/*
 * Turns the SDK's event inputs into Snowplow events and sends them through the TrackerController,
 * attaching GarnoFen custom contexts. Screen views carry an ids context, a page-name context and,
 * when a UTM source is present, a UTM context; ecommerce and action events carry only an
 * SDK-version context; self-describing and error events carry none. One mutable flag decides
 * whether anything is sent. Screen view, self-describing and error events are built before the
 * flag is checked, while ecommerce and action events check it first.
 */
package com.garnofen.analytics_tracker.tracker

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.EcommerceTransaction
import com.snowplowanalytics.snowplow.event.EcommerceTransactionItem
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Wraps the Snowplow controller and adds GarnoFen contexts. While tracking is off, every public
 * method drops its event.
 */
class AnalyticsTracker(
    private val trackerController: TrackerController,
    private val clientId: String,
    private val osPlatform: String,
    private val garnofenSdkVersion: String,
) {
    /**
     * Starts true, so events are sent until toggleTracking(false) is called.
     */
    private var isAllowedToTrack = true

    fun toggleTracking(isAllowedToTrack: Boolean) {
        this.isAllowedToTrack = isAllowedToTrack
    }

    fun screenViewEvent(screenEvent: ScreenEvent) {
        val screenView = ScreenView(screenEvent.screenName).apply {
            customContexts.add(
                SelfDescribingJson(
                    "iglu:com.garnofen.ctiglu/ct_ids/jsonschema/1-0-1",
                    HashMap<String, String>().apply {
                        // Optional ids are added only when non-null and non-empty. For example,
                        // engineId "" and customerId "c1" give a map with cid plus the three fixed
                        // keys below.
                        screenEvent.engineId?.takeIf { it.isNotEmpty() }?.let { this["eid"] = it }
                        screenEvent.customerId?.takeIf { it.isNotEmpty() }?.let { this["cid"] = it }
                        screenEvent.sessionId?.takeIf { it.isNotEmpty() }?.let { this["sid"] = it }
                        screenEvent.queryId?.takeIf { it.isNotEmpty() }?.let { this["qid"] = it }
                        this["clientid"] = clientId
                        this["engine"] = osPlatform
                        this["engver"] = garnofenSdkVersion
                    }
                )
            )
            // This context is always attached, even with an empty map when pageName is empty.
            customContexts.add(
                SelfDescribingJson(
                    "iglu:com.garnofen.ctiglu/page_name/jsonschema/1-0-0",
                    HashMap<String, String>().apply {
                        if (screenEvent.pageName.isNotEmpty()) this["page_name"] = screenEvent.pageName
                    }
                )
            )
            // The UTM context is added only when utmParamsEvent returns a value.
            screenEvent.utmParams?.let { utmParamsEvent(it)?.let { customContexts.add(it) } }
        }

        if (isAllowedToTrack) trackerController.track(screenView)
    }

    private fun utmParamsEvent(utmParams: UTMParams): SelfDescribingJson? {
        // Source decides everything: a null or blank source such as " " returns null even if the
        // other fields are set. Medium, campaign, term and content are added whenever they are
        // non-null, including empty strings.
        utmParams.source.takeIf { !it.isNullOrBlank() }?.let {
            return SelfDescribingJson(
                "iglu:com.garnofen.ctiglu/utm/jsonschema/1-0-0",
                HashMap<String, String>().apply {
                    this["source"] = it
                    utmParams.medium?.let { this["medium"] = it }
                    utmParams.campaign?.let { this["campaign"] = it }
                    utmParams.term?.let { this["term"] = it }
                    utmParams.content?.let { this["content"] = it }
                }
            )
        }
        return null
    }

    fun eCommerceEvent(ecommerceEvent: EcommerceEvent) {
        // Each item keeps its own orderId taken from the item's bookingReference, not from the
        // event's.
        val products = ecommerceEvent.items.map { item ->
            EcommerceTransactionItem(
                item.itemId,
                item.price,
                item.quantity
            )
                .orderId(item.bookingReference)
                .category(item.productCategory)
                .name(item.productName)
                .currency(item.currency)
        }

        if (isAllowedToTrack) {
            val transaction = EcommerceTransaction(
                ecommerceEvent.bookingReference,
                ecommerceEvent.total,
                products
            )
                .affiliation(ecommerceEvent.clientId)
                .city(ecommerceEvent.city)
                .country(ecommerceEvent.country)
                .currency(ecommerceEvent.currency)
            // The only context on transactions is the engver-only ct_ids context from sdkVersion.
            transaction.customContexts.add(sdkVersion())

            trackerController.track(transaction)
        }
    }

    fun actionEvent(actionEvent: ActionEvent) {
        if (isAllowedToTrack) {
            // Label, value and property are always set because ActionEvent supplies defaults of
            // 0.0 and "".
            val structured = Structured(actionEvent.category, actionEvent.action)
                .label(actionEvent.label)
                .value(actionEvent.value)
                .property(actionEvent.property)
            structured.customContexts.add(sdkVersion())

            trackerController.track(structured)
        }
    }

    fun selfDescribingEvent(selfDescribingEvent: SelfDescribingEvent) {
        // The keys are fixed, while the schema comes from the event, so the schema must accept
        // these six fields.
        val data = HashMap<String, Any>().apply {
            this["sku"] = selfDescribingEvent.id
            this["name"] = selfDescribingEvent.productName
            this["category"] = selfDescribingEvent.productCategory
            this["unitPrice"] = selfDescribingEvent.price
            this["quantity"] = selfDescribingEvent.quantity
            this["currency"] = selfDescribingEvent.currency
        }
        val selfDescribingEvent = SelfDescribing(
            SelfDescribingJson(selfDescribingEvent.schema, data)
        )

        if (isAllowedToTrack) trackerController.track(selfDescribingEvent)
    }

    /**
     * Sends the caller's map unchanged under the given schema, with no GarnoFen contexts.
     */
    fun selfDescribingEvent(schema: String, data:  Map<String, String>) {
        val selfDescribingEvent = SelfDescribing(
            SelfDescribingJson(schema, data)
        )
        if (isAllowedToTrack) trackerController.track(selfDescribingEvent)
    }

    fun errorEvent(event: ErrorEvent) {
        // The error is sent as a self-describing event with code and msg under the event's own
        // schema.
        val errorData = HashMap<String, Any>().apply {
            this["code"] = event.errorCode
            this["msg"] = event.errorMessage
        }
        val errorEvent = SelfDescribing(
            SelfDescribingJson(event.schema, errorData)
        )
        if (isAllowedToTrack) trackerController.track(errorEvent)
    }

    /**
     * Uses the same ct_ids schema as screen views but fills only engver, so clientid and engine
     * are absent from non-screen events.
     */
    private fun sdkVersion(): SelfDescribingJson {
        return SelfDescribingJson(
            "iglu:com.garnofen.ctiglu/ct_ids/jsonschema/1-0-1",
            HashMap<String, String>().apply {
                this["engver"] = garnofenSdkVersion
            }
        )
    }

    companion object
}
