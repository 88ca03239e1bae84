package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.User;

/**
 * Desk booking calls of NewReservationSecondActivity and NewReservationMapViewActivity (stand-in
 * for the backend's): a single booking looked up by its reference number when it is changed, and
 * the class-of-service override that removes a booking of a user without priority.
 */
final class DeskApi {

    private DeskApi() {
    }

    static void register() {
        // The recurring area answers this path for series too; it keeps the path when it has it.
        StubServer.routeIfAbsent("/api/Recuring/ModifyRecurringfilling", DeskApi::booking);
        StubServer.route("/api/ClassofService/DeleteExistingReservation", DeskApi::override);
    }

    /** The user's booking with reference number QrefferenceNo ("R" and its record number). */
    static Reply booking(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        Reservation r = site == null ? null : ReservationApi.find(st, site, req.s("QrefferenceNo").replaceFirst("^[A-Za-z]+", ""));
        if (r != null && r.user.equalsIgnoreCase(req.s("User"))) {
            list.add(ReservationApi.row(st, site, r));
        }
        return Reply.json(list);
    }

    /**
     * UserName, who has priority, takes desk DeskExten from OverrideUser, who has none: the latter's
     * bookings of the desk overlapping StartDateTime..EndDateTime are deleted.
     */
    static Reply override(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName")), other = st.user(site, req.s("OverrideUser"));
        LocalDateTime from = Dates.parse(req.s("StartDateTime")), to = Dates.parse(req.s("EndDateTime"));
        if (u == null || other == null || from == null || to == null
                || !u.priority.equalsIgnoreCase("Y") || other.priority.equalsIgnoreCase("Y")) {
            return Reply.text("Failure");
        }
        boolean removed = st.db.reservations.removeIf(r -> r.site.equalsIgnoreCase(site.siteId)
                && r.user.equalsIgnoreCase(other.login) && r.desk.equalsIgnoreCase(req.s("DeskExten"))
                && Dates.overlaps(r.from, r.to, from, to));
        return Reply.text(removed ? "Success" : "Failure");
    }
}
