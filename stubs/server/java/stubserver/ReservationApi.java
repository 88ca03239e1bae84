package stubserver;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Desk;
import stubserver.Seed.Floor;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Desk and room reservations (NewReservation and its list/map screens, ExistingReservations,
 * ReservationsListviewActivity): whether the user already holds one in a time, booking a desk
 * (or changing a booking) under the class-of-service limits, the user's bookings, confirming and
 * deleting them. Calls the app reads as plain text answer text.
 */
final class ReservationApi {

    private ReservationApi() {
    }

    static void register() {
        StubServer.route("/api/MultiReservedIndicator/Multiindicator", ReservationApi::indicator);
        StubServer.route("/api/NewReservation/ReservationConfirmation", ReservationApi::confirm);
        StubServer.route("/api/MyReservation/MyReservations", ReservationApi::mine);
        StubServer.route("/api/MyReservation/MyReservationsModefication", ReservationApi::one);
        StubServer.route("/api/MyReservation/MyReservationsDelete", ReservationApi::delete);
        StubServer.route("/api/MyReservationConfirm/MyReservationconfirm", ReservationApi::unconfirmed);
        StubServer.route("/api/MyReservationConfirm/MyReservationsconFirmmodify", ReservationApi::markConfirmed);
        StubServer.route("/api/MyReservationConfirm/MyReservationsconFirmDelete", ReservationApi::deleteUnconfirmed);
        StubServer.route("/api/ClassofService/GetCurrentUserPriority", ReservationApi::priority);
    }

    /** One row per reservation of the user overlapping the time; "NoReservation" when none. */
    static Reply indicator(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        LocalDateTime from = Dates.parse(req.s("StartDate")), to = Dates.parse(req.s("EndDate"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null && from != null && to != null) {
            for (Reservation r : reservations(st, site, u)) {
                if (Dates.overlaps(r.from, r.to, from, to)) {
                    list.add(obj("ID", r.recnum, "UserName", u.login, "DeskName", st.desk(site, r.desk).name,
                            "DeskExten", r.desk, "Message", "HasReservation", "Phone", u.phone));
                }
            }
        }
        if (list.isEmpty()) {
            list.add(obj("ID", 0, "UserName", req.s("UserName"), "DeskName", "", "DeskExten", "",
                    "Message", "NoReservation", "Phone", ""));
        }
        return Reply.json(list);
    }

    /**
     * Books desk DExt for the user from StartDateTime to EndDateTime, or changes booking QRecord.
     * AdminUser, when sent, books on the user's behalf and is not held to the user's limits.
     * Several desks ("311,312": collaborative desks picked on the map) are booked one each, all or none.
     */
    static Reply confirm(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return Reply.text("User not found");
        }
        if (req.s("DExt").contains(",")) {
            return confirmSeveral(req, st, site, u);
        }
        Desk d = st.desk(site, req.s("DExt"));
        if (d == null) {
            return Reply.text("Desk not found");
        }
        LocalDateTime from = Dates.parse(req.s("StartDateTime")), to = Dates.parse(req.s("EndDateTime"));
        Reservation old = null;
        String record = req.s("QRecord");
        if (!record.isEmpty() && !record.equalsIgnoreCase("null") && !record.equals("0")) {
            old = find(st, site, record);
            if (old == null || !old.user.equalsIgnoreCase(u.login)) {
                return Reply.text("Reservation not found");
            }
        }
        User admin = st.user(site, req.p("AdminUser"));
        String refusal = refusal(st, site, u, d, from, to, old == null ? -1 : old.recnum, admin != null && admin.admin);
        if (refusal != null) {
            return Reply.text(refusal);
        }
        Reservation r = old != null ? old : new Reservation();
        if (old == null) {
            r.recnum = st.nextId();
            r.site = site.siteId;
            r.user = u.login;
            st.db.reservations.add(r);
        } else {
            r.modifyReason = req.s("ModifyReason");
            r.confirmed = false;
        }
        r.desk = d.ext;
        r.from = from;
        r.to = to;
        r.notes = req.s("Notes").equalsIgnoreCase("null") ? "" : req.s("Notes");
        return Reply.text("Success");
    }

