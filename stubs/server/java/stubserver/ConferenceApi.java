/*
 * Handlers share the State and answer with JSON, plain text or an error. rooms searches from
 * startdate to the midnight after EndDate's day, or after startdate's day when EndDate is missing.
 * book counts calendar days between the two dates: 09:00 one day to 10:00 two days later is 2,
 * which Type 2 allows and Type 1 does not. A modify reuses the same record and unconfirms it.
 * References lose their leading letters, so R42 is looked up as 42. Orders and invitations accept
 * a body that is a JSON string holding the array, and store nothing unless every entry is valid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Building;
import stubserver.Seed.CateringOrder;
import stubserver.Seed.CateringProduct;
import stubserver.Seed.Desk;
import stubserver.Seed.Floor;
import stubserver.Seed.Notice;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Conference rooms (ConferenceReservation, ConferenceConfirmation): the rooms of a floor with
 * their capacity that are free over the days asked, booking a room (or changing a booking), the
 * site's users to invite, the catering catalogue and orders, and the SMS and invitation notices
 * (kept in the state, not sent). A room is a desk whose space type is a kind of room.
 */
final class ConferenceApi {

    private ConferenceApi() {
    }

    static void register() {
        StubServer.route("/api/Confirence/ReservationSearchspace", ConferenceApi::rooms);
        StubServer.route("/api/Confirence/ReservationSearchspaceModify", ConferenceApi::rooms);
        StubServer.route("/api/Confirence/ReservationSearchworkspace", ConferenceApi::rooms);
        StubServer.route("/api/Confirence/UserValidation", ConferenceApi::userValidation);
        StubServer.route("/api/Confirence/ConferenceConfirmation", ConferenceApi::book);
        StubServer.route("/api/NewReservation/InvitationUserslistview", ConferenceApi::participants);
        StubServer.route("/api/NewReservation/SentInvitationEmailReservation", ConferenceApi::invite);
        StubServer.route("/api/NewReservation/SentSMSReservation", ConferenceApi::sms);
        StubServer.route("/api/Catering/GetAllCateringProducts", ConferenceApi::products);
        StubServer.route("/api/Catering/CateringOrderConfirmation", ConferenceApi::order);
    }

    /**
     * The rooms of floor MFloor (or of every floor of Building when the floor is unknown) that no
     * one holds on the days from startdate to EndDate, leaving out booking QrefferenceNo (the one
     * being changed). Capacity, when sent, is the band the app shows ("10 or less", "10 to 20",
     * "20 or more"; "--ANY--" or "null" is any).
     */
    static Reply rooms(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDateTime from = Dates.parse(req.s("startdate")), to = Dates.parse(req.s("EndDate"));
        if (site == null || from == null) {
            return Reply.json(list);
        }
        to = (to == null ? from : to).toLocalDate().plusDays(1).atStartOfDay();
        Reservation skip = req.p("QrefferenceNo") == null ? null : find(st, site, req.s("QrefferenceNo"));
        List<Floor> floors = new ArrayList<>();
        Floor asked = st.floor(site, req.s("MFloor"));
        if (asked != null) {
            floors.add(asked);
        } else {
            Building b = st.building(req.i("Building", -1));
            if (b != null && b.site.equalsIgnoreCase(site.siteId)) {
                floors.addAll(st.floors(b.id));
            }
        }
        for (Floor f : floors) {
            for (Desk d : st.desks(f, "All")) {
                if (room(st, d) && fits(d.capacity, req.s("Capacity")) && !d.onHold
                        && st.hold(site, d, from, to, skip == null ? -1 : skip.recnum, null) == null) {
                    list.add(obj("DeskID", d.id, "DeskName", d.name, "DeskExten", d.ext, "DeskCircuit", d.ext,
                            "DeskCapacity", d.capacity, "BuildingName", st.building(f.building).name,
                            "DeskMapFloor", f.map, "DeskSiteCode", site.mapCode, "TySpaceTypeID", d.type,
                            "TyDescription", st.type(d.type).name, "TyResrvBufferMinutes", 0));
                }
            }
        }
        return Reply.json(list);
    }

    static boolean room(State st, Desk d) {
        return st.type(d.type).name.toLowerCase().contains("room");
    }

    private static boolean fits(int capacity, String band) {
        switch (band.toLowerCase()) {
            case "10 or less":
                return capacity <= 10;
            case "10 to 20":
                return capacity >= 10 && capacity <= 20;
            case "20 or more":
                return capacity >= 20;
            default:
                return true;
        }
    }

    static Reply userValidation(Req req, State st) {
        User u = st.user(st.site(req), req.s("UserName"));
        return Reply.json(u == null ? obj("ID", 0, "Message", "User not found") : obj("ID", u.id, "Message", "Valid"));
    }

