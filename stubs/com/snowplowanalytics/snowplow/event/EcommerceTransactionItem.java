/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker), which
 * Maven Central does not serve: only the members this app calls. Tracked events are recorded in
 * their TrackerController, not sent.
 */
package com.snowplowanalytics.snowplow.event;

import java.util.HashMap;
import java.util.Map;

public class EcommerceTransactionItem extends AbstractEvent {
    private final Map<String, Object> payload = new HashMap<>();

    public EcommerceTransactionItem(String sku, double price, int quantity) {
        payload.put("ti_sk", sku);
        payload.put("ti_pr", price);
        payload.put("ti_qu", quantity);
    }

    public EcommerceTransactionItem orderId(String orderId) {
        payload.put("ti_id", orderId);
        return this;
    }

    public EcommerceTransactionItem category(String category) {
        payload.put("ti_ca", category);
        return this;
    }

    public EcommerceTransactionItem name(String name) {
        payload.put("ti_nm", name);
        return this;
    }

    public EcommerceTransactionItem currency(String currency) {
        payload.put("ti_cu", currency);
        return this;
    }

    @Override
    public Map<String, Object> getDataPayload() {
        return payload;
    }
}
