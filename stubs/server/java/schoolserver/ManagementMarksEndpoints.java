// School server replacement (a stand-in for the school's REST server): endpoints of the management screens: marks and received feedback.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static schoolserver.Db.s;

/**
 * Received feedback (table "feedbacks"), extra (ECA/portfolio) mark setups and marks (tables
 * "externalmarksetups", "externalmarks"), and the class, section and exam lists the marks screens
 * pick from.
 */
final class ManagementMarksEndpoints {
    private ManagementMarksEndpoints() {
    }

    static void register(SchoolServer server) {
        server.on("feedbackreportmanagement", ManagementMarksEndpoints::feedbackReportManagement);
    }

    /**
     * feedbackreportmanagement (recievertype, currentstatus): the feedbacks sent to the school
     * ("school"), to teachers ("teacher"), or to the signed-in teacher ("teachingstaff"), newest
     * first; a non-empty currentstatus ("Y" approved, "R" declined, "P" no action) keeps only those.
     * Each: {"feedbackid","sendername","sendertype","recievername","message","feedbackdate",
     * "currentstatus"}. A "feedbacks" row: {"feedbackid","recievertype" (school|teacher),
     * "recieverid" (the teacher's staffid), "sendertype","userid" (the sender),"message","datebs",
     * "time","currentstatus" (none: "P")}. None: "D".
     */
    static Reply feedbackReportManagement(Req req) {
        Db db = req.db();
        String type = req.field("recievertype");
        String status = req.field("currentstatus");
        List<JsonObject> rows;
        if (type.equals("school")) {
            rows = db.where("feedbacks", "recievertype", "school");
        } else if (type.equals("teacher")) {
            rows = db.where("feedbacks", "recievertype", "teacher");
        } else if (type.equals("teachingstaff")) {
            String staffid = s(req.user(), "staffid");
            if (staffid.isEmpty()) return Reply.refused("Only teachers receive feedbacks.");
            rows = db.where("feedbacks", "recievertype", "teacher", "recieverid", staffid);
        } else {
            return Reply.refused("Unknown feedback receiver type.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : rows) if (status.isEmpty() || statusOf(f).equals(status)) found.add(f);
        Collections.sort(found, (a, b) -> (s(b, "datebs") + " " + s(b, "time")).compareTo(s(a, "datebs") + " " + s(a, "time")));
        JsonArray list = new JsonArray();
        for (JsonObject f : found) {
            JsonObject sender = db.one("users", "userid", s(f, "userid"));
            JsonObject o = new JsonObject();
            o.addProperty("feedbackid", s(f, "feedbackid"));
            o.addProperty("sendername", sender == null ? "" : Db.fullName(SharedEndpoints.personOf(db, sender)));
            o.addProperty("sendertype", s(f, "sendertype"));
            o.addProperty("recievername", s(f, "recievertype").equals("teacher")
                    ? Db.fullName(db.one("staff", "staffid", s(f, "recieverid"))) : s(db.object("organization"), "organizationname"));
            o.addProperty("message", s(f, "message"));
            o.addProperty("feedbackdate", s(f, "datebs"));
            o.addProperty("currentstatus", statusOf(f));
            list.add(o);
        }
        return Reply.list("Feedbacks found.", list, "No feedbacks found.");
    }

    private static String statusOf(JsonObject feedback) {
        return s(feedback, "currentstatus").isEmpty() ? "P" : s(feedback, "currentstatus");
    }
}
