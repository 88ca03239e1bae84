package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.CheckIn;
import stubserver.Seed.Desk;
import stubserver.Seed.Floor;
import stubserver.Seed.QrCode;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * The QR scanner's calls (QRScannerActivity, QRListviewActivity, QRScannerResultConfirmationActivity):
 * the desk a scanned code names, with one row per booking of it from now on (or one "Available"
 * row), "Denied" when the desk may not be taken by scanning; the scanning user's extension and
 * class-of-service limits; booking a desk that has bookings, checked against the rows the app
 * sends back. Desk bookings themselves go through ReservationApi.
 */
final class QrApi {

    private QrApi() {
    }

    static void register() {
        StubServer.route("/api/FlexCube/FlexCubedeskscan", QrApi::scan);
        StubServer.route("/api/FlexCube/FlexCubeUserInformation", QrApi::userInformation);
        StubServer.route("/api/FlexCube/FlexCubeConfirmationpost", QrApi::bookReserved);
    }

    static QrCode code(State st, Site site, String code) {
        for (QrCode q : st.db.qrCodes) {
            if (site != null && q.site.equalsIgnoreCase(site.siteId) && q.code.equals(code == null ? "" : code.trim())) {
                return q;
            }
        }
        return null;
    }

    /** The scanned desk's rows; none for a code the site doesn't know. */
    static Reply scan(Req req, State st) {
        Site site = st.site(req);
        QrCode q = code(st, site, req.s("Q_Code"));
        List<Map<String, Object>> list = new ArrayList<>();
        Desk d = q == null ? null : st.desk(site, q.desk);
        if (d == null) {
            return Reply.json(list);
        }
        if (!"all".equalsIgnoreCase(q.access) || d.onHold) {
            list.add(obj("DeskExten", "Denied", "DeskName", d.name, "Reserved", "Denied"));
            return Reply.json(list);
        }
        LocalDateTime now = st.now(site);
        boolean inUse = false;
        for (CheckIn c : st.db.checkIns) {
            inUse |= c.site.equalsIgnoreCase(site.siteId) && c.desk.equalsIgnoreCase(d.ext) && st.active(c, now);
        }
        List<Reservation> bookings = new ArrayList<>();
        for (Reservation r : st.db.reservations) {
            if (r.site.equalsIgnoreCase(site.siteId) && r.desk.equalsIgnoreCase(d.ext) && r.to.isAfter(now)) {
                bookings.add(r);
            }
        }
        bookings.sort((a, b) -> a.from.compareTo(b.from));
        for (Reservation r : bookings) {
            User holder = st.user(site, r.user);
            list.add(row(st, site, d, inUse, r.from.format(Dates.ISO), r.to.format(Dates.ISO),
                    "Reserved by " + (holder == null ? r.user : holder.name)));
        }
        if (list.isEmpty()) {
            list.add(row(st, site, d, inUse, "", "", "Available"));
        }
        return Reply.json(list);
    }

    private static Map<String, Object> row(State st, Site site, Desk d, boolean inUse, String from, String to, String state) {
        Floor f = st.floor(site, d.floor);
        return obj("MFloor", f.id, "DeskExten", d.ext, "DeskName", d.name, "DeskInUse", inUse, "DeskCircuit", d.ext,
                "DeskInUseActionPending", "", "DeskInUseVisitor", false, "TyDescription", st.type(d.type).name,
                "BuildingName", st.building(f.building).name, "MDescription", f.name, "QDoDateTime", from,
                "QEndDateTime", to, "Reserved", state);
    }

    /** The user's extension and class-of-service limits (days a booking may last, days ahead). */
    static Reply userInformation(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null && code(st, site, req.s("Q_code")) != null) {
            list.add(obj("UserExten", u.exten, "UserName", u.login, "UserInUse", !st.activeCheckIns(site, u).isEmpty(),
                    "UserOutDate", "", "UserOutMsg1", LoginApi.nz(u.outMessage), "UserOutPhone", LoginApi.nz(u.outPhone),
                    "UserJobTitle", "", "UserEmail", u.email, "UserPermResrv", u.permanentDesk == null ? "N" : "Y",
                    "CosDescription", "", "CosReserveLength", u.reserveLength, "CosReserveAdvance", u.reserveAdvance));
        }
        return Reply.json(list);
    }

    /**
     * Books a desk that has bookings: "already reserved" when the time overlaps a booked row of
     * Rmodel (the rows the scan listed), else as any booking (ReservationApi.confirm).
     */
    static Reply bookReserved(Req req, State st) {
        LocalDateTime from = Dates.parse(req.s("StartDateTime")), to = Dates.parse(req.s("EndDateTime"));
        if (from != null && to != null && req.p("Rmodel") != null) {
            for (JsonElement e : JsonParser.parseString(req.s("Rmodel")).getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                LocalDateTime rFrom = row.has("QDoDateTime") ? Dates.parse(row.get("QDoDateTime").getAsString()) : null;
                LocalDateTime rTo = row.has("QEndDateTime") ? Dates.parse(row.get("QEndDateTime").getAsString()) : null;
                if (rFrom != null && rTo != null && Dates.overlaps(rFrom, rTo, from, to)) {
                    return Reply.text("already reserved");
                }
            }
        }
        return ReservationApi.confirm(req, st);
    }
}
