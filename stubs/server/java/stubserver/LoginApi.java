package stubserver;

import com.google.gson.JsonElement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Seed.CheckIn;
import stubserver.Seed.Language;
import stubserver.Seed.Reservation;
import stubserver.Seed.Site;
import stubserver.Seed.Tile;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Logins and the user's own settings (LoginActivity, UsersList, MainActivity): password, SSO
 * e-mail and admin-picked logins answer the user's profile and the site's options; wrong
 * credentials answer UserID 0. Every site is a trial that has ended: each profile says IsTrial
 * with a TrialSiteDateTime before today, so the app refuses a non-admin login there.
 */
final class LoginApi {

    private LoginApi() {
    }

    static void register() {
        StubServer.route("/api/Login/Login", LoginApi::login);
        StubServer.route("/api/Login/LoginByEmail", LoginApi::loginByEmail);
        StubServer.route("/api/Login/AdminLoginByName", LoginApi::adminLoginByName);
        StubServer.route("/api/login/forgetpassword", LoginApi::forgetPassword);
        StubServer.route("/api/Login/adminloginnew", LoginApi::usersForAdmin);
        StubServer.route("/api/Login/UpdateLanguge", LoginApi::updateLanguage);
        StubServer.route("/api/Login/SocialDistanceaccespt", LoginApi::socialDistanceAccept);
        StubServer.route("/api/CheckIn/UserList", LoginApi::userList);
    }

