/*
 * Broadcasts sort by day, newest first, then by id, highest first. The day is an offset from the
 * site's today, so day -2 is dated 09:00 two days back. Marking a broadcast read adds the user's
 * id to readBy only once.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Broadcast;
import stubserver.Seed.Site;
import stubserver.Seed.User;

import static stubserver.Reply.obj;

/**
 * Announcements (BroadcastActivity, ApiInterfaceKotlin): those meant for the user (for everyone,
 * CosTemplateID 0, or for the user's class of service), newest first, each with the user's read
 * flag; and marking one read. The mark answers plain text: the app reads it through its string
 * service.
 */
final class BroadcastApi {

    private BroadcastApi() {
    }

    static void register() {
        StubServer.route("/api/Broadcast/Broadcasts", BroadcastApi::broadcasts);
        StubServer.route("/api/Broadcast/BroadcastResult", BroadcastApi::markRead);
    }

    static Reply broadcasts(Req req, State st) {
        Site site = st.site(req);
        User u = st.userById(site, req.i("UserID", -1));
        List<Map<String, Object>> list = new ArrayList<>();
        if (site == null || u == null) {
            return Reply.json(list);
        }
        List<Broadcast> mine = new ArrayList<>();
        for (Broadcast b : st.db.broadcasts) {
            if (forUser(site, b, u)) {
                mine.add(b);
            }
        }
        mine.sort((a, b) -> b.day != a.day ? Integer.compare(b.day, a.day) : Integer.compare(b.id, a.id));
        for (Broadcast b : mine) {
            String date = st.now(site).toLocalDate().plusDays(b.day).atTime(9, 0).format(Dates.ISO);
            list.add(obj("AnnouncementHtml", b.html, "AnnouncementTitle", b.title, "CosTemplateID", b.cosTemplateID,
                    "Id", b.id, "IsRead", b.readBy.contains(u.id), "NotificationDate", date, "UserID", u.id));
        }
        return Reply.json(list);
    }

    static Reply markRead(Req req, State st) {
        Site site = st.site(req);
        User u = st.userById(site, req.i("UserID", -1));
        int id = req.i("BroadcastID", -1);
        for (Broadcast b : st.db.broadcasts) {
            if (u != null && b.id == id && forUser(site, b, u)) {
                if (!b.readBy.contains(u.id)) {
                    b.readBy.add(u.id);
                }
                return Reply.text("Success");
            }
        }
        return Reply.text("Broadcast not found");
    }

    private static boolean forUser(Site site, Broadcast b, User u) {
        return b.site.equalsIgnoreCase(site.siteId) && (b.cosTemplateID == 0 || b.cosTemplateID == u.cosTemplateID);
    }
}
