package stubserver;

import com.google.gson.JsonElement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the site backend's database: the records the stub server holds, read by Gson
 * from stubs/server/seed.json (field names are the seed's keys). Times in the seed are relative
 * to the day the server starts, so the data never goes stale; State turns them into the
 * transient from/to fields.
 */
final class Seed {

    List<Tenant> tenants = new ArrayList<>();
    List<Site> sites = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Building> buildings = new ArrayList<>();
    List<Floor> floors = new ArrayList<>();
    List<SpaceType> spaceTypes = new ArrayList<>();
    List<Desk> desks = new ArrayList<>();
    List<Reservation> reservations = new ArrayList<>();
    List<CheckIn> checkIns = new ArrayList<>();
    List<Release> releases = new ArrayList<>();
    /** Recurring series booked through the app (none seeded); their dates are reservations. */
    List<Series> series = new ArrayList<>();
    List<Survey> surveys = new ArrayList<>();
    List<Broadcast> broadcasts = new ArrayList<>();
    List<VaccineType> vaccineTypes = new ArrayList<>();
    List<Vaccination> vaccinations = new ArrayList<>();
    List<Language> languages = new ArrayList<>();
    List<Visitor> visitors = new ArrayList<>();
    List<BeaconConfig> beaconConfigs = new ArrayList<>();
    Map<String, Map<String, String>> translations = new LinkedHashMap<>();
    /** Every flag and number of the login reply's globalOption, so none reaches the app as null. */
    Map<String, JsonElement> globalOptionDefaults = new LinkedHashMap<>();
    List<CateringProduct> cateringProducts = new ArrayList<>();
    List<CateringOrder> cateringOrders = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<QrCode> qrCodes = new ArrayList<>();

    /** A multi-tenant ID: one ID typed in the app that stands for several sites. */
    static class Tenant {
        String id, host;
        List<String> sites = new ArrayList<>();
    }

    static class Site {
        int id, trialEnds;
        String siteId, host, siteUrl, siteType, version, logo, mapCode, timeZone, zone;
        boolean normalLogin, ad, adSaml, okta, oktaSaml, googleSso;
        String adClientId, adTenantId, oktaClientId, oktaDomain, checkoutNotice;
        List<Tile> tiles = new ArrayList<>(), otherTiles = new ArrayList<>();
        Map<String, JsonElement> options = new LinkedHashMap<>();
    }

    static class Tile {
        String key;
        boolean show;
    }

    static class User {
        int id, cosTemplateID, reserveLength, reserveAdvance, recurLength, recurAdvance;
        String site, login, password, name, email, language, phone, department, group, exten;
        String recurAllowed, priority, permanentDesk, outMessage, outPhone;
        boolean admin, socialPolicy, enabled;
    }

    static class Building {
        int id;
        String site, name, dayStart, dayEnd;
    }

    static class Floor {
        String id, name, map;
        int building, limitPerDay;
    }

    static class SpaceType {
        int id;
        String site, name;
    }

    static class Desk {
        int id, type, capacity, group;
        String site, floor, ext, name, x, y, sanitize;
        boolean onHold, socialBlocked, dynamic;
    }

    /** Seed times: day (from today) with start and end "HH:mm"; endDay when it ends another day. */
    static class Timed {
        int day;
        Integer endDay;
        String start, end;
        transient LocalDateTime from, to;
    }

    static class Reservation extends Timed {
        int recnum;
        String site, user, desk, notes, modifyReason;
        boolean confirmed;
        /** Reference number of the recurring series the reservation is a date of, else null. */
        String series;
    }

    /**
     * A recurring series: its place, time of day, date range and pattern (type DAILY, WEEKLY or
     * MONTHLY with the pattern text the app parses), as stored on confirmation.
     */
    static class Series {
        String ref, site, user, desk, floor, spaceName, type, pattern, notes, modifyReason;
        int building;
        transient LocalDateTime from, to;
    }

    /** A check-in; seeded with hours from now. checkedOut ends it early. */
    static class CheckIn {
        int id;
        String site, user, desk;
        double hoursFrom, hoursTo;
        boolean checkedOut;
        transient LocalDateTime from, to;
    }

    /** A period in which a permanent desk is free for others. */
    static class Release extends Timed {
        int id;
        String site, user, desk, message, phone;
    }

    static class Survey {
        int id;
        String site, title;
        List<Question> questions = new ArrayList<>();
        List<Answer> answers = new ArrayList<>();
    }

    static class Question {
        int id;
        String text, type;
        List<String> options = new ArrayList<>();
    }

    static class Answer {
        int questionId, userId;
        String response;
    }

    static class Broadcast {
        int id, day, cosTemplateID;
        String site, title, html;
        List<Integer> readBy = new ArrayList<>();
    }

    static class VaccineType {
        int id;
        String site, name;
    }

    static class Vaccination {
        int id, user, type;
        String date, boosterSchedule, boosterDate, fileName, file, modifiedBy;
        boolean recBooster, boosterDone;
    }

    static class Language {
        String key, text;
    }

    /** A product of a site's catering catalogue; delivery times "HH:mm". */
    static class CateringProduct {
        int id, leadDays;
        double unitPrice;
        String site, name, description, category, leadHours, startDeliveryTime, endDeliveryTime;
        boolean discontinued;
    }

    /** One ordered item of a room booking: product, quantity and when to deliver it. */
    static class CateringOrder {
        int productId, quantity, unitPrice;
        String site, user, desk, adminUser, productName, deliveryDate, deliveryTime;
    }

    /** A message the server sent for a booking: kind "SMS" (to phone) or "Invitation" (to participants). */
    static class Notice {
        String kind, site, user, to, subject, desk, start, end, text;
        List<String> participants = new ArrayList<>();
    }

    /** The QR code on a desk, and who may take the desk by scanning it: "all", or "none" (the scan names no user). */
    static class QrCode {
        String site, code, desk, access;
    }

    /** A visitor who signed up with the terms: a login (the e-mail) and the drawn signature. */
    static class Visitor {
        String site, firstName, lastName, company, email, phone, password, signature;
    }

    /**
     * A site's beacon auto check-in (its Estimote app): the tag of the desk beacons, the range, and
     * the attachment key whose value on a beacon is the extension of the desk it tags.
     */
    static class BeaconConfig {
        String site, appId, token, tag, attachmentKey;
        double range;
    }
}
