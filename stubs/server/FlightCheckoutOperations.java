/*
 * Stand-in for the booking server's payment of a flight booking and the wallet services that the payment
 * page reads (flightcheckout): the confirm and resume of a booking (MSL REST), the bank's 3-D Secure page
 * that a confirm may send the user to, the wallet's promo code and credit for a booking, and the BIN
 * service that tells a card's type from its first six digits, and the cards saved in the user's account.
 *
 * How a confirm is answered, from the card it carries (like a payment provider's test cards):
 * - a number that fails the Luhn check: RETRY, COLLECTION_INVALID_CARD_NUMBER; the CVV "000": RETRY,
 *   COLLECTION_WRONG_CVV2; a card expired before this month: RETRY, COLLECTION_CARD_EXPIRED;
 * - a number ending in 0002: REJECTED;
 * - a number ending in 3238: the booking's price goes up by 10 (REPRICING, old and new price) unless the
 *   request already expects that new price;
 * - the number 4000000000003220, and any method without a card: USER_INTERACTION_NEEDED, a bank page
 *   (GET /flightcheckout/acs/{id}); sending its form (POST) authorises the interaction and links back to
 *   the request's return URL with the interaction's id and step. A resume of an authorised interaction is
 *   CONFIRMED, of an open one a RETRY, of an unknown one REJECTED;
 * - any other card: CONFIRMED, with the booking's detail (the buyer of its cart, when the server knows it).
 * The wallet offers a promo code (WALLET-{bookingId}, 10 off) and a credit of 25 for every booking whose
 * id does not end in 0 (those get 204); the credit stays applied or not as the last POST set it. It holds
 * two travel vouchers (VOUCHER-15, 15 off from a price of 50, and VOUCHER-20, expired, from a price of 10).
 * A logged-in user (a request with a bearer token) has four saved cards: two Visa cards, a Visa card expired
 * in January 2020 and an American Express card; without a token the account is a 401.
 * The server knows the funnel's carts that were put into it (putShoppingCart); adding a promotional code to
 * one applies it in place of the cart's code when the wallet offers it, and otherwise answers the cart
 * unchanged with the message PROMOCODE_NOT_VALID; removing it gives the cart back its price. The cart is
 * priced again on each answer: the discounts of its codes and the wallet credit applied to it come off
 * its total and each breakdown step's total, and make up the step's PROMOCODE_DISCOUNT item. A reload of a
 * cart at a funnel step (GET shoppingCart/{bookingId}?step=) answers it as those changes and the baggage
 * assistance selected for it (TripOperations: a BAGGAGE_ASSISTANCE item, added to its total) left it. A
 * cart the server does not know is a 404. The insurance offers and the support pack of a change are
 * TripOperations' (a 400 for one it does not offer).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FlightCheckoutOperations implements StandInServer.Operations {

    private static final String ACS_PATH = "/flightcheckout/acs/";
    private static final String SECURE_CARD = "4000000000003220";
    private static final BigDecimal REPRICING_STEP = BigDecimal.TEN;
    private static final double WALLET_PROMO_CODE_DISCOUNT = 10.0;
    private static final double WALLET_CREDIT = 25.0;

    /** Booking id → the price it was repriced to. */
    private static final Map<Long, BigDecimal> REPRICED = new ConcurrentHashMap<>();
    /** User payment interaction id → authorised. */
    private static final Map<String, Boolean> INTERACTIONS = new ConcurrentHashMap<>();
    /** User payment interaction id → the return URL of the confirm that opened it. */
    private static final Map<String, String> RETURN_URLS = new ConcurrentHashMap<>();
    /** Booking id → wallet credit applied. */
    private static final Map<Long, Boolean> CREDIT_APPLIED = new ConcurrentHashMap<>();
    private static final AtomicLong INTERACTION_IDS = new AtomicLong(1);
    /** Booking id → the funnel's cart as it was put (its total without promotional codes). */
    private static final Map<Long, JsonObject> CARTS = new ConcurrentHashMap<>();

    /** Booking id → the promotional codes held by its cart, with their discounts. */
    private static final Map<Long, Map<String, BigDecimal>> PROMO_CODES = new ConcurrentHashMap<>();

    /** A cart of the booking funnel (the JSON of a ShoppingCart) that the server knows from now on. */
    public static void putShoppingCart(String cartJson) {
        JsonObject cart = JsonParser.parseString(cartJson).getAsJsonObject();
        CARTS.put(cart.get("bookingId").getAsLong(), cart);
        PROMO_CODES.remove(cart.get("bookingId").getAsLong());
        CREDIT_APPLIED.remove(cart.get("bookingId").getAsLong());
        TripOperations.forgetProducts(cart.get("bookingId").getAsLong());
    }

    /** The cart of the booking as it was put, or null. */
    static JsonObject shoppingCart(long bookingId) {
        return CARTS.get(bookingId);
    }

    @Override
    public void register(StandInServer server) {
        server.rest("POST", "/mobile-api/msl/confirm", FlightCheckoutOperations::confirm);
        server.rest("POST", "/mobile-api/msl/resume", FlightCheckoutOperations::resume);
        server.rest("*", ACS_PATH, FlightCheckoutOperations::bankPage);
        server.rest("GET", "/mobile-api/msl/wallet/paymentPromoCode/", FlightCheckoutOperations::walletPromoCode);
        server.rest("*", "/mobile-api/msl/wallet/credit/", FlightCheckoutOperations::walletCredit);
        server.rest("GET", "/mobile-api/msl/bincheck/", FlightCheckoutOperations::binCheck);
        server.rest("GET", "/mobile-api/msl/user/creditcards", FlightCheckoutOperations::savedCards);
        server.rest("GET", "/mobile-api/msl/wallet/vouchers", request -> StandInServer.Response.json(vouchers()));
        server.rest("POST", "/mobile-api/msl/shoppingCart/addProducts", request -> modifyCart(request, true));
        server.rest("POST", "/mobile-api/msl/shoppingCart/removeProducts", request -> modifyCart(request, false));
        server.rest("GET", "/mobile-api/msl/shoppingCart/", FlightCheckoutOperations::reloadCart);
    }

    private static StandInServer.Response savedCards(StandInServer.Request request) {
        String auth = request.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return StandInServer.Response.text(401, "no session");
        }
        return StandInServer.Response.json(List.of(
                savedCard("card-1", "4111111111111111", "VI", "12", "39"),
                savedCard("card-2", "4242424242424242", "VI", "10", "38"),
                savedCard("card-3", "4012888888881881", "VI", "01", "20"),
                savedCard("card-4", "378282246310005", "AX", "12", "39")));
    }

    private static Map<String, Object> savedCard(String id, String number, String type, String month, String year) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("creditCardNumber", number);
        card.put("creditCardTypeId", type);
        card.put("expirationDateMonth", month);
        card.put("expirationDateYear", year);
        card.put("owner", "ANA RUIZ");
        return card;
    }

    private static List<Map<String, Object>> vouchers() {
        return List.of(voucher("VOUCHER-15", 15.0, "2099-12-31T23:59:59", 50), voucher("VOUCHER-20", 20.0, "2020-01-31T23:59:59", 10));
    }

    private static Map<String, Object> voucher(String code, double amount, String endDate, int minPrice) {
        Map<String, Object> voucher = new LinkedHashMap<>();
        voucher.put("voucherCode", code);
        voucher.put("voucherCategory", "VENDOR_REFUND");
        voucher.put("used", false);
        voucher.put("amount", amount);
        voucher.put("currency", "EUR");
        voucher.put("endDate", endDate);
        voucher.put("voucherConditions", Map.of("apparentPriceConditions", List.of(Map.of("minApparentPrice", minPrice))));
        return voucher;
    }

    /**
     * The wallet's discount of a promotional code for the booking, or null when it offers none: a voucher
     * counts only unexpired and on a cart (as it was put) of at least its minimum price.
     */
    private static BigDecimal discountOf(String code, long bookingId) {
        if (code.equals("WALLET-" + bookingId) && bookingId % 10 != 0) {
            return BigDecimal.valueOf(WALLET_PROMO_CODE_DISCOUNT);
        }
        BigDecimal price = CARTS.get(bookingId).get("totalPrice").getAsBigDecimal();
        return vouchers().stream().filter(v -> v.get("voucherCode").equals(code) && !"2020-01-31T23:59:59".equals(v.get("endDate"))
                        && minApparentPrice(v).compareTo(price) <= 0)
                .map(v -> BigDecimal.valueOf((Double) v.get("amount"))).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static BigDecimal minApparentPrice(Map<String, Object> voucher) {
        Map<String, List<Map<String, Integer>>> conditions = (Map<String, List<Map<String, Integer>>>) voucher.get("voucherConditions");
        return BigDecimal.valueOf(conditions.get("apparentPriceConditions").get(0).get("minApparentPrice"));
    }

    private static StandInServer.Response modifyCart(StandInServer.Request request, boolean add) {
        JsonObject body = request.json();
        long bookingId = body.has("bookingId") ? body.get("bookingId").getAsLong() : 0;
        if (!CARTS.containsKey(bookingId)) {
            return StandInServer.Response.text(404, "unknown shopping cart");
        }
        String refused = TripOperations.changeProducts(bookingId, body, add);
        if (refused != null) {
            return StandInServer.Response.text(400, refused);
        }
        Map<String, BigDecimal> held = PROMO_CODES.computeIfAbsent(bookingId, id -> new LinkedHashMap<>());
        Map<String, BigDecimal> applied = new LinkedHashMap<>();
        JsonArray messages = new JsonArray();
        JsonArray codes = body.has("promotionalCodes") && body.get("promotionalCodes").isJsonArray()
                ? body.getAsJsonArray("promotionalCodes") : new JsonArray();
        for (JsonElement element : codes) {
            String code = string(element.getAsJsonObject(), "code");
            BigDecimal discount = code == null ? null : discountOf(code, bookingId);
            if (!add) {
                held.remove(code);
            } else if (discount == null) {
                JsonObject message = new JsonObject();
                message.addProperty("code", "PROMOCODE_NOT_VALID");
                messages.add(message);
            } else {
                applied.put(code, discount);
            }
        }
        if (!applied.isEmpty()) {
            held.clear();
            held.putAll(applied);
        }
        return StandInServer.Response.json(Map.of("shoppingCart", currentCart(bookingId, messages)));
    }

    private static StandInServer.Response reloadCart(StandInServer.Request request) {
        String id = request.path().substring("/mobile-api/msl/shoppingCart/".length());
        if (!id.matches("\\d+") || !CARTS.containsKey(Long.parseLong(id))) {
            return StandInServer.Response.text(404, "unknown shopping cart");
        }
        return StandInServer.Response.json(Map.of("shoppingCart", currentCart(Long.parseLong(id), new JsonArray())));
    }

    /**
     * The cart as it was put, priced again as it stands now: the promotional codes that it holds and the
     * wallet credit applied to it come off each step's total and its discount item, the baggage
     * assistance selected for it is added.
     */
    private static JsonObject currentCart(long bookingId, JsonArray messages) {
        JsonObject cart = CARTS.get(bookingId).deepCopy();
        BigDecimal discount = CREDIT_APPLIED.getOrDefault(bookingId, false) ? BigDecimal.valueOf(WALLET_CREDIT) : BigDecimal.ZERO;
        JsonArray promoCodes = new JsonArray();
        for (Map.Entry<String, BigDecimal> held : PROMO_CODES.getOrDefault(bookingId, Map.of()).entrySet()) {
            JsonObject promoCode = new JsonObject();
            promoCode.addProperty("code", held.getKey());
            promoCode.addProperty("amount", held.getValue().negate());
            promoCodes.add(promoCode);
            discount = discount.add(held.getValue());
        }
        BigDecimal products = TripOperations.addProducts(bookingId, cart, BigDecimal.ZERO);
        List<String> assistance = TripOperations.baggageAssistanceIn(String.valueOf(bookingId));
        BigDecimal change = BigDecimal.valueOf(TripOperations.BAGGAGE_ASSISTANCE_PRICE).multiply(BigDecimal.valueOf(assistance.size()))
                .add(products).subtract(discount);
        for (JsonElement element : cart.getAsJsonObject("pricingBreakdown").getAsJsonArray("pricingBreakdownSteps")) {
            JsonObject step = element.getAsJsonObject();
            JsonArray items = step.getAsJsonArray("pricingBreakdownItems");
            if (discount.signum() != 0) {
                JsonObject discountItem = null;
                for (JsonElement item : items) {
                    if ("PROMOCODE_DISCOUNT".equals(string(item.getAsJsonObject(), "priceItemType"))) discountItem = item.getAsJsonObject();
                }
                if (discountItem == null) {
                    discountItem = new JsonObject();
                    discountItem.addProperty("priceItemType", "PROMOCODE_DISCOUNT");
                    items.add(discountItem);
                }
                BigDecimal before = discountItem.has("priceItemAmount") ? discountItem.get("priceItemAmount").getAsBigDecimal() : BigDecimal.ZERO;
                discountItem.addProperty("priceItemAmount", before.subtract(discount));
            }
            for (String offer : assistance) {
                JsonObject item = new JsonObject();
                item.addProperty("priceItemType", "BAGGAGE_ASSISTANCE");
                item.addProperty("priceItemAmount", TripOperations.BAGGAGE_ASSISTANCE_PRICE);
                item.addProperty("numberOfItems", 1);
                items.add(item);
            }
            if (step.has("totalPrice") && !step.get("totalPrice").isJsonNull()) {
                step.addProperty("totalPrice", step.get("totalPrice").getAsBigDecimal().add(change));
            }
        }
        cart.add("promoCodes", promoCodes);
        cart.add("messages", messages);
        cart.addProperty("totalPrice", cart.get("totalPrice").getAsBigDecimal().add(change));
        return cart;
    }

    private static StandInServer.Response confirm(StandInServer.Request request) {
        JsonObject body = request.json();
        long bookingId = body.has("bookingId") ? body.get("bookingId").getAsLong() : 0;
        JsonObject payment = object(object(body, "paymentData"), "bookingRequest");
        if (payment == null) {
            return StandInServer.Response.text(400, "no payment data");
        }
        JsonObject expected = object(payment, "expectedPrice");
        BigDecimal expectedPrice = expected != null && expected.has("amount") && !expected.get("amount").isJsonNull()
                ? expected.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
        String currency = expected != null && expected.has("currency") ? expected.get("currency").getAsString() : "EUR";
        JsonObject card = object(payment, "creditCardRequest");
        String number = card == null ? null : string(card, "cardNumber");
        if (number == null || number.equals(SECURE_CARD)) {
            JsonObject interactionRequest = object(payment, "userInteractionNeededRequest");
            return userInteraction(interactionRequest == null ? null : string(interactionRequest, "returnUrl"));
        }
        if (!CheckoutPrimeOperations.isValidCardNumber(number)) {
            return retry("COLLECTION_INVALID_CARD_NUMBER");
        }
        if ("000".equals(string(card, "cardSecurityNumber"))) {
            return retry("COLLECTION_WRONG_CVV2");
        }
        if (isExpired(string(card, "cardExpirationMonth"), string(card, "cardExpirationYear"))) {
            return retry("COLLECTION_CARD_EXPIRED");
        }
        if (number.endsWith("0002")) {
            return StandInServer.Response.json(answer("REJECTED", null));
        }
        if (number.endsWith("3238")) {
            BigDecimal repriced = REPRICED.get(bookingId);
            if (repriced == null || repriced.compareTo(expectedPrice) != 0) {
                BigDecimal newPrice = expectedPrice.add(REPRICING_STEP);
                REPRICED.put(bookingId, newPrice);
                Map<String, Object> repricing = answer("REPRICING", null);
                repricing.put("oldPrice", expectedPrice);
                repricing.put("newPrice", newPrice);
                return StandInServer.Response.json(repricing);
            }
        }
        return confirmed(bookingId, expectedPrice, currency);
    }

    private static StandInServer.Response resume(StandInServer.Request request) {
        JsonObject body = request.json();
        long bookingId = body.has("bookingId") ? body.get("bookingId").getAsLong() : 0;
        JsonObject resumeData = object(body, "resumeData");
        String id = resumeData == null ? null : string(resumeData, "userPaymentInteractionId");
        Boolean authorised = id == null ? null : INTERACTIONS.get(id);
        if (authorised == null) {
            return StandInServer.Response.json(answer("REJECTED", null));
        }
        if (!authorised) {
            return retry(null);
        }
        INTERACTIONS.remove(id);
        return confirmed(bookingId, BigDecimal.ZERO, "EUR");
    }

    /** GET shows the bank's page; POST (its form) authorises the interaction and links back to the app. */
    private static StandInServer.Response bankPage(StandInServer.Request request) {
        String id = request.path().substring(ACS_PATH.length());
        if (!INTERACTIONS.containsKey(id)) {
            return StandInServer.Response.text(404, "unknown payment interaction");
        }
        if (request.method().equals("POST")) {
            INTERACTIONS.put(id, true);
            String back = RETURN_URLS.getOrDefault(id, "") + "?userPaymentInteractionId=" + id + "&interactionStep=1";
            return new StandInServer.Response(200, "text/html; charset=utf-8",
                    "<html><body><p>Payment authorised</p><a href=\"" + back + "\">Back to the app</a></body></html>");
        }
        return new StandInServer.Response(200, "text/html; charset=utf-8",
                "<html><body><form method=\"post\" action=\"" + ACS_PATH + id + "\">"
                        + "<button type=\"submit\">Authorise</button></form></body></html>");
    }

    private static StandInServer.Response walletPromoCode(StandInServer.Request request) {
        Long bookingId = lastSegmentAsId(request);
        if (bookingId == null) {
            return StandInServer.Response.text(400, "no booking id");
        }
        if (bookingId % 10 == 0) {
            return new StandInServer.Response(204, "application/json; charset=utf-8", "");
        }
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("code", "WALLET-" + bookingId);
        code.put("discount", WALLET_PROMO_CODE_DISCOUNT);
        return StandInServer.Response.json(code);
    }

    private static StandInServer.Response walletCredit(StandInServer.Request request) {
        Long bookingId = lastSegmentAsId(request);
        if (bookingId == null) {
            return StandInServer.Response.text(400, "no booking id");
        }
        if (bookingId % 10 == 0) {
            return new StandInServer.Response(204, "application/json; charset=utf-8", "");
        }
        if (request.method().equals("POST")) {
            JsonObject body = request.json();
            CREDIT_APPLIED.put(bookingId, body.has("applied") && body.get("applied").getAsBoolean());
        }
        Map<String, Object> credit = new LinkedHashMap<>();
        credit.put("amount", WALLET_CREDIT);
        credit.put("applied", CREDIT_APPLIED.getOrDefault(bookingId, false));
        return StandInServer.Response.json(credit);
    }

    /** The card's type from its first digits, its issuer country (ES for an even BIN, else US). */
    private static StandInServer.Response binCheck(StandInServer.Request request) {
        String bin = request.path().substring(request.path().lastIndexOf('/') + 1);
        if (!bin.matches("\\d{6}")) {
            return StandInServer.Response.text(400, "a BIN is six digits");
        }
        String type = cardType(bin);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("cardType", type);
        result.put("creditCardCountryCode", (bin.charAt(5) - '0') % 2 == 0 ? "ES" : "US");
        result.put("local", false);
        result.put("eligibleForSubscription", !"MD".equals(type));
        return StandInServer.Response.json(result);
    }

    /** The type code of a card (VI, AX or MD) from the first digits of its number; null for another. */
    static String cardType(String number) {
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        return number.startsWith("4") ? "VI"
                : two == 34 || two == 37 ? "AX"
                : (two >= 51 && two <= 55) || (four >= 2221 && four <= 2720) ? "MD"
                : null;
    }

    private static StandInServer.Response userInteraction(String returnUrl) {
        String id = "fc-upi-" + INTERACTION_IDS.getAndIncrement();
        INTERACTIONS.put(id, false);
        RETURN_URLS.put(id, returnUrl == null ? "" : returnUrl);
        Map<String, Object> interaction = new LinkedHashMap<>();
        interaction.put("redirectUrl", StandInServer.baseUrl() + ACS_PATH.substring(1) + id
                + (returnUrl == null ? "" : "?returnUrl=" + URLEncoder.encode(returnUrl, StandardCharsets.UTF_8)));
        interaction.put("formSendType", "GET");
        interaction.put("interactionStep", 1);
        interaction.put("userPaymentInteractionId", id);
        Map<String, Object> answer = answer("USER_INTERACTION_NEEDED", null);
        answer.put("userInteractionNeededResponse", interaction);
        return StandInServer.Response.json(answer);
    }

    private static StandInServer.Response retry(String collectionError) {
        return StandInServer.Response.json(answer("RETRY", collectionError));
    }

    private static StandInServer.Response confirmed(long bookingId, BigDecimal price, String currency) {
        Map<String, Object> website = new LinkedHashMap<>();
        website.put("code", "ES");
        website.put("brand", "CALTARIX");
        Map<String, Object> basicInfo = new LinkedHashMap<>();
        basicInfo.put("id", bookingId);
        basicInfo.put("website", website);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("collectionState", "COLLECTED");
        detail.put("bookingStatus", "CONTRACT");
        detail.put("locale", "es-ES");
        detail.put("price", Map.of("amount", price, "currency", currency));
        detail.put("bookingBasicInfo", basicInfo);
        JsonObject cart = CARTS.get(bookingId);
        if (cart != null) {
            detail.put("buyer", cart.get("buyer"));
        }
        Map<String, Object> answer = answer("CONFIRMED", null);
        answer.put("bookingDetail", detail);
        return StandInServer.Response.json(answer);
    }

    private static Map<String, Object> answer(String status, String collectionError) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("collectionError", collectionError);
        return answer;
    }

    private static boolean isExpired(String month, String year) {
        try {
            int y = Integer.parseInt(year.length() > 2 ? year.substring(year.length() - 2) : year);
            return YearMonth.of(2000 + y, Integer.parseInt(month)).isBefore(YearMonth.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static Long lastSegmentAsId(StandInServer.Request request) {
        List<String> segments = List.of(request.path().split("/"));
        try {
            return Long.parseLong(segments.get(segments.size() - 1));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject object(JsonObject parent, String name) {
        if (parent == null) {
            return null;
        }
        JsonElement element = parent.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String string(JsonObject parent, String name) {
        JsonElement element = parent.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
