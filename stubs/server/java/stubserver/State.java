package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.Seed.Building;
import stubserver.Seed.CheckIn;
import stubserver.Seed.Desk;
import stubserver.Seed.Floor;
import stubserver.Seed.Release;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.SpaceType;
import stubserver.Seed.Timed;
import stubserver.Seed.User;

/**
 * The stub server's data in memory (stand-in for the site backend's database), loaded from the
 * seed file, and the look-ups the handlers share. Handlers run one at a time on it (StubServer
 * locks it), so nothing here is synchronized.
 */
final class State {

    final Seed db;
    private final Set<String> knownHosts = new HashSet<>();
    /** Site/user pairs whose password reset was asked for and not yet confirmed. */
    final Set<String> passwordResets = new HashSet<>();
    /** Issue reports sent from the app (IssueApi), newest last. */
    final List<Map<String, Object>> issueReports = new ArrayList<>();
    private int lastId = 100000;

    private State(Seed db) {
        this.db = db;
        for (Site s : db.sites) {
            knownHosts.add(s.host.toLowerCase(Locale.ROOT));
            knownHosts.add(hostOf(s.siteUrl));
        }
        for (Reservation r : db.reservations) {
            resolve(r, r.site);
        }
        for (Release r : db.releases) {
            resolve(r, r.site);
        }
        for (CheckIn c : db.checkIns) {
            LocalDateTime now = now(site(c.site));
            c.from = now.plusMinutes(Math.round(c.hoursFrom * 60));
            c.to = now.plusMinutes(Math.round(c.hoursTo * 60));
        }
    }

