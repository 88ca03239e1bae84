/*
 * Each handler gets the request and the shared State, and answers through Reply. The check-in
 * takes only beacons whose BeaconTag equals the configured tag exactly, and collects their trimmed
 * Attachments once each, in body order. For each desk it picks the last stored reservation of the
 * user that covers now: from at or before now, and to after it. Every success adds a new CheckIn
 * running from now to that reservation's end.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Seed.BeaconConfig;
import stubserver.Seed.CheckIn;
import stubserver.Seed.Desk;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Beacon auto check-in (MainActivity's Beacon tile): the site's beacon configuration, and the
 * check-in at the desks that the beacons near the user tag (each beacon's attachment names the
 * desk's extension) where the user holds a reservation now.
 */
final class BeaconApi {

    private BeaconApi() {
    }

    static void register() {
        StubServer.route("/api/DFBeacon/GetBeaconAppID", BeaconApi::configuration);
        StubServer.route("/api/DFBeacon/DFBeaconCheckReservation", BeaconApi::checkReservation);
    }

    /** The site's configuration as a one-row list; none configured: an empty list. */
    static Reply configuration(Req req, State st) {
        List<Map<String, Object>> list = new ArrayList<>();
        BeaconConfig c = config(st, st.site(req));
        if (c != null) {
            list.add(obj("BeaconID", null, "BeaconTag", c.tag, "AppKey", c.attachmentKey, "AppID", c.appId,
                    "Token", c.token, "BeaconRange", c.range));
        }
        return Reply.json(list);
    }

    static BeaconConfig config(State st, Site site) {
        if (site != null) {
            for (BeaconConfig c : st.db.beaconConfigs) {
                if (c.site.equalsIgnoreCase(site.siteId)) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * The body lists the beacons in range (BeaconID, BeaconTag, Attachments). One row per desk they
     * tag: "Success" with the reservation when the user was checked in there, else why not.
     */
    static Reply checkReservation(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        BeaconConfig c = config(st, site);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (u == null || c == null) {
            return Reply.json(rows);
        }
        Set<String> exts = new LinkedHashSet<>();
        JsonElement body = JsonParser.parseString(req.body.isEmpty() ? "[]" : req.body);
        for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("BeaconTag") && c.tag.equals(b.get("BeaconTag").getAsString()) && b.has("Attachments")) {
                exts.add(b.get("Attachments").getAsString().trim());
            }
        }
        LocalDateTime now = st.now(site);
        for (String ext : exts) {
            Desk d = st.desk(site, ext);
            Reservation r = null;
            for (Reservation x : st.db.reservations) {
                if (d != null && x.site.equalsIgnoreCase(site.siteId) && x.user.equalsIgnoreCase(u.login)
                        && x.desk.equalsIgnoreCase(d.ext) && !x.from.isAfter(now) && x.to.isAfter(now)) {
                    r = x;
                }
            }
            if (r == null) {
                rows.add(obj("Status", "No reservation", "DeskName", d == null ? ext : d.name, "QDeskExten", ext,
                        "QUserName", u.login));
                continue;
            }
            CheckIn in = new CheckIn();
            in.id = st.nextId();
            in.site = site.siteId;
            in.user = u.login;
            in.desk = d.ext;
            in.from = now;
            in.to = r.to;
            st.db.checkIns.add(in);
            r.confirmed = true;
            rows.add(obj("Status", "Success", "QRecnum", r.recnum, "QDeskExten", d.ext, "DeskName", d.name,
                    "QDoDateTime", r.from.format(Dates.ISO), "QEndDateTime", r.to.format(Dates.ISO),
                    "QOriginDateTime", now.format(Dates.ISO), "QUserName", u.login, "QConfirmed", "Y"));
        }
        return Reply.json(rows);
    }
}
