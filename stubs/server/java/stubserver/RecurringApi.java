/*
 * Answers the recurring-reservation routes from the in-memory State. It expands a daily, weekly or
 * monthly pattern into at most MAX_DATES start/end pairs, each end moved to the next day when it
 * is not after its start. For each desk it reports which of those pairs clash with an existing
 * hold, skipping the reservations of the series being changed. Confirmation runs the same refusal
 * checks as the validation route on every pair before anything is stored. Only when all pairs pass
 * does it drop the old series' reservations and add one Reservation per pair under the Series ref.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import stubserver.Seed.Building;
import stubserver.Seed.Desk;
import stubserver.Seed.Floor;
import stubserver.Seed.Reservation;
import stubserver.Seed.Series;
import stubserver.Seed.Site;
import stubserver.Seed.SpaceType;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Recurring reservations (RecurringReservation, Recuring_Search, RecurringMapviewActivity, the
 * Conflict* screens, recurringconfirm): the default range and limits, the dates a daily, weekly or
 * monthly pattern gives in a range, the desks of a floor with the dates on which each is taken,
 * the bookings behind those clashes, free desks to put on clashing dates, checking a desk (or the
 * per-date alternates) before confirmation, and storing a series (or replacing one) as one
 * reservation a date. The search answers an opaque querypart that the app sends back: the series
 * being changed and the dates found, so later calls see the same dates.
 */
final class RecurringApi {

