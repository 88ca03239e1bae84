/*
 * Every handler looks up the site and user from the request and works on the shared State lists. A
 * check-out sets checkedOut and moves the check-in's end to now rather than removing it. checkIn
 * and swap test each desk through refusal: on hold, then social distancing, then another hold over
 * the span, with the user's login passed to State.hold. checkIn adds nothing until every listed
 * desk passes, so a group with one taken desk books none. add then marks the user's overlapping
 * reservations of that desk confirmed. In swap, an EndDate that is missing or not after now keeps
 * the old check-in's end.
 */
package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.CheckIn;
import stubserver.Seed.Desk;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Check-in, check-out and swap (MainActivity's gates, CheckIn*, Checkout*, SwapDesk* screens):
 * whether the user is checked in (once or at several desks), checking in at free desks from now
 * to the end time asked, the desks to check out of and checking out, and moving a check-in to
 * another desk. Calls the app reads as plain text answer text.
 */
final class CheckInApi {

    private CheckInApi() {
    }

    static void register() {
        StubServer.route("/api/SwapDesk/Validate", CheckInApi::validate);
        StubServer.route("/api/SwapDesk/Multicheckint", CheckInApi::multiCheckIn);
        StubServer.route("/api/Checkin/CheckinConfirmation", CheckInApi::checkIn);
        StubServer.route("/api/Checkout/Checkout", CheckInApi::checkedInDesks);
        StubServer.route("/api/Checkout/CheckConfirm", CheckInApi::checkOut);
        StubServer.route("/api/SwapDesk/SwapDeskgetConfirm", CheckInApi::currentDesk);
        StubServer.route("/api/SwapDesk/SwapDeskpostConfirm", CheckInApi::swap);
    }

    /** RecCon: Message "true" when the user is checked in now, else "false". */
    static Reply validate(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        return Reply.json(obj("Message", String.valueOf(u != null && !st.activeCheckIns(site, u).isEmpty())));
    }

    /** "True" when the user is checked in at more than one desk. */
    static Reply multiCheckIn(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        return Reply.text(u != null && st.activeCheckIns(site, u).size() > 1 ? "True" : "False");
    }

    /** Checks the user in at DeskExten (several, comma-joined, for a group) until EndDate. */
    static Reply checkIn(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return Reply.text("User not found");
        }
        LocalDateTime now = st.now(site);
        LocalDateTime to = Dates.parse(req.s("EndDate"));
        if (to == null || !to.isAfter(now)) {
            return Reply.text("The end time must be later than now");
        }
        boolean multi = site.options.containsKey("MultiCheckIn") && site.options.get("MultiCheckIn").getAsBoolean();
        if (!multi && !st.activeCheckIns(site, u).isEmpty()) {
            return Reply.text("You are already checked in");
        }
        List<Desk> desks = new ArrayList<>();
        for (String ext : req.s("DeskExten").split(",")) {
            Desk d = st.desk(site, ext);
            String refusal = d == null ? "Desk " + ext.trim() + " not found" : refusal(st, site, u, d, now, to);
            if (refusal != null) {
                return Reply.text(refusal);
            }
            desks.add(d);
        }
        for (Desk d : desks) {
            add(st, site, u, d, now, to);
        }
        return Reply.text("Success");
    }

    /** The desks the user is checked in at, with the site's checkout notice in the first row. */
    static Reply checkedInDesks(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null) {
            for (CheckIn c : st.activeCheckIns(site, u)) {
                list.add(obj("DeskName", st.desk(site, c.desk).name, "DeskExten", c.desk,
                        "Message", list.isEmpty() ? LoginApi.nz(site.checkoutNotice) : ""));
            }
        }
        return Reply.json(list);
    }

    /** Ends the user's check-ins at DeskExten (comma-joined); keeps the away message and phone. */
    static Reply checkOut(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return Reply.text("User not found");
        }
        List<CheckIn> ending = new ArrayList<>();
        for (String ext : req.s("DeskExten").split(",")) {
            for (CheckIn c : st.activeCheckIns(site, u)) {
                if (c.desk.equalsIgnoreCase(ext.trim())) {
                    ending.add(c);
                }
            }
        }
        if (ending.isEmpty()) {
            return Reply.text("You are not checked in at " + req.s("DeskExten"));
        }
        LocalDateTime now = st.now(site);
        for (CheckIn c : ending) {
            c.checkedOut = true;
            c.to = now;
        }
        u.outMessage = req.s("Message").equalsIgnoreCase("null") ? "" : req.s("Message");
        u.outPhone = req.s("Phone").equalsIgnoreCase("null") ? "" : req.s("Phone");
        return Reply.text("Success");
    }

    static Reply currentDesk(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null) {
            for (CheckIn c : st.activeCheckIns(site, u)) {
                list.add(obj("DeskExten", c.desk, "DeskName", st.desk(site, c.desk).name));
            }
        }
        return Reply.json(list);
    }

    /** Moves the user's check-in from OldDeskExten to DeskExten until EndDate. */
    static Reply swap(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return Reply.text("User not found");
        }
        CheckIn old = null;
        for (CheckIn c : st.activeCheckIns(site, u)) {
            if (c.desk.equalsIgnoreCase(req.s("OldDeskExten"))) {
                old = c;
            }
        }
        if (old == null) {
            return Reply.text("You are not checked in at " + req.s("OldDeskExten"));
        }
        Desk d = st.desk(site, req.s("DeskExten"));
        LocalDateTime now = st.now(site);
        LocalDateTime to = Dates.parse(req.s("EndDate"));
        if (to == null || !to.isAfter(now)) {
            to = old.to;
        }
        String refusal = d == null ? "Desk not found" : d.ext.equalsIgnoreCase(old.desk)
                ? "That is the desk you are checked in at" : refusal(st, site, u, d, now, to);
        if (refusal != null) {
            return Reply.text(refusal);
        }
        old.checkedOut = true;
        old.to = now;
        add(st, site, u, d, now, to);
        return Reply.text("Success");
    }

    private static String refusal(State st, Site site, User u, Desk d, LocalDateTime from, LocalDateTime to) {
        if (d.onHold) {
            return "Desk " + d.name + " is on hold";
        }
        if (SpaceApi.blocked(site, d)) {
            return "Desk " + d.name + " is unavailable because of social distancing";
        }
        State.Hold h = st.hold(site, d, from, to, -1, u.login);
        if (h != null) {
            return "Desk " + d.name + (h.kind.equals("Occupied") ? " is occupied" : " is reserved") + " until "
                    + h.to.format(Dates.SHORT);
        }
        return null;
    }

    /** A check-in from now; the user's own booking of the desk then counts as confirmed. */
    private static void add(State st, Site site, User u, Desk d, LocalDateTime from, LocalDateTime to) {
        CheckIn c = new CheckIn();
        c.id = st.nextId();
        c.site = site.siteId;
        c.user = u.login;
        c.desk = d.ext;
        c.from = from;
        c.to = to;
        st.db.checkIns.add(c);
        for (Reservation r : st.db.reservations) {
            if (r.site.equalsIgnoreCase(site.siteId) && r.user.equalsIgnoreCase(u.login) && r.desk.equalsIgnoreCase(d.ext)
                    && Dates.overlaps(r.from, r.to, from, to)) {
                r.confirmed = true;
            }
        }
    }
}