    private static Reply confirmSeveral(Req req, State st, Site site, User u) {
        LocalDateTime from = Dates.parse(req.s("StartDateTime")), to = Dates.parse(req.s("EndDateTime"));
        User admin = st.user(site, req.p("AdminUser"));
        List<Desk> desks = new ArrayList<>();
        for (String ext : req.s("DExt").split(",")) {
            Desk d = st.desk(site, ext);
            if (d == null) {
                return Reply.text("Desk not found");
            }
            String refusal = refusal(st, site, u, d, from, to, -1, admin != null && admin.admin);
            if (refusal != null) {
                return Reply.text(refusal);
            }
            desks.add(d);
        }
        for (Desk d : desks) {
            Reservation r = new Reservation();
            r.recnum = st.nextId();
            r.site = site.siteId;
            r.user = u.login;
            r.desk = d.ext;
            r.from = from;
            r.to = to;
            r.notes = req.s("Notes").equalsIgnoreCase("null") ? "" : req.s("Notes");
            st.db.reservations.add(r);
        }
        return Reply.text("Success");
    }

    /** Why the booking can't be made, or null when it can. */
    static String refusal(State st, Site site, User u, Desk d, LocalDateTime from, LocalDateTime to, int skip,
                          boolean byAdmin) {
        LocalDateTime now = st.now(site);
        if (from == null || to == null) {
            return "Invalid start or end date";
        }
        if (!to.isAfter(from)) {
            return "End time must be after start time";
        }
        if (!to.isAfter(now)) {
            return "The reservation time has already passed";
        }
        if (!byAdmin && u.reserveLength > 0 && Duration.between(from, to).toMinutes() > u.reserveLength * 24L * 60) {
            return "A reservation can last at most " + u.reserveLength + " day(s)";
        }
        if (!byAdmin && u.reserveAdvance > 0 && from.toLocalDate().isAfter(now.toLocalDate().plusDays(u.reserveAdvance))) {
            return "Reservations can be made at most " + u.reserveAdvance + " day(s) in advance";
        }
        if (d.onHold) {
            return "Desk " + d.name + " is on hold";
        }
        if (SpaceApi.blocked(site, d)) {
            return "Desk " + d.name + " is unavailable because of social distancing";
        }
        State.Hold h = st.hold(site, d, from, to, skip, null);
        if (h != null) {
            return h.user.equalsIgnoreCase(u.login) ? "You already hold desk " + d.name + " for this time"
                    : "Desk " + d.name + (h.kind.equals("Occupied") ? " is occupied" : " is already reserved") + " for this time";
        }
        Floor f = st.floor(site, d.floor);
        if (f.limitPerDay > 0 && SpaceApi.bookings(st, site, f, from.toLocalDate()) >= f.limitPerDay) {
            return "The daily reservation limit of " + f.name + " has been reached";
        }
        return null;
    }

