package stubserver;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Building;
import stubserver.Seed.Desk;
import stubserver.Seed.Floor;
import stubserver.Seed.Release;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.SpaceType;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Release space (ReleaseSpaceMain, ReleaseSpaceCreateActivity, ModifyReleaseSpaceActivity): a
 * permanent user's desk, the periods it is released in (State.hold leaves a released desk free for
 * others then), creating, changing and deleting them; and all reservations (AllReservationsActivity,
 * AllReservationSearchActivity, AllReservationMapView): the site's bookings over a range, filtered,
 * and where a booked desk is on its floor map and who holds it. Calls the app reads as plain text
 * answer text.
 */
final class ReleaseApi {

    private ReleaseApi() {
    }

    static void register() {
        StubServer.route("/api/ReleaseSpace/ReleaseInformation", ReleaseApi::information);
        StubServer.route("/api/ReleaseSpace/GridReleaseSpace", ReleaseApi::grid);
        StubServer.route("/api/ReleaseSpace/CreateReleaseSpace", ReleaseApi::create);
        StubServer.route("/api/ReleaseSpace/ModifyReleaseSpace", ReleaseApi::modify);
        StubServer.route("/api/ReleaseSpace/DeleteReleaseSpace", ReleaseApi::delete);
        StubServer.route("/api/AllReservation/GetAllReservationNew", ReleaseApi::allReservations);
        StubServer.route("/api/AllReservation/AllMapReservation", ReleaseApi::mapReservation);
    }

    /** The user's permanent desk; none for a user who has none. */
    static Reply information(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        Desk d = u == null || u.permanentDesk == null ? null : st.desk(site, u.permanentDesk);
        if (d != null) {
            list.add(obj("message", "", "DeskName", d.name, "DeskExten", d.ext, "UserName", u.login, "llEngineName", ""));
        }
        return Reply.json(list);
    }

    static List<Release> releases(State st, Site site, User u) {
        List<Release> list = new ArrayList<>();
        for (Release r : st.db.releases) {
            if (site != null && u != null && r.site.equalsIgnoreCase(site.siteId) && r.user.equalsIgnoreCase(u.login)) {
                list.add(r);
            }
        }
        list.sort((a, b) -> a.from.compareTo(b.from));
        return list;
    }