    static Reply login(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null || !u.enabled || !u.password.equals(req.p("Password"))) {
            return Reply.json(refused(st, "Invalid username or password."));
        }
        return Reply.json(profile(st, site, u, "Success"));
    }

    /** SSO login: the identity provider has proven the e-mail; find its user on the site. */
    static Reply loginByEmail(Req req, State st) {
        Site site = st.site(req);
        User found = null;
        for (User u : site == null ? new ArrayList<User>() : st.users(site)) {
            if (u.email.equalsIgnoreCase(req.s("Email"))) {
                found = u;
            }
        }
        if (found == null) {
            return Reply.json(refused(st, "No user exists for " + req.s("Email")));
        }
        // The app goes on only when Message is "success"; any other text is shown to the user.
        return Reply.json(profile(st, site, found, found.enabled ? "success" : "This user is disabled."));
    }

    /**
     * An admin works as one of the site's users, picked by name: that user's profile, with the
     * Admin Panel tile that leads the admin back to the users list.
     */
    static Reply adminLoginByName(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null || !u.enabled) {
            return Reply.json(refused(st, "No such user."));
        }
        return Reply.json(profile(st, site, u, "Success", true));
    }

    /** Y "n" starts a password reset for a known user; another Y confirms the one started. */
    static Reply forgetPassword(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null || !u.enabled) {
            return Reply.json(obj("Message", "Invalid UserName"));
        }
        if (req.s("Y").equalsIgnoreCase("n")) {
            // A real server e-mails u.email a reset link here; the stub notes the request.
            st.passwordResets.add(site.siteId + "/" + u.login);
            return Reply.json(obj("Message", "Success"));
        }
        return Reply.json(obj("Message", st.passwordResets.remove(site.siteId + "/" + u.login)
                ? "Success" : "No password reset was requested for this user."));
    }

    /** The users an admin of the site may act for, with their reservation and presence. */
    static Reply usersForAdmin(Req req, State st) {
        Site site = st.site(req);
        User admin = st.user(site, req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (admin == null || !admin.admin) {
            return Reply.json(list);
        }
        LocalDateTime now = st.now(site);
        for (User u : st.users(site)) {
            if (u.admin || !u.enabled) {
                continue;
            }
            List<CheckIn> in = st.activeCheckIns(site, u);
            Reservation next = null;
            for (Reservation r : st.db.reservations) {
                if (r.site.equalsIgnoreCase(site.siteId) && r.user.equalsIgnoreCase(u.login) && r.to.isAfter(now)
                        && (next == null || r.from.isBefore(next.from))) {
                    next = r;
                }
            }
            String reserv = next == null ? "None" : st.desk(site, next.desk).name + " "
                    + next.from.format(Dates.SHORT) + " - " + next.to.format(Dates.SHORT);
            String status = !in.isEmpty() ? "Checked in at " + st.desk(site, in.get(0).desk).name
                    : u.outMessage != null && !u.outMessage.isEmpty() ? "Out: " + u.outMessage : "Not checked in";
            list.add(obj("UserID", u.id, "Name", u.name, "Phone", u.phone, "Department", u.department,
                    "GroupName", u.group, "Reserv", reserv, "Status", status, "UserInUse", !in.isEmpty(),
                    "UserCosTemplateID", u.cosTemplateID, "UserGroupID", 0, "UserSiteCode", site.siteId,
                    "UserFullPhoneNumber", u.phone, "UserVisitorDID", u.login, "UserOutMsg1", nz(u.outMessage),
                    "UserOutPhone", nz(u.outPhone), "UserAllowedDepartments", "", "TargetLanguages", u.language,
                    "DeskName", in.isEmpty() ? "" : st.desk(site, in.get(0).desk).name,
                    "DeskExten", in.isEmpty() ? "" : in.get(0).desk, "hide", ""));
        }
        return Reply.json(list);
    }

    static Reply updateLanguage(Req req, State st) {
        Site site = st.site(req);
        User u = st.user(site, req.s("UserName"));
        if (u == null) {
            return Reply.text("User not found");
        }
        String lang = req.s("Language").toLowerCase();
        for (Language l : st.db.languages) {
            if (l.key.equals(lang)) {
                u.language = lang;
                return Reply.text("Success");
            }
        }
        return Reply.text("Language not supported");
    }

    static Reply socialDistanceAccept(Req req, State st) {
        User u = st.user(st.site(req), req.s("UserName"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (u != null) {
            u.socialPolicy = true;
            list.add(obj("UserSocialPolicy", true));
        }
        return Reply.json(list);
    }

    static Reply userList(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        if (site != null) {
            for (User u : st.users(site)) {
                list.add(obj("UserID", String.valueOf(u.id), "UserName", u.login));
            }
        }
        return Reply.json(list);
    }

    // ---- the login reply ----

    private static Map<String, Object> refused(State st, String message) {
        Map<String, Object> go = new LinkedHashMap<>(st.db.globalOptionDefaults);
        go.put("UserID", 0);
        go.put("Message", message);
        return obj("globalOption", go, "Dashboards", new ArrayList<>(), "DashboardOthers", new ArrayList<>(),
                "Languages", languages(st));
    }

    static Map<String, Object> profile(State st, Site site, User u, String message) {
        return profile(st, site, u, message, u.admin);
    }

    /** The login reply of user u; adminPanel shows the Admin_Panel tile. */
    static Map<String, Object> profile(State st, Site site, User u, String message, boolean adminPanel) {
        Map<String, Object> go = new LinkedHashMap<>(st.db.globalOptionDefaults);
        for (Map.Entry<String, JsonElement> e : site.options.entrySet()) {
            go.put(e.getKey(), e.getValue());
        }
        // The trial check stays in force: it always ended before today, whatever the seed says.
        String trialEnd = st.now(site).toLocalDate().plusDays(Math.min(site.trialEnds, -1)).format(Dates.DAY);
        Object[] user = {"UserID", u.id, "UserName", u.login, "UserLogin", u.login, "Admin", u.admin,
                "UserEmail", u.email, "OEmail", u.email, "UserExten", u.exten, "UserFullPhoneNumber", u.phone,
                "UserDept", u.department, "UserEnabled", "Y", "UserSiteCode", site.siteId,
                "llGlobalSiteName", site.siteId, "SiteURL", site.siteUrl, "llSiteURL", site.siteUrl,
                "LOGO", site.logo, "SiteType", site.siteType, "TimeZone", site.timeZone, "V_Name", site.version,
                "CosTemplateID", u.cosTemplateID, "UserCosTemplateID", u.cosTemplateID,
                "CosReserveLength", u.reserveLength, "CosReserveAdvance", u.reserveAdvance,
                "CosRecurReserveLength", u.recurLength, "CosRecurReserveAdvance", u.recurAdvance,
                "CosRecurAllowed", u.recurAllowed, "CosPriority", u.priority,
                "TargetLanguages", u.language, "DLanguage", u.language, "UserSocialPolicy", u.socialPolicy,
                "UserPermResrv", u.permanentDesk != null ? "Y" : "N",
                "UserPermResrvDeskExten", u.permanentDesk != null ? u.permanentDesk : "",
                "UserOutMsg1", nz(u.outMessage), "UserOutPhone", nz(u.outPhone),
                "IsTrial", true, "TrialSiteDateTime", trialEnd, "Message", message};
        for (int i = 0; i < user.length; i += 2) {
            go.put((String) user[i], user[i + 1]);
        }
        return obj("globalOption", go, "Dashboards", tiles(st, site.tiles, u, adminPanel), "DashboardOthers",
                tiles(st, site.otherTiles, u, adminPanel), "Languages", languages(st));
    }

    /** The dashboard tiles with their labels in the user's language; Admin_Panel for admins only. */
    private static List<Map<String, Object>> tiles(State st, List<Tile> tiles, User u, boolean adminPanel) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < tiles.size(); i++) {
            Tile t = tiles.get(i);
            boolean show = t.show && (adminPanel || !t.key.equalsIgnoreCase("Admin_Panel"));
            list.add(obj("ID", i + 1, "Lable_Key", t.key, "Lable_Value", st.text(u.language, t.key), "IsShow", show));
        }
        return list;
    }

    private static List<Map<String, Object>> languages(State st) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Language l : st.db.languages) {
            list.add(obj("Lang_Key", l.key, "Lang_Text", l.text, "IsShow", true));
        }
        return list;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
