// School server replacement (a stand-in for the school's REST server): endpoints of the management screens: marks and received feedback.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        server.on("examtype", ManagementMarksEndpoints::examType);
        server.on("teacherlist", ManagementMarksEndpoints::teacherList);
        server.on("classlist", ManagementMarksEndpoints::classList);
        server.on("getclasssection", ManagementMarksEndpoints::classSection);
        server.on("getexternaltitle", ManagementMarksEndpoints::externalTitle);
        server.on("getstaffexternalsubject", ManagementMarksEndpoints::staffExternalSubject);
        server.on("getstudentexternalmarks", ManagementMarksEndpoints::studentExternalMarks);
        server.on("savestudentexternalmarks", ManagementMarksEndpoints::saveStudentExternalMarks);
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

    /** examtype: the exam types of the current batch: [{"examtypeid","examtypename"}] (empty when it has none). */
    static Reply examType(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject e : req.db().where("examtypes", "batchid", SharedEndpoints.currentBatch(req.db()))) {
            JsonObject o = new JsonObject();
            o.addProperty("examtypeid", s(e, "examtypeid"));
            o.addProperty("examtypename", s(e, "examtypename"));
            list.add(o);
        }
        return Reply.ok("Exam types found.", list);
    }

    /**
     * teacherlist (classid, sectionid, isclassteacher): the teachers of the current batch, sorted by
     * name; with a class (and section) only those who teach there; with isclassteacher "y" (any
     * case) only its class teacher:
     * [{"userid","staffid","firstname","middlename","lastname","designation","mobilenumber","profilephoto"}]
     * (The shared screens' issue brings the same endpoint; one of the two registrations goes.)
     */
    static Reply teacherList(Req req) {
        Db db = req.db();
        String classid = req.field("classid"), sectionid = req.field("sectionid");
        boolean classTeacher = req.field("isclassteacher").equalsIgnoreCase("y");
        List<JsonObject> teachers = new ArrayList<>();
        for (JsonObject st : db.where("staff", "stafftype", "teacher")) {
            boolean found = classid.isEmpty() && !classTeacher;
            for (JsonObject t : db.where("teachings", "staffid", s(st, "staffid"), "batchid", SharedEndpoints.currentBatch(db))) {
                if (!classid.isEmpty() && !s(t, "classid").equals(classid)) continue;
                if (!sectionid.isEmpty() && !s(t, "sectionid").equals(sectionid)) continue;
                if (classTeacher && !s(t, "isclassteacher").equals("Y")) continue;
                found = true;
            }
            if (found) teachers.add(st);
        }
        Collections.sort(teachers, (a, b) -> Db.fullName(a).compareToIgnoreCase(Db.fullName(b)));
        JsonArray list = new JsonArray();
        for (JsonObject st : teachers) {
            JsonObject o = new JsonObject();
            o.addProperty("userid", s(db.one("users", "staffid", s(st, "staffid")), "userid"));
            o.addProperty("staffid", s(st, "staffid"));
            for (String k : new String[]{"firstname", "middlename", "lastname", "designation", "mobilenumber"}) o.addProperty(k, s(st, k));
            o.addProperty("profilephoto", s(st, "photo"));
            list.add(o);
        }
        return Reply.list("Teachers found.", list, classTeacher ? "No class teacher found." : "No teachers found.");
    }

    /** classlist: the school's classes: [{"classid","classname"}]. None: "D". */
    static Reply classList(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : req.db().rows("classes")) {
            JsonObject o = new JsonObject();
            o.addProperty("classid", s(c, "classid"));
            o.addProperty("classname", s(c, "classname"));
            list.add(o);
        }
        return Reply.list("Classes found.", list, "No class found.");
    }

    /**
     * getclasssection (classid): the class's sections:
     * [{"classsectionid","classsectionname" (the section's name),"classid","sectionid"}]; a class
     * without sections gets an empty list. An unknown class is refused.
     */
    static Reply classSection(Req req) {
        Db db = req.db();
        String classid = req.field("classid");
        if (db.one("classes", "classid", classid) == null) return Reply.refused("Please select a class.");
        JsonArray list = new JsonArray();
        for (JsonObject cs : db.where("classsections", "classid", classid)) {
            JsonObject o = new JsonObject();
            o.addProperty("classsectionid", s(cs, "classsectionid"));
            o.addProperty("classsectionname", SharedEndpoints.sectionName(db, s(cs, "sectionid")));
            o.addProperty("classid", classid);
            o.addProperty("sectionid", s(cs, "sectionid"));
            list.add(o);
        }
        return Reply.ok("Sections found.", list);
    }

    /**
     * getexternaltitle (externalexamtype: ECA | Portfolio): that type's titles of the current batch:
     * {"externalTitle":[{"externalmarkssetupid","title"}]} (empty when the type has none).
     */
    static Reply externalTitle(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : setups(req, req.field("externalexamtype"))) {
            JsonObject o = new JsonObject();
            o.addProperty("externalmarkssetupid", s(t, "externalmarkssetupid"));
            o.addProperty("title", s(t, "title"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("externalTitle", list);
        return Reply.ok("Titles found.", out);
    }

    /**
     * getstaffexternalsubject (staffid, externalexamtype): each title of the type with each class
     * section the teacher teaches this batch: {"externalSubject":[{"externalmarkssetupid","title",
     * "classid","classname","sectionid","sectionname"}]} (empty when there are none).
     */
    static Reply staffExternalSubject(Req req) {
        Db db = req.db();
        String staffid = req.param("staffid").isEmpty() ? s(req.user(), "staffid") : req.param("staffid");
        JsonArray list = new JsonArray();
        for (JsonObject t : setups(req, req.field("externalexamtype"))) {
            for (JsonObject teaching : db.where("teachings", "staffid", staffid, "batchid", SharedEndpoints.currentBatch(db))) {
                JsonObject o = new JsonObject();
                o.addProperty("externalmarkssetupid", s(t, "externalmarkssetupid"));
                o.addProperty("title", s(t, "title"));
                o.addProperty("classid", s(teaching, "classid"));
                o.addProperty("classname", SharedEndpoints.className(db, s(teaching, "classid")));
                o.addProperty("sectionid", s(teaching, "sectionid"));
                o.addProperty("sectionname", SharedEndpoints.sectionName(db, s(teaching, "sectionid")));
                list.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("externalSubject", list);
        return Reply.ok("Titles found.", out);
    }

    /**
     * getstudentexternalmarks (classid, examtypeid, sectionid ("" or absent: the whole class),
     * externalmarkssetupid): the students with the grades saved for that sheet:
     * {"externalMarks":[{"image","studentmasterid","studentname","registrationnumber","rolenumber",
     * "studentid","externalmarkssetupid","externalmarksmasterid" ("" before the first save),
     * "externalmarksdetailid","externalmark" (null unless the student took part),"isparticipate"
     * ("on"|"off"|null)}]}, by roll number (empty when the class has no students).
     */
    static Reply studentExternalMarks(Req req) {
        Db db = req.db();
        Reply wrong = checkSheet(req);
        if (wrong != null) return wrong;
        JsonObject sheet = sheet(req);
        JsonArray list = new JsonArray();
        for (JsonObject st : students(req)) {
            JsonObject saved = null;
            if (sheet != null) {
                for (JsonElement e : sheet.getAsJsonArray("students")) {
                    if (s(e.getAsJsonObject(), "studentid").equals(s(st, "studentid"))) saved = e.getAsJsonObject();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("image", s(st, "photo"));
            o.addProperty("studentmasterid", s(st, "studentid"));
            o.addProperty("studentname", Db.fullName(st));
            o.addProperty("registrationnumber", s(st, "registrationnumber"));
            o.addProperty("rolenumber", s(st, "rollnumber"));
            o.addProperty("studentid", s(st, "studentid"));
            o.addProperty("externalmarkssetupid", req.field("externalmarkssetupid"));
            o.addProperty("externalmarksmasterid", s(sheet, "externalmarksmasterid"));
            o.addProperty("externalmarksdetailid", saved == null ? "" : s(sheet, "externalmarksmasterid") + "-" + s(st, "studentid"));
            boolean took = saved != null && s(saved, "isparticipate").equals("on");
            o.add("externalmark", took ? saved.get("externalmark") : JsonNull.INSTANCE);
            o.add("isparticipate", saved == null ? JsonNull.INSTANCE : saved.get("isparticipate"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("externalMarks", list);
        return Reply.ok("Students found.", out);
    }

    /**
     * savestudentexternalmarks (classid, examtypeid, externalmarkssetupid, externalmarksmasterid,
     * sectionid, postdata: the students as getstudentexternalmarks sent them, with
     * "externalmark" and "isparticipate" set): keeps the sheet in "externalmarks" as
     * {"externalmarksmasterid","batchid","classid","sectionid","examtypeid","externalmarkssetupid",
     * "savedby","students":[{"studentid","externalmark","isparticipate"}]}, replacing the sheet's
     * earlier save. A student outside the class, or one taking part without a grade, is refused.
     */
    static Reply saveStudentExternalMarks(Req req) {
        Db db = req.db();
        Reply wrong = checkSheet(req);
        if (wrong != null) return wrong;
        JsonArray posted;
        try {
            posted = JsonParser.parseString(req.field("postdata")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.refused("The grades could not be read.");
        }
        if (posted.size() == 0) return Reply.refused("There are no grades to save.");
        List<String> inClass = new ArrayList<>();
        for (JsonObject st : students(req)) inClass.add(s(st, "studentid"));
        JsonArray kept = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject p = e.getAsJsonObject();
            if (!inClass.contains(s(p, "studentid"))) return Reply.refused("A student is not in this class.");
            boolean on = s(p, "isparticipate").equals("on");
            if (on && s(p, "externalmark").trim().isEmpty()) return Reply.refused("Please enter the grade of " + s(p, "studentname") + ".");
            JsonObject k = new JsonObject();
            k.addProperty("studentid", s(p, "studentid"));
            k.addProperty("externalmark", on ? s(p, "externalmark").trim() : "");
            k.addProperty("isparticipate", on ? "on" : "off");
            kept.add(k);
        }
        JsonObject sheet = sheet(req);
        if (sheet == null) {
            sheet = new JsonObject();
            sheet.addProperty("batchid", SharedEndpoints.currentBatch(db));
            sheet.addProperty("classid", req.field("classid"));
            sheet.addProperty("sectionid", req.field("sectionid"));
            sheet.addProperty("examtypeid", req.field("examtypeid"));
            sheet.addProperty("externalmarkssetupid", req.field("externalmarkssetupid"));
            db.insert("externalmarks", "externalmarksmasterid", sheet);
        }
        sheet.addProperty("savedby", req.userid());
        sheet.add("students", kept);
        JsonObject out = new JsonObject();
        out.addProperty("externalmarksmasterid", s(sheet, "externalmarksmasterid"));
        return Reply.ok("Grades has been saved", out);
    }

    /** The titles of one extra type in the current batch. */
    private static List<JsonObject> setups(Req req, String type) {
        return req.db().where("externalmarksetups", "externalexamtype", type, "batchid", SharedEndpoints.currentBatch(req.db()));
    }

    /** Refuses a sheet request whose class, exam or title is unknown. */
    private static Reply checkSheet(Req req) {
        Db db = req.db();
        if (db.one("classes", "classid", req.field("classid")) == null) return Reply.refused("Please select a class.");
        if (db.one("examtypes", "examtypeid", req.field("examtypeid")) == null) return Reply.refused("Please select an exam.");
        if (db.one("externalmarksetups", "externalmarkssetupid", req.field("externalmarkssetupid")) == null) return Reply.refused("Please select a title.");
        return null;
    }

    /** The saved sheet of the request's class section, exam and title, or null. */
    private static JsonObject sheet(Req req) {
        return req.db().one("externalmarks", "classid", req.field("classid"), "sectionid", req.field("sectionid"),
                "examtypeid", req.field("examtypeid"), "externalmarkssetupid", req.field("externalmarkssetupid"));
    }

    /** The request's class section's students of the current batch (the whole class when no section is sent), by roll number. */
    private static List<JsonObject> students(Req req) {
        Db db = req.db();
        List<JsonObject> out = req.field("sectionid").isEmpty()
                ? db.where("students", "classid", req.field("classid"), "batchid", SharedEndpoints.currentBatch(db))
                : db.where("students", "classid", req.field("classid"), "sectionid", req.field("sectionid"), "batchid", SharedEndpoints.currentBatch(db));
        Collections.sort(out, (a, b) -> Integer.compare(num(s(a, "rollnumber")), num(s(b, "rollnumber"))));
        return out;
    }

    private static int num(String n) {
        try {
            return Integer.parseInt(n.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String statusOf(JsonObject feedback) {
        return s(feedback, "currentstatus").isEmpty() ? "P" : s(feedback, "currentstatus");
    }
}