    /**
     * Books room DeskExten from StartDateTime to EndDateTime for the pattern Type (1: one day,
     * 2: up to three days, 3: up to three weeks), or changes booking Record when Modify is true.
     */
    static Reply book(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return message("User not found");
        }
        Desk d = st.desk(site, req.s("DeskExten"));
        if (d == null || !room(st, d)) {
            return message("Room not found");
        }
        LocalDateTime from = Dates.parse(req.s("StartDateTime")), to = Dates.parse(req.s("EndDateTime"));
        Reservation old = null;
        if (Boolean.parseBoolean(req.s("Modify"))) {
            old = find(st, site, req.s("Record"));
            if (old == null || !old.user.equalsIgnoreCase(u.login)) {
                return message("Reservation not found");
            }
        }
        if (from == null || to == null) {
            return message("Invalid start or end date");
        }
        if (from.isBefore(st.now(site))) {
            return message("The start time has already passed");
        }
        if (!to.isAfter(from)) {
            return message("End time must be after start time");
        }
        long days = Duration.between(from.toLocalDate().atStartOfDay(), to.toLocalDate().atStartOfDay()).toDays();
        int type = req.i("Type", 1);
        if (days > (type == 1 ? 0 : type == 2 ? 2 : 20)) {
            return message(type == 1 ? "Only one day reservation" : type == 2 ? "Only three days reservation"
                    : "Reservation must be less than 3 weeks");
        }
        State.Hold h = st.hold(site, d, from, to, old == null ? -1 : old.recnum, null);
        if (h != null) {
            return message("Room " + d.name + (h.kind.equals("Occupied") ? " is occupied" : " is already reserved") + " for this time");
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
        r.notes = req.s("ReservationNote").equalsIgnoreCase("null") ? "" : req.s("ReservationNote");
        return message("Success");
    }

    private static Reply message(String text) {
        return Reply.json(obj("Message", text));
    }

    /** The booking with reference QrefferenceNo ("R" and its record number), as the modify screens read it. */
    static Reply booking(Req req, State st) {
        Site site = st.site(req);
        Reservation r = find(st, site, req.s("QrefferenceNo"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (r != null) {
            list.add(ReservationApi.row(st, site, r));
        }
        return Reply.json(list);
    }

    private static Reservation find(State st, Site site, String ref) {
        return site == null ? null : ReservationApi.find(st, site, ref.replaceFirst("^[A-Za-z]+", ""));
    }

    static Reply participants(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        if (site != null) {
            for (User u : st.users(site)) {
                if (u.enabled) {
                    list.add(obj("UserName", u.login));
                }
            }
        }
        return Reply.json(list);
    }

    /** Keeps the invitation of the participants in the body (UserName of each) to the booking. */
    static Reply invite(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return Reply.error(400, "User not found");
        }
        Notice n = notice("Invitation", site, u, req);
        n.subject = req.s("EmailSubject");
        n.start = req.s("StartDateTime");
        n.end = req.s("EndDateTime");
        for (JsonElement e : array(req.body)) {
            User p = st.user(site, string(e.getAsJsonObject(), "UserName"));
            if (p == null) {
                return Reply.error(400, "Unknown participant " + e);
            }
            n.participants.add(p.login);
            n.to = n.to == null ? p.email : n.to + "," + p.email;
        }
        st.db.notices.add(n);
        return Reply.text("Success");
    }

    /** Keeps the SMS notice of a booking, addressed to the user's phone. */
    static Reply sms(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return Reply.text("User not found");
        }
        Notice n = notice("SMS", site, u, req);
        n.to = u.phone;
        n.start = req.s("StartDate");
        n.end = req.s("EndDate");
        n.text = "Reservation of " + req.s("DeskName") + " at " + req.s("Location") + " from " + n.start + " to " + n.end;
        st.db.notices.add(n);
        return Reply.text("Success");
    }

    private static Notice notice(String kind, Site site, User u, Req req) {
        Notice n = new Notice();
        n.kind = kind;
        n.site = site.siteId;
        n.user = u.login;
        n.desk = req.s("DeskExten");
        return n;
    }

    static Reply products(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (CateringProduct p : st.db.cateringProducts) {
            if (site != null && p.site.equalsIgnoreCase(site.siteId) && !p.discontinued) {
                list.add(obj("ProductID", p.id, "ProductName", p.name, "ProductDescription", p.description,
                        "UnitPrice", p.unitPrice, "LeadDays", p.leadDays, "LeadHours", p.leadHours, "Discontinued", false,
                        "ProductCategoryDescription", p.category, "StartDeliveryTime", p.startDeliveryTime,
                        "EndDeliveryTime", p.endDeliveryTime));
            }
        }
        return Reply.json(list);
    }

    /** Keeps the items of the body (the app's catering confirmation models) for room DeskExten. */
    static Reply order(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null || st.desk(site, req.s("DeskExten")) == null) {
            return Reply.error(400, "User or room not found");
        }
        List<CateringOrder> items = new ArrayList<>();
        for (JsonElement e : array(req.body)) {
            JsonObject o = e.getAsJsonObject();
            CateringProduct p = product(st, site, o.get("ProductID").getAsInt());
            int quantity = o.get("Quantity").getAsInt();
            if (p == null || quantity < 1) {
                return Reply.error(400, "Unknown product or quantity " + o);
            }
            CateringOrder c = new CateringOrder();
            c.site = site.siteId;
            c.user = u.login;
            c.desk = req.s("DeskExten");
            c.adminUser = req.s("AdminUser");
            c.productId = p.id;
            c.productName = p.name;
            c.quantity = quantity;
            c.unitPrice = (int) p.unitPrice;
            c.deliveryDate = first(o, "DeliveryDate");
            c.deliveryTime = first(o, "DeliveryTime");
            items.add(c);
        }
        st.db.cateringOrders.addAll(items);
        return Reply.text("Success");
    }

    private static CateringProduct product(State st, Site site, int id) {
        for (CateringProduct p : st.db.cateringProducts) {
            if (p.id == id && p.site.equalsIgnoreCase(site.siteId) && !p.discontinued) {
                return p;
            }
        }
        return null;
    }

    /** The body as a JSON array; the app sends it as a JSON string holding the array's text. */
    private static JsonArray array(String body) {
        JsonElement e = JsonParser.parseString(body.isEmpty() ? "[]" : body);
        return e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonArray() : e.getAsJsonArray();
    }

    private static String first(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0 ? "" : e.getAsJsonArray().get(0).getAsString();
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
