// School server replacement (a stand-in for the school's REST server): endpoints of the management screens: home, attendance, homework, school location.
package schoolserver;

import com.google.gson.JsonObject;

final class ManagementEndpoints {
    private ManagementEndpoints() {
    }

    static void register(SchoolServer server) {
        server.on("mapsave", ManagementEndpoints::mapSave);
    }

    /**
     * mapsave (latitude, longitude, radius in metres): keeps the school's location, which login's
     * "gmapdetail" and the staff check-in measure against.
     */
    static Reply mapSave(Req req) {
        double lat, lng;
        int radius;
        try {
            lat = Double.parseDouble(req.field("latitude").trim());
            lng = Double.parseDouble(req.field("longitude").trim());
            radius = Integer.parseInt(req.field("radius").trim());
        } catch (NumberFormatException e) {
            return Reply.refused("Please send the latitude, longitude and radius as numbers.");
        }
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) return Reply.refused("The location is not valid.");
        if (radius < 0) return Reply.refused("The radius is not valid.");
        JsonObject loc = req.db().object("location");
        loc.addProperty("latitude", req.field("latitude").trim());
        loc.addProperty("longitude", req.field("longitude").trim());
        loc.addProperty("radius", String.valueOf(radius));
        return Reply.ok("School location saved.", loc.deepCopy());
    }
}
