package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Building;
import stubserver.Seed.Desk;
import stubserver.Seed.Floor;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.SpaceType;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * The site's places as the booking, check-in and swap screens list them: buildings (with the
 * working day), floors, space types, per-type counts of free/reserved/in-use desks over a time,
 * and each desk with its state and map position. The same lists answer under every screen's
 * path prefix.
 */
final class SpaceApi {

    private SpaceApi() {
    }

    static void register() {
        for (String prefix : new String[]{"CheckIn", "NewReservation", "SwapDesk", "Recuring", "Confirence"}) {
            StubServer.route("/api/" + prefix + "/BuildingList", SpaceApi::buildings);
            StubServer.route("/api/" + prefix + "/FloorList", SpaceApi::floors);
            StubServer.route("/api/" + prefix + "/SpaceList", SpaceApi::spaceTypes);
        }
        StubServer.route("/api/tblusers/buildingapi", SpaceApi::buildingRows);
        StubServer.route("/api/NewReservation/ReservationDesks", SpaceApi::counts);
        StubServer.route("/api/CheckIn/Desks", SpaceApi::counts);
        StubServer.route("/api/SwapDesk/Desks", SpaceApi::counts);
        StubServer.route("/api/NewReservation/Reservationlistview", SpaceApi::desks);
        StubServer.route("/api/Checkin/listview", SpaceApi::desks);
        StubServer.route("/api/SwapDesk/listview", SpaceApi::desks);
        StubServer.route("/api/NewReservation/ReservationLimitperfloor", SpaceApi::floorLimit);
        StubServer.route("/api/Login/Limitperday", SpaceApi::bookingsPerDay);
    }

    static Reply buildings(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        if (site != null) {
            LocalDate today = st.now(site).toLocalDate();
            for (Building b : st.buildings(site)) {
                list.add(obj("ID", b.id, "Name", b.name,
                        "DefaultStartTime", Dates.at(today, b.dayStart).format(Dates.US_SECONDS),
                        "DefaultEndTime", Dates.at(today, b.dayEnd).format(Dates.US_SECONDS)));
            }
        }
        return Reply.json(list);
    }

    static Reply floors(Req req, State st) {
        Site site = st.site(req);
        Building b = st.building(req.i("BuildingID", -1));
        List<Map<String, Object>> list = new ArrayList<>();
        if (site != null && b != null && b.site.equalsIgnoreCase(site.siteId)) {
            for (Floor f : st.floors(b.id)) {
                list.add(obj("ID", f.id, "Name", f.name));
            }
        }
        return Reply.json(list);
    }

    static Reply spaceTypes(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        if (site != null) {
            for (SpaceType t : st.types(site)) {
                list.add(obj("ID", t.id, "Name", t.name));
            }
        }
        return Reply.json(list);
    }

