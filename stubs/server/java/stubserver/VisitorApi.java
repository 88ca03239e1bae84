package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.Seed.Site;
import stubserver.Seed.Visitor;

/**
 * Visitor sign-up with the terms (TermsActivity): the posted JSON names the site, the visitor and
 * the drawn signature (Base64 PNG). The app reads the answer as raw text; "Success" when stored.
 */
final class VisitorApi {

    private VisitorApi() {
    }

    static void register() {
        StubServer.route("/api/Visitor/Post", VisitorApi::post);
    }

    static Reply post(Req req, State st) {
        JsonObject body;
        try {
            body = JsonParser.parseString(req.body).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.text("Invalid request");
        }
        Site site = st.site(text(body, "SiteName"));
        if (site == null || !st.visible(site, req.host)) {
            return Reply.text("Site not found");
        }
        String email = text(body, "Email");
        String signature = text(body, "Signature").replaceAll("\\s", "");
        if (email.isEmpty() || signature.isEmpty()) {
            return Reply.text("Email and signature are required");
        }
        for (Visitor v : st.db.visitors) {
            if (v.site.equalsIgnoreCase(site.siteId) && v.email.equalsIgnoreCase(email)) {
                return Reply.text("Visitor already exists");
            }
        }
        Visitor v = new Visitor();
        v.site = site.siteId;
        v.firstName = text(body, "FName");
        v.lastName = text(body, "LName");
        v.company = text(body, "Company");
        v.email = email;
        v.phone = text(body, "Phone");
        v.password = text(body, "password");
        v.signature = signature;
        st.db.visitors.add(v);
        return Reply.text("Success");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }
}
