/*
 * Stand-in for the servers of the checkout library, the payment of shopping baskets and the membership
 * widgets (checkout-prime): the payment-instrument service (card tokens, REST), the payment logger
 * (MSL REST), the post-booking confirmation of a basket (MSL REST), and the front-end GraphQL operations
 * of the user payment interaction (the 3-D Secure step), of the V3 shopping-basket checkout, of the
 * PayPal membership eligibility and of the cancel-for-any-reason perk, and the membership's MSL calls
 * (its subscription offers, the member's perks and the members' hottest and weekend deals).
 *
 * What it keeps: the card tokens it issued (a token stands for a card number that passes the Luhn
 * check), and the user payment interactions that checkouts opened. An interaction is finished once the
 * bank's page of the stand-in has been sent (POST /acs/{id}, what the bank page's form posts); until
 * then polling it answers not finished. A checkout's method type code must be its card's type (VI, AX or
 * MD, from the number's first digits). Checkouts with a known token always need the 3-D Secure step
 * (SECURE_COLLECTION, a new interaction); a resume is CONFIRMED once its interaction is finished. A
 * perk is applied once per booking; a second application answers the error code PERK_ALREADY_APPLIED.
 * The membership's offers and perks are its plans' (a basic plan with a free trial, a plus plan); its
 * deals are taken from a table of destinations with their prices: those that the user searched come
 * first, the origin is left out, a price range filters them and weekend deals are the short trips.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CheckoutPrimeOperations implements StandInServer.Operations {

    private static final String CARDS_PATH = "/payment-instrument/v1/pci-scope-credit-cards";
    private static final String ACS_PATH = "/acs/";
    private static final String RETURN_PATH = "/payment-return";

    /** Token → card number. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** User payment interaction id → finished. */
    private static final Map<String, Boolean> INTERACTIONS = new ConcurrentHashMap<>();
    /** User payment interaction id → basket (or booking) id that it pays. */
    private static final Map<String, String> INTERACTION_BASKETS = new ConcurrentHashMap<>();
    private static final Set<Long> PERKS_APPLIED = ConcurrentHashMap.newKeySet();
    private static final AtomicLong INTERACTION_IDS = new AtomicLong(1);

    private static final double MEMBERSHIP_RENEWAL_PRICE = 59.99;
    private static final double MEMBERSHIP_PLUS_RENEWAL_PRICE = 89.99;
    private static final int MEMBERSHIP_FREE_TRIAL_DAYS = 30;
    private static final String MEMBERSHIP_PATH = "/mobile-api/msl/membership/";
    /** Destination → price of a members' deal; a trip under WEEKEND_PRICE is a weekend deal. */
    private static final Map<String, Integer> DEAL_PRICES = new LinkedHashMap<>();
    private static final int WEEKEND_PRICE = 100;

    static {
        DEAL_PRICES.put("BCN", 39);
        DEAL_PRICES.put("MAD", 49);
        DEAL_PRICES.put("LIS", 59);
        DEAL_PRICES.put("ROM", 69);
        DEAL_PRICES.put("DUB", 75);
        DEAL_PRICES.put("PAR", 79);
        DEAL_PRICES.put("AMS", 85);
        DEAL_PRICES.put("LON", 89);
        DEAL_PRICES.put("BER", 99);
        DEAL_PRICES.put("NYC", 399);
        DEAL_PRICES.put("MIA", 449);
    }
    private static final String CURRENCY = "EUR";

    /** Opens an unfinished user payment interaction for a basket; its id. */
    public static String openInteraction(String basketId) {
        String id = "upi-" + INTERACTION_IDS.getAndIncrement();
        INTERACTIONS.put(id, false);
        INTERACTION_BASKETS.put(id, basketId);
        return id;
    }

    @Override
    public void register(StandInServer server) {
        server.rest("POST", CARDS_PATH, CheckoutPrimeOperations::tokenise);
        server.rest("PUT", CARDS_PATH + "/", CheckoutPrimeOperations::refreshCvv);
        server.rest("POST", "/mobile-api/msl/log", request -> request.json().has("tag") && request.json().has("message")
                ? StandInServer.Response.json(Map.of()) : StandInServer.Response.json(400, Map.of("error", "tag and message are needed")));
        server.rest("POST", "/mobile-api/msl/shoppingBaskets/", CheckoutPrimeOperations::confirmBasket);
        server.rest("*", ACS_PATH, CheckoutPrimeOperations::bankPage);
        server.rest("GET", MEMBERSHIP_PATH + "subscriptionOffers", request -> StandInServer.Response.json(List.of(
                offer("BASIC", MEMBERSHIP_RENEWAL_PRICE, MEMBERSHIP_FREE_TRIAL_DAYS),
                offer("PLUS", MEMBERSHIP_PLUS_RENEWAL_PRICE, null))));
        server.rest("GET", MEMBERSHIP_PATH + "perks", request -> StandInServer.Response.json(List.of(
                Map.of("code", "FLIGHT_DISCOUNTS"), Map.of("code", "HOTEL_DISCOUNTS"), Map.of("code", "PRIORITY_PHONE"))));
        server.rest("POST", MEMBERSHIP_PATH + "deals/hottest", request -> deals(request.json(), false));
        server.rest("POST", MEMBERSHIP_PATH + "deals/weekend", request -> deals(request.json(), true));
        server.rest("GET", RETURN_PATH, request -> StandInServer.Response.text(200, "payment finished"));

        server.graphql("CheckUserPaymentInteraction", (variables, request) ->
                Map.of("checkUserPaymentInteraction", Map.of("finished",
                        INTERACTIONS.getOrDefault(interactionId(variables), false))));
        server.graphql("UserPaymentInteractionAddRedirect", (variables, request) -> {
            JsonObject redirect = variables.getAsJsonObject("request");
            String id = redirect.get("referenceId").getAsString();
            return Map.of("addRedirect", Map.of("finished", INTERACTIONS.containsKey(id)));
        });
        // The app's query names it retrieveUserPaymentInteraction, the hidden web view's page RetrieveUserPaymentInteraction.
        StandInServer.GraphQLHandler retrieve = (variables, request) -> {
            String id = interactionId(variables);
            if (!INTERACTIONS.containsKey(id)) {
                return StandInServer.result(null, "unknown user payment interaction " + id);
            }
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("interactionStep", 1);
            step.put("interactionType", "URL");
            step.put("formSendType", "POST");
            step.put("parameters", List.of(Map.of("key", "interactionId", "value", id)));
            step.put("htmlCode", null);
            step.put("redirectUrl", StandInServer.baseUrl() + ACS_PATH.substring(1) + id);
            step.put("javascriptSnippet", null);
            return Map.of("retrieveUserPaymentInteraction", step);
        };
        server.graphql("retrieveUserPaymentInteraction", retrieve);
        server.graphql("RetrieveUserPaymentInteraction", retrieve);
        server.graphql("CheckoutShoppingBasket", (variables, request) -> {
            JsonObject checkout = variables.getAsJsonObject("checkoutRequest");
            JsonObject method = checkout.getAsJsonObject("collectionMethod");
            String token = method.get("paymentInstrumentToken").getAsString();
            JsonElement code = method.get("methodTypeCode");
            String cardType = TOKENS.containsKey(token) ? FlightCheckoutOperations.cardType(TOKENS.get(token)) : null;
            if (cardType != null && (code == null || code.isJsonNull() || !cardType.equals(code.getAsString()))) {
                return StandInServer.result(null, "methodTypeCode " + code + " is not the card's type " + cardType);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            if (TOKENS.containsKey(token)) {
                answer.put("navigationAction", "SECURE_COLLECTION");
                answer.put("userPaymentInteractionId", openInteraction(checkout.get("shoppingId").getAsString()));
            } else {
                answer.put("navigationAction", "REJECTED");
                answer.put("userPaymentInteractionId", null);
            }
            return Map.of("checkout", answer);
        });
        server.graphql("ResumeShoppingBasket", (variables, request) -> {
            JsonObject resume = variables.getAsJsonObject("request");
            JsonElement input = resume.get("userPaymentInteractionIdInput");
            String id = input == null || input.isJsonNull() ? null : input.getAsJsonObject().get("id").getAsString();
            Map<String, Object> answer = new LinkedHashMap<>();
            if (id == null || !INTERACTIONS.containsKey(id)) {
                answer.put("navigationAction", "ERROR");
                answer.put("userPaymentInteractionId", null);
            } else if (INTERACTIONS.get(id)) {
                answer.put("navigationAction", "CONFIRMED");
                answer.put("userPaymentInteractionId", null);
            } else {
                answer.put("navigationAction", "SECURE_COLLECTION");
                answer.put("userPaymentInteractionId", id);
            }
            return Map.of("resumeShoppingBasket", answer);
        });
        server.graphql("RetrievePaypalStandaloneEligibilityAndroid", (variables, request) ->
                Map.of("retrievePaypalStandaloneEligibility", Map.of(
                        "eligible", true,
                        "planDetails", Map.of("renewalPrice", Map.of("amount", MEMBERSHIP_RENEWAL_PRICE, "currency", CURRENCY)))));
        server.graphql("ApplyItineraryCancellationPerkAndroid", (variables, request) -> {
            JsonObject application = variables.getAsJsonObject("itineraryCancellationApplicationRequest");
            long bookingId = application.get("bookingId").getAsLong();
            if (application.get("email").getAsString().isBlank()) {
                return StandInServer.error(null, "an email is needed", Map.of("errorCode", "INVALID_EMAIL"));
            }
            if (!PERKS_APPLIED.add(bookingId)) {
                return StandInServer.error(null, "the perk is already applied to booking " + bookingId,
                        Map.of("errorCode", "PERK_ALREADY_APPLIED"));
            }
            return Map.of("applyItineraryCancellationPerk", Map.of("success", true));
        });
    }

    private static Map<String, Object> offer(String type, double renewalPrice, Integer freeTrialDays) {
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("type", type);
        offer.put("renewalPrice", renewalPrice);
        offer.put("freeTrialDays", freeTrialDays);
        return offer;
    }

    private static StandInServer.Response deals(JsonObject request, boolean weekend) {
        if (!request.has("cityId") || !request.has("market")) {
            return StandInServer.Response.json(400, Map.of("error", "cityId and market are needed"));
        }
        String origin = request.has("origin") && !request.get("origin").isJsonNull() ? request.get("origin").getAsString() : null;
        int min = request.has("minPrice") && !request.get("minPrice").isJsonNull() ? request.get("minPrice").getAsInt() : 0;
        int max = request.has("maxPrice") && !request.get("maxPrice").isJsonNull() ? request.get("maxPrice").getAsInt() : Integer.MAX_VALUE;
        String currency = request.has("currency") && !request.get("currency").isJsonNull() ? request.get("currency").getAsString() : CURRENCY;
        List<String> destinations = new java.util.ArrayList<>();
        if (request.has("searchedDestinations")) {
            request.getAsJsonArray("searchedDestinations").forEach(code -> destinations.add(code.getAsString()));
        }
        destinations.addAll(DEAL_PRICES.keySet());
        List<Map<String, Object>> answer = new java.util.ArrayList<>();
        for (String destination : new java.util.LinkedHashSet<>(destinations)) {
            Integer price = DEAL_PRICES.get(destination);
            if (price == null || destination.equals(origin) || price < min || price > max || (weekend && price >= WEEKEND_PRICE)) {
                continue;
            }
            answer.add(Map.of("destination", destination, "price", price, "currency", currency,
                    "cityId", request.get("cityId").getAsInt()));
        }
        return StandInServer.Response.json(answer);
    }

    private static String interactionId(JsonObject variables) {
        return variables.getAsJsonObject("request").getAsJsonObject("userPaymentInteractionId").get("id").getAsString();
    }

    /** A card number is accepted when it is 12 to 19 digits and passes the Luhn check. */
    static boolean isValidCardNumber(String number) {
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static boolean isValidCvv(String cvv) {
        return cvv != null && cvv.matches("\\d{3,4}");
    }

    private static StandInServer.Response tokenise(StandInServer.Request request) {
        JsonObject card = request.json();
        String number = card.has("number") ? card.get("number").getAsString() : null;
        String cvv = card.has("cvv") ? card.get("cvv").getAsString() : null;
        if (!isValidCardNumber(number) || !isValidCvv(cvv)) {
            return StandInServer.Response.json(422, Map.of("error", "invalid card"));
        }
        String token = "tok-" + number.substring(number.length() - 4) + "-" + UUID.randomUUID();
        TOKENS.put(token, number);
        return StandInServer.Response.json(Map.of(
                "type", "CREDIT_CARD",
                "uuid", UUID.randomUUID().toString(),
                "serializedString", token));
    }

    /** PUT /payment-instrument/v1/pci-scope-credit-cards/{token}/cvv with the raw cvv as body. */
    private static StandInServer.Response refreshCvv(StandInServer.Request request) {
        String rest = request.path().substring((CARDS_PATH + "/").length());
        if (!rest.endsWith("/cvv")) {
            return StandInServer.Response.json(404, Map.of("error", "no route"));
        }
        String token = rest.substring(0, rest.length() - "/cvv".length());
        if (!TOKENS.containsKey(token)) {
            return StandInServer.Response.json(404, Map.of("error", "unknown token"));
        }
        if (!isValidCvv(request.body())) {
            return StandInServer.Response.json(422, Map.of("error", "invalid cvv"));
        }
        return StandInServer.Response.json(Map.of());
    }

    /** POST /mobile-api/msl/shoppingBaskets/{id}/confirm: confirmed with a valid card number. */
    private static StandInServer.Response confirmBasket(StandInServer.Request request) {
        if (!request.path().endsWith("/confirm")) {
            return StandInServer.Response.json(404, Map.of("error", "no route"));
        }
        String accept = request.header("Accept");
        if (accept == null || !accept.contains("v5")) {
            return StandInServer.Response.json(406, Map.of("error", "API version 5 expected"));
        }
        JsonObject card = request.json().getAsJsonObject("customerPaymentRequest").getAsJsonObject("creditCardData");
        boolean valid = isValidCardNumber(card.get("cardNumber").getAsString());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("navigationAction", valid ? "CONFIRMED" : "REJECTED");
        answer.put("userInteraction", null);
        return StandInServer.Response.json(answer);
    }

    /**
     * The bank's 3-D Secure page of an interaction: GET shows its form, POST (the form sent) finishes
     * the interaction and answers with the return page's address.
     */
    private static StandInServer.Response bankPage(StandInServer.Request request) {
        String id = request.path().substring(ACS_PATH.length());
        if (!INTERACTIONS.containsKey(id)) {
            return StandInServer.Response.text(404, "unknown user payment interaction " + id);
        }
        if ("POST".equalsIgnoreCase(request.method())) {
            INTERACTIONS.put(id, true);
            return StandInServer.Response.text(200, StandInServer.baseUrl() + RETURN_PATH.substring(1)
                    + "?interactionId=" + id + "&status=authorised");
        }
        return new StandInServer.Response(200, "text/html; charset=utf-8",
                "<html><body><form method=\"post\" action=\"" + ACS_PATH + id + "\">"
                        + "<input type=\"submit\" value=\"Authorise\"/></form></body></html>");
    }
}
