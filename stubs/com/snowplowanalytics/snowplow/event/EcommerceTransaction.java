/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcommerceTransaction extends AbstractEvent {
    private final Map<String, Object> payload = new HashMap<>();
    private final List<EcommerceTransactionItem> items;

    public EcommerceTransaction(String orderId, double totalValue, List<EcommerceTransactionItem> items) {
        payload.put("tr_id", orderId);
        payload.put("tr_tt", totalValue);
        this.items = items;
    }

    public EcommerceTransaction affiliation(String affiliation) {
        payload.put("tr_af", affiliation);
        return this;
    }

    public EcommerceTransaction city(String city) {
        payload.put("tr_ci", city);
        return this;
    }

    public EcommerceTransaction country(String country) {
        payload.put("tr_co", country);
        return this;
    }

    public EcommerceTransaction currency(String currency) {
        payload.put("tr_cu", currency);
        return this;
    }

    public List<EcommerceTransactionItem> getItems() {
        return items;
    }

    @Override
    public Map<String, Object> getDataPayload() {
        return payload;
    }
}
