package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Answer;
import stubserver.Seed.Question;
import stubserver.Seed.Site;
import stubserver.Seed.Survey;

import static stubserver.Reply.obj;

/**
 * Surveys (SurveyActivity): the site's surveys, a survey's questions with their options joined
 * by "[", and a user's answers, stored one per question.
 */
final class SurveyApi {

    private SurveyApi() {
    }

    static void register() {
        StubServer.route("/api/Survey/Survey", SurveyApi::surveys);
        StubServer.route("/api/Survey/PopulateSurvey", SurveyApi::questions);
        StubServer.route("/api/Survey/SurveyResponse", SurveyApi::answer);
    }

    static Reply surveys(Req req, State st) {
        Site site = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Survey s : st.db.surveys) {
            if (site != null && s.site.equalsIgnoreCase(site.siteId)) {
                list.add(obj("ID", s.id, "Title", s.title));
            }
        }
        return Reply.json(list);
    }

    static Reply questions(Req req, State st) {
        Survey s = survey(st, st.site(req), req.i("surveyid", -1));
        List<Map<String, Object>> list = new ArrayList<>();
        if (s != null) {
            for (Question q : s.questions) {
                list.add(obj("ID", q.id, "SurveyID", s.id, "Text", q.text, "QuestionType", q.type,
                        "Options", String.join("[", q.options)));
            }
        }
        return Reply.json(list);
    }

    /** POST body: [{ID, SurveyID, QuestionID, FilledBy (user id), Response}]. */
    static Reply answer(Req req, State st) {
        Site site = st.site(req);
        JsonArray rows;
        try {
            JsonElement body = JsonParser.parseString(req.body);
            rows = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return Reply.json(obj("Message", "The answers could not be read."));
        }
        if (site == null || rows.size() == 0) {
            return Reply.json(obj("Message", "No answers to store."));
        }
        List<Runnable> stores = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            Survey s = survey(st, site, num(row, "SurveyID"));
            int questionId = num(row, "QuestionID");
            int userId = num(row, "FilledBy");
            if (s == null || s.questions.stream().noneMatch(q -> q.id == questionId) || st.userById(site, userId) == null) {
                return Reply.json(obj("Message", "Unknown survey, question or user."));
            }
            Answer a = new Answer();
            a.questionId = questionId;
            a.userId = userId;
            a.response = row.has("Response") && !row.get("Response").isJsonNull() ? row.get("Response").getAsString() : "";
            stores.add(() -> {
                s.answers.removeIf(old -> old.questionId == a.questionId && old.userId == a.userId);
                s.answers.add(a);
            });
        }
        stores.forEach(Runnable::run);
        return Reply.json(obj("Message", "Ok"));
    }

    private static int num(JsonObject row, String key) {
        try {
            return row.get(key).getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Survey survey(State st, Site site, int id) {
        for (Survey s : st.db.surveys) {
            if (site != null && s.id == id && s.site.equalsIgnoreCase(site.siteId)) {
                return s;
            }
        }
        return null;
    }
}
