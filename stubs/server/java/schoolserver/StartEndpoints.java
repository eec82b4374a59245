// School server replacement (a stand-in for the school's REST server): endpoints of the start, sign-in and landing screens.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static schoolserver.Db.s;

/** Sign-out, the child list, the app-version and location checks, device tokens, profile edits, school list. */
final class StartEndpoints {
    /** Schools per page of organizationlist. */
    static final int ORGANIZATION_PAGE = 10;
    /** The profile fields a user may change with changemyprofile. */
    static final String[] PROFILE_FIELDS = {"email", "gender", "localaddress", "bloodgroup"};

    private StartEndpoints() {
    }

    static void register(SchoolServer server) {
        server.on("logoutapp", StartEndpoints::logout);
        server.on("childlist", StartEndpoints::childList);
        server.on("checkappversion", StartEndpoints::checkAppVersion);
        server.on("checkupdatetoken", StartEndpoints::checkUpdateToken);
        server.on("mapdisplay", StartEndpoints::mapDisplay);
        server.on("updatedevicetoken", StartEndpoints::updateDeviceToken);
        server.on("changemyprofile", StartEndpoints::changeMyProfile);
        server.onOpen("organizationlist", StartEndpoints::organizationList);
    }

    /** logoutapp (devicetoken): ends the session of the api token and forgets the device's push token. */
    static Reply logout(Req req) {
        JsonObject user = req.user();
        if (!req.field("devicetoken").isEmpty() && s(user, "devicetoken").equals(req.field("devicetoken"))) {
            user.addProperty("devicetoken", "");
        }
        req.server().endSession(req.token());
        return Reply.ok("You have been logged out.", new JsonObject());
    }

    /** childlist: the signed-in parent's children (a student: itself), as login's "childlist". None: "D". */
    static Reply childList(Req req) {
        Db db = req.db();
        JsonObject user = req.user();
        List<JsonObject> kids = new ArrayList<>();
        if (SharedEndpoints.hasRole(user, "parent")) kids.addAll(db.where("students", "parentid", s(user, "parentid")));
        if (SharedEndpoints.hasRole(user, "student")) kids.addAll(db.where("students", "studentid", s(user, "studentid")));
        JsonArray list = new JsonArray();
        for (JsonObject kid : kids) list.add(SharedEndpoints.childItem(db, kid));
        return Reply.list("Children found.", list, "No Child has been assigned to this number yet.");
    }

    /** checkappversion: {"currentversion"}, the version code of the app the school offers. */
    static Reply checkAppVersion(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("currentversion", s(req.db().object("appversion"), "versioncode"));
        return Reply.ok("App version found.", o);
    }

    /** checkupdatetoken: {"appkey": "organizationid-maptoken"} (the app compares the part after the dash with its map token). */
    static Reply checkUpdateToken(Req req) {
        Db db = req.db();
        JsonObject o = new JsonObject();
        o.addProperty("appkey", s(db.object("organization"), "organizationid") + "-" + s(db.object("location"), "maptoken"));
        return Reply.ok("App key found.", o);
    }

    /** mapdisplay: the school's location {"latitude","longitude","radius"}; "D" while none is set. */
    static Reply mapDisplay(Req req) {
        JsonObject loc = req.db().object("location");
        if (s(loc, "latitude").isEmpty()) return Reply.noData("The school's location has not been set.");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"latitude", "longitude", "radius"}) o.addProperty(k, s(loc, k));
        return Reply.ok("School location found.", o);
    }

    /** updatedevicetoken (devicetoken): keeps the push token of the signed-in user's device. */
    static Reply updateDeviceToken(Req req) {
        String token = req.field("devicetoken").trim();
        if (token.isEmpty()) return Reply.refused("The device token is missing.");
        req.user().addProperty("devicetoken", token);
        return Reply.ok("Device token updated.", new JsonObject());
    }

    /** changemyprofile (key, changedata): changes one field (email, gender, localaddress, bloodgroup) of the user's own record. */
    static Reply changeMyProfile(Req req) {
        String key = req.field("key").trim();
        String value = req.field("changedata");
        boolean known = false;
        for (String k : PROFILE_FIELDS) known |= k.equals(key);
        if (!known) return Reply.refused("This field cannot be changed.");
        if (value.trim().isEmpty()) return Reply.refused("This field cannot be empty.");
        if (key.equals("email") && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.refused("Please enter a valid email address.");
        JsonObject person = SharedEndpoints.personOf(req.db(), req.user());
        if (person == null) return Reply.refused("Your profile could not be found.");
        person.addProperty(key, value);
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return Reply.ok("Your profile has been updated.", o);
    }

    /**
     * organizationlist (searchkey, page: "" or the last answer's "page"): the schools whose name or
     * address holds the search text, ten a page: [{"organizationid","organizationname","districtname",
     * "municipalityname","logo"}]; "page" is the next page's token, "" on the last. None: "D".
     */
    static Reply organizationList(Req req) {
        String search = req.field("searchkey").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject org : req.db().rows("organizations")) {
            String text = (s(org, "organizationname") + " " + s(org, "municipalityname") + " " + s(org, "districtname")).toLowerCase(Locale.ROOT);
            if (text.contains(search)) found.add(org);
        }
        int from;
        try {
            from = req.field("page").trim().isEmpty() ? 0 : Integer.parseInt(req.field("page").trim());
        } catch (NumberFormatException e) {
            return Reply.refused("Invalid page.");
        }
        if (from < 0) return Reply.refused("Invalid page.");
        if (from >= found.size()) return Reply.noData("No schools found.");
        JsonArray list = new JsonArray();
        int to = Math.min(found.size(), from + ORGANIZATION_PAGE);
        for (JsonObject org : found.subList(from, to)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"organizationid", "organizationname", "districtname", "municipalityname", "logo"}) o.addProperty(k, s(org, k));
            list.add(o);
        }
        return Reply.page("Schools found.", list, to < found.size() ? String.valueOf(to) : "");
    }
}