    /** Flat building / floor / space-type rows. */
    static Reply buildingRows(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Building b : site == null ? new ArrayList<Building>() : st.buildings(site)) {
            for (Floor f : st.floors(b.id)) {
                for (SpaceType t : st.types(site)) {
                    list.add(obj("BuildingID", b.id, "BuildingName", b.name, "MFloor", f.id,
                            "MMapID", Integer.parseInt(f.id), "TyDescription", t.name, "TySpaceTypeID", t.id));
                }
            }
        }
        return Reply.json(list);
    }

    /** One row per space type on the floor: how many of its desks are free, reserved, in use. */
    static Reply counts(Req req, State st) {
        Site site = st.site(req);
        Floor floor = site == null ? null : st.floor(site, req.s("MFloor"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (floor == null) {
            return Reply.json(list);
        }
        LocalDateTime[] w = window(req, st, site, floor, "startDate", "EndDate");
        for (SpaceType t : st.types(site)) {
            String asked = req.s("SpaceName");
            if (!asked.isEmpty() && !asked.equalsIgnoreCase("All") && !asked.equalsIgnoreCase(t.name)) {
                continue;
            }
            int free = 0, reserved = 0, inUse = 0, total = 0;
            for (Desk d : st.desks(floor, t.name)) {
                total++;
                State.Hold h = st.hold(site, d, w[0], w[1], req.i("Recnum", -1), viewer(req));
                if (h == null) {
                    free += d.onHold || blocked(site, d) ? 0 : 1;
                } else if (h.kind.equals("Occupied")) {
                    inUse++;
                } else {
                    reserved++;
                }
            }
            if (total > 0) {
                list.add(obj("TyDescription", t.name, "Available", String.valueOf(free), "AvailableRoom", free,
                        "Reserved", String.valueOf(reserved), "ReservedRoom", reserved,
                        "Inuse", String.valueOf(inUse), "InuseRoom", inUse, "perreserv", 0));
            }
        }
        return Reply.json(list);
    }

    /** Every desk of the type on the floor, with its state over the window and its map data. */
    static Reply desks(Req req, State st) {
        Site site = st.site(req);
        String floorId = req.p("MFloor") != null ? req.s("MFloor") : req.s("FloorName");
        Floor floor = site == null ? null : st.floor(site, floorId);
        List<Map<String, Object>> list = new ArrayList<>();
        if (floor == null) {
            return Reply.json(list);
        }
        LocalDateTime[] w = window(req, st, site, floor, "StartDate", "EndDate");
        StringBuilder dynamic = new StringBuilder();
        for (Desk d : st.desks(floor, "All")) {
            if (d.dynamic) {
                dynamic.append(',').append(d.ext);
            }
        }
        boolean socialFeature = site.options.containsKey("SocialDFeature") && site.options.get("SocialDFeature").getAsBoolean();
        for (Desk d : st.desks(floor, req.s("SpaceName"))) {
            State.Hold h = st.hold(site, d, w[0], w[1], req.i("Recnum", -1), viewer(req));
            User holder = h == null ? null : st.user(site, h.user);
            String state = h == null ? "Available" : (h.kind.equals("Occupied") ? "Occupied by " : "Reservation by ")
                    + (holder == null ? h.user : holder.name);
            SpaceType t = st.type(d.type);
            list.add(obj("DeskID", d.id, "DeskName", d.name, "DeskExten", d.ext, "DeskCircuit", d.ext,
                    "DeskSiteCode", site.mapCode, "DeskMapFloor", floor.map, "DeskGroupCode", "",
                    "DeskXfloormap", d.x, "DeskYfloormap", d.y, "DeskXquadmap", d.x, "DeskYquadmap", d.y,
                    "DeskMapQuadrant", "", "DeskUse", h == null ? "Available" : h.kind, "DeskInUse",
                    h != null && h.kind.equals("Occupied") ? 1 : 0, "DeskInUseExtn", "", "DeskHost", "",
                    "DeskConfUser", "", "TySpaceTypeID", t.id, "TyDescription", t.name, "TyAssign", "N",
                    "TyHourlyRate", 0.0, "TyWeeklyRate", 0.0, "TyResrvBufferMinutes", 0,
                    "MDescription", floor.name, "MBuildingID", floor.building, "DeskCapacity", d.capacity,
                    "DeskDepartmentID", 0, "DeskOnHold", d.onHold, "SanitizeDesk", d.sanitize,
                    "SocialFeatureOnOff", socialFeature, "SocialDistance", !d.socialBlocked,
                    "Collaborative", d.group > 0, "colla", d.group, "DeskCollaborativeType", d.group,
                    "Reserved", state, "StartDate", h == null ? "" : h.from.format(Dates.US_SECONDS),
                    "EndDate", h == null ? "" : h.to.format(Dates.US_SECONDS),
                    // QUserName names a reservation's user; a permanent desk has none, so no override is offered.
                    "QUserName", h == null || h.permanent ? "" : h.user, "UserName", h == null ? "" : h.user,
                    "UserFullPhoneNumber", holder == null ? "" : holder.phone, "UserSiteCode", site.siteId,
                    "UserExten", holder == null ? "" : holder.exten, "DeskONDynamic", dynamic.toString(),
                    "DeskImage", ""));
        }
        return Reply.json(list);
    }

    static Reply floorLimit(Req req, State st) {
        Site site = st.site(req);
        Floor f = site == null ? null : st.floor(site, req.s("FloorID"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (f != null) {
            list.add(obj("LimitNumberperDay", f.limitPerDay));
        }
        return Reply.json(list);
    }

    /** Bookings on the floor per day from StartDate to Endate. */
    static Reply bookingsPerDay(Req req, State st) {
        Site site = st.site(req);
        Floor f = site == null ? null : st.floor(site, req.s("FloorID"));
        LocalDateTime from = Dates.parse(req.s("StartDate")), to = Dates.parse(req.s("Endate"));
        List<Map<String, Object>> days = new ArrayList<>();
        if (f != null && from != null) {
            LocalDate last = to == null ? from.toLocalDate() : to.toLocalDate();
            for (LocalDate day = from.toLocalDate(); !day.isAfter(last) && days.size() < 366; day = day.plusDays(1)) {
                days.add(obj("StartTime", day.atStartOfDay().format(Dates.ISO), "Count", bookings(st, site, f, day)));
            }
        }
        return Reply.json(obj("ContList", days));
    }

    /** The floor's reservations that start on day. */
    static int bookings(State st, Site site, Floor f, LocalDate day) {
        int n = 0;
        for (Reservation r : st.db.reservations) {
            Desk d = r.site.equalsIgnoreCase(site.siteId) ? st.desk(site, r.desk) : null;
            if (d != null && d.floor.equals(f.id) && r.from.toLocalDate().equals(day)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Whose own holds don't count: for check-in and swap the user's own booking or permanent desk
     * is free to them; for booking (NewReservation paths) every hold counts.
     */
    private static String viewer(Req req) {
        return req.path.toLowerCase().contains("/newreservation/") ? null : req.s("UserName");
    }

    static boolean blocked(Site site, Desk d) {
        return d.socialBlocked && site.options.containsKey("SocialDFeature") && site.options.get("SocialDFeature").getAsBoolean();
    }

    /** The time asked, or from now to the end of the building's day. */
    static LocalDateTime[] window(Req req, State st, Site site, Floor floor, String startName, String endName) {
        LocalDateTime now = st.now(site);
        LocalDateTime from = Dates.parse(req.s(startName)), to = Dates.parse(req.s(endName));
        if (from == null) {
            from = now;
        }
        if (to == null || !to.isAfter(from)) {
            LocalDateTime dayEnd = Dates.at(from.toLocalDate(), st.building(floor.building).dayEnd);
            to = dayEnd.isAfter(from) ? dayEnd : from.plusHours(1);
        }
        return new LocalDateTime[]{from, to};
    }
}