    private static final DateTimeFormatter QUERY = DateTimeFormatter.ofPattern("yyyyMMddHHmm", Locale.US);
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US);
    /** At most this many dates in a series (about a year of days). */
    private static final int MAX_DATES = 400;

    private RecurringApi() {
    }

    static void register() {
        StubServer.route("/api/Recuring/RecurringPageload", RecurringApi::pageLoad);
        StubServer.route("/api/Recuring/Recurringvalidation", RecurringApi::validation);
        StubServer.route("/api/Recuring/Recurringfiltering", RecurringApi::filtering);
        StubServer.route("/api/Recuring/Recurringvalidationerror", RecurringApi::check);
        StubServer.route("/api/Recuring/RecurringConflectView", RecurringApi::conflictView);
        StubServer.route("/api/Recuring/RecurringException", RecurringApi::conflictDates);
        StubServer.route("/api/Recuring/RecurringExceptionsecond", RecurringApi::alternates);
        StubServer.route("/api/Recuring/RecurringExceptionthird", RecurringApi::resolve);
        StubServer.route("/api/Recuring/ModifyRecurringfilling", RecurringApi::series);
        StubServer.route("/api/Recuring/RecurringConfirmations", RecurringApi::confirm);
    }

    /** The default range (tomorrow and the six days after it) and the user's longest series. */
    static Reply pageLoad(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null) {
            LocalDate start = st.now(site).toLocalDate().plusDays(1);
            list.add(obj("StartDate", start.format(Dates.US_DAY), "EndDate", start.plusDays(6).format(Dates.US_DAY),
                    "ReservationLength", String.valueOf(u.recurLength)));
        }
        return Reply.json(list);
    }

    /** [{Error: "Success"}], or why the range breaks the user's recurring limits. */
    static Reply validation(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        LocalDateTime from = Dates.parse(req.s("StartDate")), to = Dates.parse(req.s("EndDate"));
        String error = u == null ? "User not found" : limits(st, site, u, from, to);
        return Reply.json(List.of(obj("Error", error == null ? "Success" : error)));
    }

    /** Why a series from..to breaks the user's recurring rights and limits, or null. */
    private static String limits(State st, Site site, User u, LocalDateTime from, LocalDateTime to) {
        if (!"Y".equalsIgnoreCase(u.recurAllowed)) {
            return "You are not allowed for Recurring Reservation";
        }
        if (from == null || to == null) {
            return "Invalid start or end date";
        }
        if (to.toLocalDate().isBefore(from.toLocalDate())) {
            return "End date cannot be before start date";
        }
        if (u.recurLength > 0 && ChronoUnit.DAYS.between(from.toLocalDate(), to.toLocalDate()) > u.recurLength) {
            return "A recurring reservation can span at most " + u.recurLength + " day(s)";
        }
        LocalDate today = st.now(site).toLocalDate();
        if (u.recurAdvance > 0 && to.toLocalDate().isAfter(today.plusDays(u.recurAdvance))) {
            return "Recurring reservations can be made at most " + u.recurAdvance + " day(s) in advance";
        }
        return null;
    }

    /**
     * The desks of the floor and space type (not on hold), each with the dates of the pattern on
     * which it is taken; no desks when the pattern gives no date in the range.
     */
    static Reply filtering(Req req, State st) {
        Site site = st.site(req);
        Floor floor = site == null ? null : st.floor(site, req.s("MFloor"));
        List<Map<String, Object>> list = new ArrayList<>();
        List<LocalDateTime[]> dates = dates(req::s);
        if (floor == null || dates.isEmpty()) {
            return Reply.json(list);
        }
        String ref = Boolean.parseBoolean(req.s("modify")) ? req.s("Recordno") : "";
        String querypart = querypart(ref, dates);
        boolean socialFeature = site.options.containsKey("SocialDFeature") && site.options.get("SocialDFeature").getAsBoolean();
        for (Desk d : st.desks(floor, req.s("SpaceName"))) {
            if (d.onHold) {
                continue;
            }
            List<String> taken = new ArrayList<>();
            for (LocalDateTime[] date : dates) {
                if (clash(st, site, d, date, ref) != null) {
                    taken.add(date[0].format(Dates.US_DAY));
                }
            }
            SpaceType t = st.type(d.type);
            list.add(obj("querypart", querypart, "DeskID", d.id, "DeskName", d.name, "DeskExten", d.ext,
                    "DeskCircuit", d.ext, "DeskCapacity", d.capacity, "Conflicts", String.join(", ", taken),
                    "TySpaceTypeID", t.id, "TyDescription", t.name, "MDescription", floor.name,
                    "MBuildingID", floor.building, "DeskSiteCode", site.mapCode, "DeskMapFloor", floor.map,
                    "DeskXfloormap", d.x, "DeskYfloormap", d.y, "SocialFeatureOnOff", socialFeature,
                    "SocialDistance", !d.socialBlocked));
        }
        return Reply.json(list);
    }

    /**
     * RecCon "Success" when the user may book the desk on every date of the querypart (the
     * dates of series QReferenceNumber making way), else the reasons joined by "</br>". Sent with a desklist instead (the per-date alternates), it checks
     * that each clashing date has a desk and that desk is free then.
     */
    static Reply check(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return message("User not found");
        }
        List<String> errors = new ArrayList<>();
        if (req.p("desklist") != null) {
            String ref = req.s("QReferenceNumber");
            for (JsonElement e : array(req.s("desklist"))) {
                JsonObject o = e.getAsJsonObject();
                LocalDateTime from = Dates.parse(text(o, "QDoDateTime")), to = Dates.parse(text(o, "QEndDateTime"));
                Desk d = st.desk(site, text(o, "DeskExt"));
                if (from == null || to == null) {
                    errors.add("Invalid date");
                } else if (d == null) {
                    errors.add("Please assign a desk for " + from.format(SHOWN));
                } else {
                    addRefusal(errors, st, site, d, new LocalDateTime[]{from, to}, ref);
                }
            }
            if (errors.isEmpty() && array(req.s("desklist")).size() == 0) {
                errors.add("Please assign desks");
            }
        } else {
            String[] part = splitQuerypart(req.s("querypart"));
            List<LocalDateTime[]> dates = decode(part[1]);
            Desk d = st.desk(site, req.s("deskExten"));
            if (d == null) {
                return message("Desk not found");
            }
            if (dates.isEmpty()) {
                return message("No dates in the range");
            }
            String limit = limits(st, site, u, dates.get(0)[0], dates.get(dates.size() - 1)[1]);
            if (limit != null) {
                return message(limit);
            }
            for (LocalDateTime[] date : dates) {
                addRefusal(errors, st, site, d, date, req.s("QReferenceNumber"));
            }
        }
        return message(errors.isEmpty() ? "Success" : String.join("</br>", errors));
    }

    /** Adds why desk d can't be booked for date (a passed time, hold, social distance, clash, floor limit). */
    private static void addRefusal(List<String> errors, State st, Site site, Desk d, LocalDateTime[] date, String ref) {
        String when = date[0].format(SHOWN);
        if (!date[1].isAfter(st.now(site))) {
            errors.add("The reservation time of " + when + " has already passed");
        } else if (d.onHold) {
            errors.add("Desk " + d.name + " is on hold");
        } else if (SpaceApi.blocked(site, d)) {
            errors.add("Desk " + d.name + " is unavailable because of social distancing");
        } else {
            State.Hold h = clash(st, site, d, date, ref);
            Floor f = st.floor(site, d.floor);
            if (h != null) {
                errors.add("Desk " + d.name + (h.kind.equals("Occupied") ? " is occupied" : " is already reserved") + " on " + when);
            } else if (f.limitPerDay > 0 && SpaceApi.bookings(st, site, f, date[0].toLocalDate())
                    - own(st, ref, f, date[0].toLocalDate()) >= f.limitPerDay) {
                errors.add("The daily reservation limit of " + f.name + " has been reached on " + date[0].format(Dates.US_DAY));
            }
        }
    }

    /** The bookings (reservations, check-ins, permanent owners) that clash with the querypart on desk Curcuit. */
    static Reply conflictView(Req req, State st) {
        Site site = st.site(req);
        Desk d = site == null ? null : st.desk(site, req.s("Curcuit"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (d == null) {
            return Reply.json(list);
        }
        String[] part = splitQuerypart(req.s("querypart"));
        Floor f = st.floor(site, d.floor);
        for (LocalDateTime[] date : decode(part[1])) {
            State.Hold h = clash(st, site, d, date, part[0]);
            if (h != null) {
                User holder = st.user(site, h.user);
                list.add(obj("QUserName", h.user, "QDoDateTime", h.from.format(Dates.ISO), "QEndDateTime", h.to.format(Dates.ISO),
                        "QDeskExten", d.ext, "QDeskCircuit", d.ext, "DeskName", d.name, "SiteName", site.siteId,
                        "BuildingName", st.building(f.building).name, "BuildingID", f.building,
                        "TyDescription", st.type(d.type).name, "MDescription", f.name,
                        "userPhone", holder == null ? "" : holder.phone));
            }
        }
        return Reply.json(list);
    }

    /** The dates of the querypart on which the desk named DeskExten is taken, numbered from 1. */
    static Reply conflictDates(Req req, State st) {
        Site site = st.site(req);
        Desk d = site == null ? null : deskNamed(st, site, req.s("DeskExten"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (d == null) {
            return Reply.json(list);
        }
        String[] part = splitQuerypart(req.s("querypart"));
        for (LocalDateTime[] date : decode(part[1])) {
            if (clash(st, site, d, date, part[0]) != null) {
                list.add(obj("Row_Number", list.size() + 1, "QDoDateTime", date[0].format(Dates.ISO),
                        "QEndDateTime", date[1].format(Dates.ISO)));
            }
        }
        return Reply.json(list);
    }

    /**
     * Desks of the building, floor and space type that are free on every date of the querypart (or
     * on the one date it names), to put on a clashing date.
     */
    static Reply alternates(Req req, State st) {
        Site site = st.site(req);
        Building b = st.building(req.i("BuildingId", -1));
        List<Map<String, Object>> list = new ArrayList<>();
        if (site == null || b == null || !b.site.equalsIgnoreCase(site.siteId)) {
            return Reply.json(list);
        }
        String[] part = splitQuerypart(req.s("querypart"));
        List<LocalDateTime[]> dates = decode(part[1]);
        String ref = part[0];
        if (dates.isEmpty()) {
            dates = oneDate(req.s("querypart"), req.s("StartDatetime"), req.s("EndDatetime"));
            ref = Boolean.parseBoolean(req.s("modify")) ? req.s("Recordno") : "";
        }
        for (Floor f : st.floors(b.id)) {
            if (!req.s("MFloor").isEmpty() && !f.id.equals(req.s("MFloor"))) {
                continue;
            }
            for (Desk d : st.desks(f, req.s("SpaceName"))) {
                boolean free = !d.onHold && !SpaceApi.blocked(site, d) && !dates.isEmpty();
                for (LocalDateTime[] date : dates) {
                    free &= clash(st, site, d, date, ref) == null;
                }
                if (free) {
                    SpaceType t = st.type(d.type);
                    list.add(obj("DeskID", d.id, "DeskName", d.name, "DeskExten", d.ext, "DeskCircuit", d.ext,
                            "TySpaceTypeID", t.id, "TyDescription", t.name, "MDescription", f.name,
                            "MBuildingID", b.id, "Building", b.name, "DeskCapacity", d.capacity,
                            "DeskSiteCode", site.mapCode, "DeskMapFloor", f.map, "DeskXfloormap", d.x, "DeskYfloormap", d.y));
                }
            }
        }
        return Reply.json(list);
    }

    /** [{date, deskName: "Resolved"}] when desk DeskName2 is free on date DateId, else why not. */
    static Reply resolve(Req req, State st) {
        Site site = st.site(req);
        Desk d = site == null ? null : deskNamed(st, site, req.s("DeskName2"));
        List<LocalDateTime[]> dates = oneDate(req.s("DateId"), req.s("StartDate"), req.s("EndDate"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (d == null || dates.isEmpty()) {
            return Reply.json(list);
        }
        List<String> errors = new ArrayList<>();
        addRefusal(errors, st, site, d, dates.get(0), "");
        list.add(obj("date", dates.get(0)[0].format(Dates.US_DAY), "deskName", errors.isEmpty() ? "Resolved" : errors.get(0)));
        return Reply.json(list);
    }

    /** The stored series QrefferenceNo of the user, as the modify screen fills itself from it. */
    static Reply series(Req req, State st) {
        Site site = st.site(req);
        Series s = find(st, site, req.s("QrefferenceNo"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (s == null) {
            // Not a series: a single (conference) booking being changed.
            return ConferenceApi.booking(req, st);
        }
        if (!s.user.equalsIgnoreCase(req.s("User"))) {
            return Reply.json(list);
        }
        Desk d = st.desk(site, s.desk);
        int typeId = 0;
        for (SpaceType t : st.types(site)) {
            typeId = t.name.equalsIgnoreCase(s.spaceName) ? t.id : typeId;
        }
        int first = 0;
        for (Reservation r : st.db.reservations) {
            first = first == 0 && s.ref.equals(r.series) ? r.recnum : first;
        }
        list.add(obj("QRecnum", first, "QReferenceNumber", s.ref, "QRecurringReservation", "Y", "QUserName", s.user,
                "QDeskExten", d.ext, "QDeskCircuit", d.ext, "DeskID", d.id, "DeskName", d.name,
                "MBuildingID", s.building, "MFloor", s.floor, "TySpaceTypeID", typeId, "type", s.type, "Pattern", s.pattern,
                "QDodate", s.from.toLocalDate().format(Dates.DAY), "QDoTime", s.from.format(Dates.TIME),
                "QEnddate", s.to.toLocalDate().format(Dates.DAY), "QEndTime", s.to.format(Dates.TIME),
                "Notes", s.notes == null ? "" : s.notes));
        return Reply.json(list);
    }

    /**
     * Books the series (JSON body) as one reservation a date, on DeskExt or, where Rmodel names one,
     * that date's alternate; with Modify, replaces series Recordno. Nothing is stored unless every
     * date can be booked.
     */
    static Reply confirm(Req req, State st) {
        Site site = st.site(req);
        Map<String, String> body = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonObject json = JsonParser.parseString(req.body.isEmpty() ? "{}" : req.body).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            body.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString().trim());
        }
        Function<String, String> p = name -> body.getOrDefault(name, "");
        User u = st.user(site, p.apply("UserName"));
        Desk d = u == null ? null : st.desk(site, p.apply("DeskExt"));
        if (u == null || d == null) {
            return message(u == null ? "User not found" : "Desk not found");
        }
        Series old = null;
        if (Boolean.parseBoolean(p.apply("Modify"))) {
            old = find(st, site, p.apply("Recordno"));
            if (old == null || !old.user.equalsIgnoreCase(u.login)) {
                return message("Reservation not found");
            }
        }
        String ref = old == null ? "" : old.ref;
        List<LocalDateTime[]> dates = dates(p);
        LocalDateTime from = Dates.parse(p.apply("StartDateTime")), to = Dates.parse(p.apply("EndDateTime"));
        String limit = limits(st, site, u, from, to);
        if (limit != null || dates.isEmpty()) {
            return message(limit != null ? limit : "No dates in the range");
        }
        Map<LocalDateTime, Desk> alternates = new LinkedHashMap<>();
        for (JsonElement e : array(p.apply("Rmodel"))) {
            JsonObject o = e.getAsJsonObject();
            Desk alternate = st.desk(site, text(o, "DeskExt"));
            if (alternate != null && Dates.parse(text(o, "QDoDateTime")) != null) {
                alternates.put(Dates.parse(text(o, "QDoDateTime")), alternate);
            }
        }
        List<String> errors = new ArrayList<>();
        for (LocalDateTime[] date : dates) {
            addRefusal(errors, st, site, alternates.getOrDefault(date[0], d), date, ref);
        }
        if (!errors.isEmpty()) {
            return message(String.join("</br>", errors));
        }
        Series s = old != null ? old : new Series();
        if (old == null) {
            s.ref = "S" + st.nextId();
            s.site = site.siteId;
            s.user = u.login;
            st.db.series.add(s);
        } else {
            st.db.reservations.removeIf(r -> s.ref.equals(r.series));
            s.modifyReason = p.apply("ModifyReason");
        }
        Floor f = st.floor(site, d.floor);
        s.desk = d.ext;
        s.building = f.building;
        s.floor = f.id;
        s.spaceName = p.apply("SpaceName");
        s.from = from;
        s.to = to;
        s.notes = p.apply("ReservationNote");
        pattern(s, p);
        for (LocalDateTime[] date : dates) {
            Reservation r = new Reservation();
            r.recnum = st.nextId();
            r.site = site.siteId;
            r.user = u.login;
            r.desk = alternates.getOrDefault(date[0], d).ext;
            r.from = date[0];
            r.to = date[1];
            r.notes = s.notes;
            r.modifyReason = s.modifyReason;
            r.series = s.ref;
            st.db.reservations.add(r);
        }
        return message("Success");
    }

    // ---- the pattern ----

    /**
     * The dates (start and end of each) that the pattern gives from the start's day to the end's
     * day, at the start's and end's time of day. Daily: every day, or Monday to Friday with
     * dailycheck. Weekly: the weekdays of weeklyValue (1 Monday .. 7 Sunday) every
     * weeklydropdrownlistselect weeks from the start's week. Monthly: with Day, day Daytxtday (the
     * month's last day when shorter) every daymonth months; with the, the ddlthemonth-th (5: last)
     * weekday ddltheday (1 Sunday .. 7 Saturday) every themonth months; from the start's month.
     */
    static List<LocalDateTime[]> dates(Function<String, String> p) {
        List<LocalDateTime[]> dates = new ArrayList<>();
        LocalDateTime from = Dates.parse(p.apply("StartDatetime")), to = Dates.parse(p.apply("EndDatetime"));
        if (from == null || to == null) {
            return dates;
        }
        LocalDate first = from.toLocalDate(), last = to.toLocalDate();
        List<LocalDate> days = new ArrayList<>();
        if (!p.apply("daily").isEmpty()) {
            boolean weekdays = Boolean.parseBoolean(p.apply("dailycheck"));
            for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
                if (!weekdays || day.getDayOfWeek().getValue() <= 5) {
                    days.add(day);
                }
            }
        } else if (!p.apply("weekly").isEmpty()) {
            int every = number(p.apply("weeklydropdrownlistselect"), 1);
            List<String> weekdays = List.of(p.apply("weeklyValue").split(","));
            LocalDate week = first.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
                long weeks = ChronoUnit.WEEKS.between(week, day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
                if (weekdays.contains(String.valueOf(day.getDayOfWeek().getValue())) && weeks % every == 0) {
                    days.add(day);
                }
            }
        } else if (!p.apply("monthly").isEmpty()) {
            boolean byDay = Boolean.parseBoolean(p.apply("Day"));
            int every = number(p.apply(byDay ? "daymonth" : "themonth"), 0);
            int dayOfMonth = number(p.apply("Daytxtday"), 0), ordinal = number(p.apply("ddlthemonth"), 0);
            int weekday = number(p.apply("ddltheday"), 0);
            boolean valid = every > 0 && (byDay ? dayOfMonth >= 1 && dayOfMonth <= 31
                    : Boolean.parseBoolean(p.apply("the")) && ordinal >= 1 && ordinal <= 5 && weekday >= 1 && weekday <= 7);
            for (YearMonth m = YearMonth.from(first); valid && !m.atDay(1).isAfter(last); m = m.plusMonths(every)) {
                LocalDate day;
                if (byDay) {
                    day = m.atDay(Math.min(dayOfMonth, m.lengthOfMonth()));
                } else {
                    DayOfWeek w = weekday == 1 ? DayOfWeek.SUNDAY : DayOfWeek.of(weekday - 1);
                    day = ordinal == 5 ? m.atEndOfMonth().with(TemporalAdjusters.lastInMonth(w))
                            : m.atDay(1).with(TemporalAdjusters.dayOfWeekInMonth(ordinal, w));
                }
                if (!day.isBefore(first) && !day.isAfter(last)) {
                    days.add(day);
                }
            }
        }
        for (LocalDate day : days.subList(0, Math.min(days.size(), MAX_DATES))) {
            LocalDateTime start = LocalDateTime.of(day, from.toLocalTime());
            LocalDateTime end = LocalDateTime.of(day, to.toLocalTime());
            dates.add(new LocalDateTime[]{start, end.isAfter(start) ? end : end.plusDays(1)});
        }
        return dates;
    }

    /** Stores the series' type and pattern text as the modify screen parses them. */
    private static void pattern(Series s, Function<String, String> p) {
        if (!p.apply("daily").isEmpty()) {
            s.type = "DAILY";
            s.pattern = Boolean.parseBoolean(p.apply("dailycheck")) ? "1" : "0";
        } else if (!p.apply("weekly").isEmpty()) {
            s.type = "WEEKLY";
            s.pattern = p.apply("weeklyValue") + "|" + number(p.apply("weeklydropdrownlistselect"), 1);
        } else {
            s.type = "MONTHLY";
            s.pattern = Boolean.parseBoolean(p.apply("Day")) ? p.apply("Daytxtday") + "|" + p.apply("daymonth")
                    : p.apply("ddlthemonth") + "," + p.apply("ddltheday") + "|" + p.apply("themonth");
        }
    }

    // ---- shared ----

    /** What holds desk d on date, leaving out the reservations of series ref (the one being changed). */
    static State.Hold clash(State st, Site site, Desk d, LocalDateTime[] date, String ref) {
        int skip = -1;
        for (Reservation r : st.db.reservations) {
            if (!ref.isEmpty() && ref.equals(r.series) && r.desk.equalsIgnoreCase(d.ext) && Dates.overlaps(r.from, r.to, date[0], date[1])) {
                skip = r.recnum;
            }
        }
        return st.hold(site, d, date[0], date[1], skip, null);
    }

    /** Reservations of series ref on floor f starting on day (they make way when it is changed). */
    private static int own(State st, String ref, Floor f, LocalDate day) {
        int n = 0;
        for (Reservation r : st.db.reservations) {
            Site site = st.site(r.site);
            Desk d = ref.isEmpty() || !ref.equals(r.series) ? null : st.desk(site, r.desk);
            n += d != null && d.floor.equals(f.id) && r.from.toLocalDate().equals(day) ? 1 : 0;
        }
        return n;
    }

    /** "ref|date,date,...", each date its start and end (yyyyMMddHHmm-yyyyMMddHHmm). */
    static String querypart(String ref, List<LocalDateTime[]> dates) {
        StringBuilder b = new StringBuilder(ref).append('|');
        for (LocalDateTime[] date : dates) {
            b.append(b.charAt(b.length() - 1) == '|' ? "" : ",").append(date[0].format(QUERY)).append('-').append(date[1].format(QUERY));
        }
        return b.toString();
    }

    /** The series ref and the dates text of a querypart ("" and "" when it isn't one). */
    static String[] splitQuerypart(String querypart) {
        int bar = querypart.indexOf('|');
        return bar < 0 ? new String[]{"", ""} : new String[]{querypart.substring(0, bar), querypart.substring(bar + 1)};
    }

    static List<LocalDateTime[]> decode(String text) {
        List<LocalDateTime[]> dates = new ArrayList<>();
        for (String date : text.isEmpty() ? new String[0] : text.split(",")) {
            String[] ends = date.split("-");
            try {
                dates.add(new LocalDateTime[]{LocalDateTime.parse(ends[0], QUERY), LocalDateTime.parse(ends[1], QUERY)});
            } catch (RuntimeException e) {
                return new ArrayList<>();
            }
        }
        return dates;
    }

    /** The one date day names, at the time of day of start and end; none when day isn't a date. */
    private static List<LocalDateTime[]> oneDate(String day, String start, String end) {
        List<LocalDateTime[]> dates = new ArrayList<>();
        LocalDateTime date = Dates.parse(day), from = Dates.parse(start), to = Dates.parse(end);
        if (date != null && from != null && to != null) {
            LocalDateTime s = LocalDateTime.of(date.toLocalDate(), from.toLocalTime());
            LocalDateTime e = LocalDateTime.of(date.toLocalDate(), to.toLocalTime());
            dates.add(new LocalDateTime[]{s, e.isAfter(s) ? e : e.plusDays(1)});
        }
        return dates;
    }

    static Series find(State st, Site site, String ref) {
        for (Series s : st.db.series) {
            if (site != null && s.site.equalsIgnoreCase(site.siteId) && s.ref.equalsIgnoreCase(ref.trim())) {
                return s;
            }
        }
        return null;
    }

    private static Desk deskNamed(State st, Site site, String name) {
        for (Desk d : st.db.desks) {
            if (d.site.equalsIgnoreCase(site.siteId) && d.name.equalsIgnoreCase(name.trim())) {
                return d;
            }
        }
        return null;
    }

    private static JsonArray array(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Reply message(String text) {
        return Reply.json(obj("Message", text));
    }
}