    /** The user's current and future bookings, earliest first. */
    static Reply mine(Req req, State st) {
        Site site = st.site(req);
        User u = st.userById(site, req.i("UserID", -1));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null) {
            LocalDateTime now = st.now(site);
            for (Reservation r : reservations(st, site, u)) {
                if (r.to.isAfter(now)) {
                    list.add(row(st, site, r));
                }
            }
        }
        return Reply.json(list);
    }

    static Reply one(Req req, State st) {
        Site site = st.site(req);
        Reservation r = find(st, site, req.s("RecordNo"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (r != null) {
            list.add(row(st, site, r));
        }
        return Reply.json(list);
    }

    /** Deletes the user's booking (an admin may delete anyone's); ModifyReason is the cause. */
    static Reply delete(Req req, State st) {
        Site site = st.site(req);
        Reservation r = find(st, site, req.s("RecordNo"));
        User u = st.user(site, req.s("UserName"));
        if (r == null || u == null || !(u.admin || r.user.equalsIgnoreCase(u.login))) {
            return Reply.text("Reservation not found");
        }
        st.db.reservations.remove(r);
        return Reply.text("Success");
    }

    /** The user's coming bookings still to be confirmed. */
    static Reply unconfirmed(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null) {
            LocalDateTime now = st.now(site);
            for (Reservation r : reservations(st, site, u)) {
                if (!r.confirmed && r.to.isAfter(now)) {
                    list.add(row(st, site, r));
                }
            }
        }
        return Reply.json(list);
    }

    static Reply markConfirmed(Req req, State st) {
        Site site = st.site(req);
        Reservation r = find(st, site, req.s("modify"));
        if (r == null || !r.user.equalsIgnoreCase(req.s("UserName")) || r.confirmed) {
            return Reply.text("Failure");
        }
        r.confirmed = true;
        return Reply.text("Success");
    }

    static Reply deleteUnconfirmed(Req req, State st) {
        Site site = st.site(req);
        Reservation r = find(st, site, req.s("Delete"));
        if (r == null || !r.user.equalsIgnoreCase(req.s("UserName"))) {
            return Reply.text("Failure");
        }
        st.db.reservations.remove(r);
        return Reply.text("Success");
    }

    static Reply priority(Req req, State st) {
        User u = st.user(st.site(req), req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null) {
            list.add(obj("CosPriority", u.priority.toLowerCase()));
        }
        return Reply.json(list);
    }

    // ---- shared ----

    static List<Reservation> reservations(State st, Site site, User u) {
        List<Reservation> list = new ArrayList<>();
        for (Reservation r : st.db.reservations) {
            if (r.site.equalsIgnoreCase(site.siteId) && r.user.equalsIgnoreCase(u.login)) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparing(r -> r.from));
        return list;
    }

    static Reservation find(State st, Site site, String recnum) {
        for (Reservation r : st.db.reservations) {
            if (site != null && r.site.equalsIgnoreCase(site.siteId) && String.valueOf(r.recnum).equals(recnum.trim())) {
                return r;
            }
        }
        return null;
    }

    /** A booking with the fields of the app's reservation models (they share the Q* names). */
    static Map<String, Object> row(State st, Site site, Reservation r) {
        Desk d = st.desk(site, r.desk);
        Floor f = st.floor(site, d.floor);
        User u = st.user(site, r.user);
        String type = st.type(d.type).name;
        return obj("QRecnum", r.recnum, "QRecnum1", r.recnum, "QReferenceNumber", r.series != null ? r.series : "R" + r.recnum,
                "QActive", "Y", "QConfirmType", "", "QConfirmed", r.confirmed ? "Yes" : "No", "QField101", "",
                "QDeskCircuit", d.ext, "QDeskExten", d.ext, "QDeskSite", site.siteId, "QUserName", r.user,
                "QUserExten", u == null ? "" : u.exten, "QTranType", "R", "QRepeatDays", "",
                "QDodate", r.from.toLocalDate().format(Dates.DAY), "QDoTime", r.from.format(Dates.TIME),
                "QEnddate", r.to.toLocalDate().format(Dates.DAY), "QEndTime", r.to.format(Dates.TIME),
                "QEndTime1", r.to.format(Dates.TIME), "QDoDateTime", r.from.format(Dates.ISO),
                "QEndDateTime", r.to.format(Dates.ISO), "QRecurringReservation", r.series != null ? "Y" : "N",
                "Recur", r.series != null ? "Y" : "N",
                "QPermResrv", "N", "QScratchKey", "", "QFoundScratch", false, "DeskID", d.id, "DeskName", d.name,
                "MDescription", f.name, "MFloor", f.id, "MBuildingID", f.building, "TySpaceTypeID", d.type,
                "TyDescription", type, "TyAssign", "N", "UserFullPhoneNumber", u == null ? "" : u.phone,
                "UserID", u == null ? 0 : u.id, "Notes", r.notes == null ? "" : r.notes,
                "Location", st.location(site, d));
    }
}
