package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.obj;

/**
 * Label translations (MainActivity's dashboard, via DashboardRepository): every label key the
 * server holds, with its text in TargetLanguage where it has one and in English otherwise.
 */
final class TranslationApi {

    private TranslationApi() {
    }

    static void register() {
        StubServer.route("/api/Translation/DFTranslateCustomApp", TranslationApi::translate);
    }

    static Reply translate(Req req, State st) {
        String lang = req.s("TargetLanguage").isEmpty() ? "en" : req.s("TargetLanguage");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String key : st.db.translations.get("en").keySet()) {
            list.add(obj("key", key, "value", st.text(lang, key)));
        }
        return Reply.json(list);
    }
}