    /** The user's release periods that have not ended, with the days each lasts. */
    static Reply grid(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Release r : releases(st, site, u)) {
            if (r.to.isAfter(st.now(site))) {
                Desk d = st.desk(site, r.desk);
                list.add(obj("QRecnum", r.id, "QDoDateTime", r.from.format(Dates.ISO), "QEndDateTime", r.to.format(Dates.ISO),
                        "diff", ChronoUnit.DAYS.between(r.from.toLocalDate(), r.to.toLocalDate()) + 1,
                        "QDeskExten", r.desk, "QDeskCircuit", r.desk, "DeskName", d == null ? "" : d.name,
                        "QUserName", u.login, "QDeskSite", site.siteId, "QActive", "Y", "QPermResrv", "Y"));
            }
        }
        return Reply.json(list);
    }

    static Reply create(Req req, State st) {
        return save(req, st, null);
    }

    /** Changes release period Qrecord of the user. */
    static Reply modify(Req req, State st) {
        Site site = st.site(req);
        Release r = find(st, site, st.user(site, req.s("UserName")), req.s("Qrecord"));
        return r == null ? Reply.text("Release period not found") : save(req, st, r);
    }

    static Reply delete(Req req, State st) {
        Site site = st.site(req);
        Release r = find(st, site, st.user(site, req.s("UserName")), req.s("QRecord"));
        if (r == null) {
            return Reply.text("Release period not found");
        }
        st.db.releases.remove(r);
        return Reply.text("Success");
    }

    private static Release find(State st, Site site, User u, String id) {
        for (Release r : releases(st, site, u)) {
            if (String.valueOf(r.id).equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** Stores a new period (old null) or changes old, after the checks a release period needs. */
    private static Reply save(Req req, State st, Release old) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return Reply.text("User not found");
        }
        if (u.permanentDesk == null) {
            return Reply.text("Release Space is only for permanent users");
        }
        LocalDateTime from = Dates.parse(req.s("StartDate")), to = Dates.parse(req.s("EndDate"));
        if (from == null || to == null) {
            return Reply.text("Invalid start or end date");
        }
        if (!to.isAfter(from)) {
            return Reply.text("End time must be after start time");
        }
        if (!to.isAfter(st.now(site))) {
            return Reply.text("The release period has already passed");
        }
        for (Release r : releases(st, site, u)) {
            if (r != old && Dates.overlaps(r.from, r.to, from, to)) {
                return Reply.text("The desk is already released in this time");
            }
        }
        Release r = old != null ? old : new Release();
        if (old == null) {
            r.id = st.nextId();
            r.site = site.siteId;
            r.user = u.login;
            r.desk = u.permanentDesk;
            st.db.releases.add(r);
        }
        r.from = from;
        r.to = to;
        r.message = req.s("messageout").equalsIgnoreCase("null") ? "" : req.s("messageout");
        r.phone = req.s("phone").equalsIgnoreCase("null") ? "" : req.s("phone");
        return Reply.text("Success");
    }

    /**
     * The site's bookings overlapping the days StartDate to EndDate, filtered by Condition: 1
     * building, 2 floor, 3 space type (all by name), 4 user name, else none. Ended ones are "Expired".
     */
    static Reply allReservations(Req req, State st) {
        Site site = st.site(req);
        LocalDateTime from = Dates.parse(req.s("StartDate")), to = Dates.parse(req.s("EndDate"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (site == null || from == null || to == null) {
            return Reply.json(list);
        }
        to = to.toLocalDate().plusDays(1).atStartOfDay();
        String value = req.s("CriteriaValue");
        List<Reservation> found = new ArrayList<>();
        for (Reservation r : st.db.reservations) {
            Desk d = r.site.equalsIgnoreCase(site.siteId) ? st.desk(site, r.desk) : null;
            if (d == null || !Dates.overlaps(r.from, r.to, from, to)) {
                continue;
            }
            Floor f = st.floor(site, d.floor);
            Building b = st.building(f.building);
            SpaceType t = st.type(d.type);
            String asked;
            switch (req.s("Condition")) {
                case "1": asked = b.name; break;
                case "2": asked = f.name; break;
                case "3": asked = t.name; break;
                case "4": asked = r.user; break;
                default: asked = value;
            }
            if (asked.equalsIgnoreCase(value)) {
                found.add(r);
            }
        }
        found.sort((a, b) -> a.from.compareTo(b.from));
        LocalDateTime now = st.now(site);
        for (Reservation r : found) {
            Desk d = st.desk(site, r.desk);
            Floor f = st.floor(site, d.floor);
            User u = st.user(site, r.user);
            list.add(obj("ResUserName", u == null ? r.user : u.name, "ResDeskName", d.name,
                    "ResStartDateTime", r.from.format(Dates.ISO), "ResEndDateTime", r.to.format(Dates.ISO),
                    "ResCancelCause", r.to.isAfter(now) ? "" : "Expired", "SiteName", st.location(site, d),
                    "BuildingName", st.building(f.building).name, "DeskName", d.name, "DeskExten", d.ext,
                    "TyDescription", st.type(d.type).name, "MFloor", f.id, "MDescription", f.name));
        }
        return Reply.json(list);
    }

    /** Where desk Deskexten is on its floor map, and who holds it at StartDate. */
    static Reply mapReservation(Req req, State st) {
        Site site = st.site(req);
        Desk d = site == null ? null : st.desk(site, req.s("Deskexten"));
        LocalDateTime at = Dates.parse(req.s("StartDate"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (d == null || at == null) {
            return Reply.json(list);
        }
        Floor f = st.floor(site, d.floor);
        String holder = "";
        for (Reservation r : st.db.reservations) {
            if (r.site.equalsIgnoreCase(site.siteId) && r.desk.equalsIgnoreCase(d.ext) && !r.from.isAfter(at) && r.to.isAfter(at)) {
                User u = st.user(site, r.user);
                holder = u == null ? r.user : u.name;
            }
        }
        list.add(obj("QDeskExten", d.ext, "QUserName", holder, "DeskName", d.name, "DeskExten", d.ext,
                "DeskCircuit", d.ext, "DeskMapFloor", f.map, "DeskSiteCode", site.mapCode, "MFloor", f.id,
                "DeskXfloormap", d.x, "DeskYfloormap", d.y, "DeskXquadmap", d.x, "DeskYquadmap", d.y,
                "TySpaceTypeID", d.type, "TyDescription", st.type(d.type).name, "MDescription", f.name,
                "MBuildingID", f.building, "DeskID", d.id, "DeskCapacity", d.capacity));
        return Reply.json(list);
    }
}
