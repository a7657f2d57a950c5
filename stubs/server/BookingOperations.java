/*
 * Stand-in for the bookings API (v4) of the app's GraphQL server: GetBooking answers the booking
 * with the id asked for from this server's small bookings table, or null when the table holds none.
 * The table holds each booking as the API gives it (the JSON of GetBookingQuery's Booking); a run or a
 * test puts bookings into it, and changes or removes them as the server's bookings change. Each
 * traveller's checked bags are answered from the bags bought for the booking (TripOperations' bags table).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BookingOperations implements StandInServer.Operations {

    /** Booking id → the booking as the API gives it. */
    private static final Map<String, JsonObject> BOOKINGS = new ConcurrentHashMap<>();

    /** A booking (its API JSON) that the server holds from now on, in place of the one of its id. */
    public static void putBooking(String bookingJson) {
        JsonObject booking = JsonParser.parseString(bookingJson).getAsJsonObject();
        BOOKINGS.put(booking.get("id").getAsString(), booking);
    }

    /** Forgets the booking with this id. */
    public static void removeBooking(String id) {
        BOOKINGS.remove(id);
    }

    /** The booking with this id as the API gives it, or null. */
    static JsonObject booking(String id) {
        return BOOKINGS.get(id);
    }

    /** Whether the server holds a booking with this id. */
    public static boolean holds(String id) {
        return BOOKINGS.containsKey(id);
    }

    @Override
    public void register(StandInServer server) {
        server.graphql("GetBooking", (variables, request) -> {
            String id = variables.get("id").getAsString();
            JsonObject stored = BOOKINGS.get(id);
            JsonObject booking = stored == null ? null : stored.deepCopy();
            for (JsonElement traveller : booking == null ? List.<JsonElement>of() : booking.getAsJsonArray("travellers")) {
                traveller.getAsJsonObject().add("baggages", StandInServer.GSON.toJsonTree(
                        TripOperations.checkedBags(id, booking, traveller.getAsJsonObject().get("id").getAsString())));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("booking", booking);
            return data;
        });
    }
}
