/*
 * Stand-in for the MSL REST operations of the misc area: the booking-support area's "send the
 * confirmation email again" (POST /mobile-api/msl/booking/{bookingId}/confirmationEmail, MSL v4).
 * A booking that the server's bookings table (BookingOperations) does not hold is not found. Nothing is
 * mailed.
 */
package server;

import java.util.Map;

public final class MiscOperations implements StandInServer.Operations {

    private static final String BOOKING_PATH = "/mobile-api/msl/booking/";
    private static final String CONFIRMATION_EMAIL = "/confirmationEmail";

    @Override
    public void register(StandInServer server) {
        server.rest("POST", BOOKING_PATH, MiscOperations::resendConfirmationEmail);
    }

    private static StandInServer.Response resendConfirmationEmail(StandInServer.Request request) {
        String accept = request.header("Accept");
        if (accept == null || !accept.contains("vnd.msl.v4+json")) {
            return StandInServer.Response.json(406, Map.of("error", "this service speaks MSL v4, asked: " + accept));
        }
        String rest = request.path().substring(BOOKING_PATH.length());
        if (!rest.endsWith(CONFIRMATION_EMAIL)) {
            return StandInServer.Response.json(404, Map.of("error", "unknown booking operation " + rest));
        }
        String bookingId = rest.substring(0, rest.length() - CONFIRMATION_EMAIL.length());
        if (!BookingOperations.holds(bookingId)) {
            return StandInServer.Response.json(404, Map.of("error", "no booking " + bookingId));
        }
        return new StandInServer.Response(204, "application/json; charset=utf-8", "");
    }
}
