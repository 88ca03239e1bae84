package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Seed.Site;
import stubserver.Seed.Tenant;

import static stubserver.Reply.obj;

/**
 * Site look-up before login (SiteidActivity, LoginWithADActivity): which site an ID names on the
 * host asked, and how its users log in. An ID the host doesn't know gets an empty Sites list, so
 * the app tries the other host; a multi-tenant ID answers all its sites with IsMultiSite true.
 */
final class SiteApi {

    private SiteApi() {
    }

    static void register() {
        StubServer.route("/api/login/SiteValidation", SiteApi::siteValidation);
        StubServer.route("/api/Login/LoginByAD", SiteApi::loginByAd);
    }

    static Reply siteValidation(Req req, State st) {
        String id = req.s("SiteName");
        List<Map<String, Object>> sites = new ArrayList<>();
        for (Tenant t : st.db.tenants) {
            if (t.id.equalsIgnoreCase(id) && st.visible(hostSite(t), req.host)) {
                for (String siteId : t.sites) {
                    sites.add(site(st.site(siteId)));
                }
                return Reply.json(obj("Sites", sites, "IsMultiSite", true));
            }
        }
        Site s = st.site(req);
        if (s != null) {
            sites.add(site(s));
        }
        return Reply.json(obj("Sites", sites, "IsMultiSite", false));
    }

    /** The tenant's host, as a site that lives there, for the host check. */
    private static Site hostSite(Tenant t) {
        Site s = new Site();
        s.host = t.host;
        s.siteUrl = "https://" + t.host + "/";
        return s;
    }

    static Map<String, Object> site(Site s) {
        return obj("ID", s.id, "SiteID", s.siteId, "ActiveDirectory", s.ad, "ActiveDirectorySAML", s.adSaml,
                "Okta", s.okta, "OktaSAML", s.oktaSaml, "GoogleSSO", s.googleSso, "NormalLogin", s.normalLogin,
                "AD_ClientID", s.adClientId, "AD_TenantID", s.adTenantId, "SiteType", s.siteType,
                "V_Name", s.version, "Logo", s.logo, "SiteURL", s.siteUrl,
                "Okta_ClientID", s.oktaClientId, "Okta_DomainURL", s.oktaDomain);
    }

    /** The site's Azure AD app registration (only the client and tenant IDs are read). */
    static Reply loginByAd(Req req, State st) {
        Site s = st.site(req);
        List<Map<String, Object>> list = new ArrayList<>();
        if (s != null && s.ad) {
            list.add(obj("ID", s.id, "SiteID", s.siteId, "SiteURL", s.siteUrl, "Description", s.siteId,
                    "AD_ClientID", s.adClientId, "AD_TenantID", s.adTenantId));
        }
        return Reply.json(list);
    }
}
