package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import stubserver.Seed.Site;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Issue reports (ReportIssueActivity, ApiInterface.postReportIssue): a title, a message and one
 * picture (Base64) from a user of the site, kept with the reports the server holds. The app reads
 * the reply as plain text: "Success" or why the report was refused.
 */
final class IssueApi {

    private IssueApi() {
    }

    static void register() {
        StubServer.route("/api/Chrome/UploadFilesMobile", IssueApi::report);
    }

    /** POST body: {fileInput, imagename, SiteNamee, IssueTitle, IssueMsg, UserWhoIsReporting}. */
    static Reply report(Req req, State st) {
        JsonObject b;
        try {
            b = JsonParser.parseString(req.body).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.text("The report could not be read.");
        }
        Site site = st.site(str(b, "SiteNamee"));
        if (site == null || !st.visible(site, req.host)) {
            return Reply.text("Unknown site");
        }
        User u = st.user(site, str(b, "UserWhoIsReporting"));
        if (u == null) {
            return Reply.text("User not found");
        }
        if (str(b, "IssueTitle").trim().isEmpty()) {
            return Reply.text("The issue needs a title.");
        }
        if (str(b, "IssueMsg").length() > 500) {
            return Reply.text("The message is longer than 500 characters.");
        }
        byte[] picture;
        try {
            picture = java.util.Base64.getMimeDecoder().decode(str(b, "fileInput"));
        } catch (IllegalArgumentException e) {
            return Reply.text("The picture could not be read.");
        }
        if (picture.length == 0) {
            return Reply.text("Please choose image to report!");
        }
        Map<String, Object> report = obj("Id", st.nextId(), "Site", site.siteId, "User", u.login,
                "Title", str(b, "IssueTitle"), "Message", str(b, "IssueMsg"), "ImageName", str(b, "imagename"),
                "ImageBytes", picture.length);
        st.issueReports.add(report);
        return Reply.text("Success");
    }

    private static String str(JsonObject b, String key) {
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : "";
    }
}
