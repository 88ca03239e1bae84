package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Site;
import stubserver.Seed.User;
import stubserver.Seed.Vaccination;
import stubserver.Seed.VaccineType;

import static stubserver.Reply.obj;

/**
 * Vaccination records (UserVaccinationActivity, ApiInterfaceKotlin): the site's vaccine types,
 * the user's record (0 or 1) and saving it. The save answers a JSON string: the app reads it
 * through a Retrofit with only the Gson converter.
 */
final class VaccinationApi {

    private VaccinationApi() {
    }

    static void register() {
        StubServer.route("/api/Vaccination/VaccineType", VaccinationApi::types);
        StubServer.route("/api/Vaccination/VaccineDetails", VaccinationApi::details);
        StubServer.route("/api/Vaccination/PostVaccineDetails", VaccinationApi::save);
    }

    static Reply types(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (VaccineType t : st.db.vaccineTypes) {
            if (site != null && t.site.equalsIgnoreCase(site.siteId)) {
                list.add(obj("VaccineTypeID", t.id, "VaccineTypeName", t.name));
            }
        }
        return Reply.json(list);
    }

    static Reply details(Req req, State st) {
        Site site = st.site(req);
        User u = st.userById(site, req.i("UserID", -1));
        List<Map<String, Object>> list = new ArrayList<>();
        Vaccination v = u == null ? null : record(st, u.id);
        if (v != null) {
            VaccineType t = type(st, site, v.type);
            list.add(obj("BoosterCompletedDate", iso(v.boosterDate), "BoosterShotCompleted", v.boosterDone,
                    "BoosterShotSchedule", iso(v.boosterSchedule), "FileInput", v.file == null ? "" : v.file,
                    "FileName", v.fileName == null ? "" : v.fileName, "RecBoosterShot", v.recBooster,
                    "UserID", u.id, "VaccinatedID", v.id, "VaccinationDate", iso(v.date),
                    "VaccineType", t == null ? "" : t.name, "VaccineTypeID", v.type));
        }
        return Reply.json(list);
    }

    /** Body: the UserVaccineDetailModel, dates MM/dd/yyyy ("01/01/2000" when no booster). */
    static Reply save(Req req, State st) {
        Site site = st.site(req);
        User u = st.userById(site, req.i("UserID", -1));
        if (u == null) {
            return Reply.json("User not found");
        }
        JsonObject b;
        try {
            b = JsonParser.parseString(req.body).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.json("The vaccination details could not be read.");
        }
        VaccineType t = type(st, site, b.has("VaccineTypeID") ? b.get("VaccineTypeID").getAsInt() : -1);
        LocalDateTime date = Dates.parse(str(b, "VaccinationDate"));
        if (t == null) {
            return Reply.json("Unknown vaccine type");
        }
        if (date == null) {
            return Reply.json("Invalid vaccination date");
        }
        Vaccination v = record(st, u.id);
        if (v == null) {
            v = new Vaccination();
            v.id = st.nextId();
            v.user = u.id;
            st.db.vaccinations.add(v);
        }
        v.type = t.id;
        v.date = date.format(Dates.DAY);
        v.recBooster = b.has("RecBoosterShot") && b.get("RecBoosterShot").getAsBoolean();
        v.boosterDone = b.has("BoosterShotCompleted") && b.get("BoosterShotCompleted").getAsBoolean();
        v.boosterSchedule = day(str(b, "BoosterShotSchedule"));
        v.boosterDate = day(str(b, "BoosterCompletedDate"));
        if (!str(b, "FileInput").isEmpty()) {
            v.file = str(b, "FileInput");
            v.fileName = str(b, "FileName");
        }
        v.modifiedBy = req.s("ModifiedBy");
        return Reply.json("Success");
    }

    private static Vaccination record(State st, int userId) {
        for (Vaccination v : st.db.vaccinations) {
            if (v.user == userId) {
                return v;
            }
        }
        return null;
    }

    private static VaccineType type(State st, Site site, int id) {
        for (VaccineType t : st.db.vaccineTypes) {
            if (t.id == id && site != null && t.site.equalsIgnoreCase(site.siteId)) {
                return t;
            }
        }
        return null;
    }

    private static String str(JsonObject b, String key) {
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : "";
    }

    private static String day(String text) {
        LocalDateTime d = Dates.parse(text);
        return d == null ? null : d.format(Dates.DAY);
    }

    private static String iso(String day) {
        return day == null ? "" : day + "T00:00:00";
    }
}