    static State load(Path seed) throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new State(new Gson().fromJson(in, Seed.class));
        }
    }

    private void resolve(Timed t, String siteId) {
        LocalDate today = now(site(siteId)).toLocalDate();
        t.from = Dates.at(today.plusDays(t.day), t.start);
        t.to = Dates.at(today.plusDays(t.endDay != null ? t.endDay : t.day), t.end);
    }

    static String hostOf(String url) {
        String h = URI.create(url).getHost();
        return h == null ? "" : h.toLowerCase(Locale.ROOT);
    }

    int nextId() {
        return ++lastId;
    }

    // ---- sites and users ----

    /** Whether host may answer for the site: its API host or its own URL's host. A host the seed
     *  doesn't name (127.0.0.1, localhost) sees every site. */
    boolean visible(Site s, String host) {
        return !knownHosts.contains(host) || s.host.equalsIgnoreCase(host) || hostOf(s.siteUrl).equals(host);
    }

    Site site(String siteId) {
        for (Site s : db.sites) {
            if (s.siteId.equalsIgnoreCase(siteId == null ? "" : siteId.trim())) {
                return s;
            }
        }
        return null;
    }

    /** The site named by the request's SiteName, when the host asked serves it; else null. */
    Site site(Req req) {
        Site s = site(req.s("SiteName"));
        return s != null && visible(s, req.host) ? s : null;
    }

    User user(Site site, String login) {
        if (site == null || login == null) {
            return null;
        }
        for (User u : db.users) {
            if (u.site.equalsIgnoreCase(site.siteId) && u.login.equalsIgnoreCase(login.trim())) {
                return u;
            }
        }
        return null;
    }

    User userById(Site site, int id) {
        for (User u : db.users) {
            if (u.id == id && (site == null || u.site.equalsIgnoreCase(site.siteId))) {
                return u;
            }
        }
        return null;
    }

    List<User> users(Site site) {
        List<User> list = new ArrayList<>();
        for (User u : db.users) {
            if (u.site.equalsIgnoreCase(site.siteId)) {
                list.add(u);
            }
        }
        return list;
    }

    LocalDateTime now(Site site) {
        return LocalDateTime.now(site == null ? ZoneId.systemDefault() : ZoneId.of(site.zone));
    }

    /** The text of key in language, else in English, else the key itself. */
    String text(String language, String key) {
        Map<String, String> texts = db.translations.get(language == null ? "en" : language.toLowerCase(Locale.ROOT));
        if (texts != null && texts.get(key) != null) {
            return texts.get(key);
        }
        Map<String, String> en = db.translations.get("en");
        return en != null && en.get(key) != null ? en.get(key) : key.replace('_', ' ');
    }

    // ---- places ----

    List<Building> buildings(Site site) {
        List<Building> list = new ArrayList<>();
        for (Building b : db.buildings) {
            if (b.site.equalsIgnoreCase(site.siteId)) {
                list.add(b);
            }
        }
        return list;
    }

    Building building(int id) {
        for (Building b : db.buildings) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    List<Floor> floors(int buildingId) {
        List<Floor> list = new ArrayList<>();
        for (Floor f : db.floors) {
            if (f.building == buildingId) {
                list.add(f);
            }
        }
        return list;
    }

    /** The site's floor with that ID (or, failing that, that name). */
    Floor floor(Site site, String idOrName) {
        for (Floor f : db.floors) {
            Building b = building(f.building);
            if (b != null && b.site.equalsIgnoreCase(site.siteId)
                    && (f.id.equals(idOrName) || f.name.equalsIgnoreCase(idOrName))) {
                return f;
            }
        }
        return null;
    }

    List<SpaceType> types(Site site) {
        List<SpaceType> list = new ArrayList<>();
        for (SpaceType t : db.spaceTypes) {
            if (t.site.equalsIgnoreCase(site.siteId)) {
                list.add(t);
            }
        }
        return list;
    }

    SpaceType type(int id) {
        for (SpaceType t : db.spaceTypes) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    Desk desk(Site site, String ext) {
        for (Desk d : db.desks) {
            if (d.site.equalsIgnoreCase(site.siteId) && d.ext.equalsIgnoreCase(ext == null ? "" : ext.trim())) {
                return d;
            }
        }
        return null;
    }

    /** The floor's desks of the type named typeName; "All", "" or null means every type. */
    List<Desk> desks(Floor floor, String typeName) {
        boolean all = typeName == null || typeName.isEmpty() || typeName.equalsIgnoreCase("All");
        List<Desk> list = new ArrayList<>();
        for (Desk d : db.desks) {
            if (d.floor.equals(floor.id) && (all || type(d.type).name.equalsIgnoreCase(typeName.trim()))) {
                list.add(d);
            }
        }
        return list;
    }

    String location(Site site, Desk d) {
        Floor f = floor(site, d.floor);
        return site.siteId + "<br>" + building(f.building).name + "<br>" + f.name;
    }

    // ---- who holds a desk ----

    /** What keeps a desk from others over a time: a check-in, a reservation or a permanent owner. */
    static final class Hold {
        final String kind, user;
        final LocalDateTime from, to;
        /** A permanent owner's hold: no reservation record stands behind it. */
        boolean permanent;

        Hold(String kind, String user, LocalDateTime from, LocalDateTime to) {
            this.kind = kind;
            this.user = user;
            this.from = from;
            this.to = to;
        }
    }

    boolean active(CheckIn c, LocalDateTime now) {
        return !c.checkedOut && !c.from.isAfter(now) && c.to.isAfter(now);
    }

    /** The user's check-ins running now. */
    List<CheckIn> activeCheckIns(Site site, User u) {
        List<CheckIn> list = new ArrayList<>();
        LocalDateTime now = now(site);
        for (CheckIn c : db.checkIns) {
            if (c.site.equalsIgnoreCase(site.siteId) && c.user.equalsIgnoreCase(u.login) && active(c, now)) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * What holds desk d over [from, to) for someone other than forUser (null: anyone), leaving out
     * reservation skipRecnum (the one being modified). Null when the desk is free.
     */
    Hold hold(Site site, Desk d, LocalDateTime from, LocalDateTime to, int skipRecnum, String forUser) {
        LocalDateTime now = now(site);
        for (CheckIn c : db.checkIns) {
            if (c.site.equalsIgnoreCase(site.siteId) && c.desk.equalsIgnoreCase(d.ext) && !c.checkedOut
                    && c.to.isAfter(now) && Dates.overlaps(c.from, c.to, from, to) && !c.user.equalsIgnoreCase(forUser)) {
                return new Hold("Occupied", c.user, c.from, c.to);
            }
        }
        for (Reservation r : db.reservations) {
            if (r.site.equalsIgnoreCase(site.siteId) && r.desk.equalsIgnoreCase(d.ext) && r.recnum != skipRecnum
                    && Dates.overlaps(r.from, r.to, from, to) && !r.user.equalsIgnoreCase(forUser)) {
                return new Hold("Reservation", r.user, r.from, r.to);
            }
        }
        for (User u : users(site)) {
            if (d.ext.equalsIgnoreCase(u.permanentDesk) && !u.login.equalsIgnoreCase(forUser) && !released(site, d, from, to)) {
                Hold h = new Hold("Reservation", u.login, from, to);
                h.permanent = true;
                return h;
            }
        }
        return null;
    }

    /** Whether a release period of the permanent desk covers all of [from, to). */
    private boolean released(Site site, Desk d, LocalDateTime from, LocalDateTime to) {
        for (Release r : db.releases) {
            if (r.site.equalsIgnoreCase(site.siteId) && r.desk.equalsIgnoreCase(d.ext)
                    && !r.from.isAfter(from) && !r.to.isBefore(to)) {
                return true;
            }
        }
        return false;
    }
}
