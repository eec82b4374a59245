// School server replacement (a stand-in for the school's REST server): endpoints of the management screens: home, attendance, homework, school location.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static schoolserver.Db.s;

final class ManagementEndpoints {
    private ManagementEndpoints() {
    }

    static void register(SchoolServer server) {
        server.on("mapsave", ManagementEndpoints::mapSave);
        server.on("attendacesummaryclasswise", ManagementEndpoints::attendanceClassWise);
        server.on("attendacewithstudentlist", ManagementEndpoints::attendanceWithStudents);
        server.on("classsectionattendance", ManagementEndpoints::classSectionAttendance);
        server.on("allattendancesummary", ManagementEndpoints::allAttendanceSummary);
        // the teacher screens' homeworkcreated lists a teacher's own homework; management sees all
        Handler teachers = server.handler("homeworkcreated");
        server.on("homeworkcreated", req -> isManagement(req) ? homeworkCreated(req)
                : teachers != null ? teachers.handle(req) : Reply.notFound("Unknown endpoint: homeworkcreated"));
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

    /**
     * attendacesummaryclasswise (attendancedate, BS): each class section of the current batch whose
     * attendance was taken that day: [{"classid","sectionid","classname" ("Five A"),
     * "presentstudents","absentstudents","totalstudent"}]. None taken: "D".
     */
    static Reply attendanceClassWise(Req req) {
        Db db = req.db();
        String date = req.field("attendancedate").trim();
        if (date.isEmpty()) return Reply.refused("Please select a date.");
        String batchid = SharedEndpoints.currentBatch(db);
        JsonArray list = new JsonArray();
        for (JsonObject cs : db.rows("classsections")) {
            JsonObject taken = db.one("studentattendance", "batchid", batchid, "classid", s(cs, "classid"),
                    "sectionid", s(cs, "sectionid"), "attendancedatebs", date);
            if (taken == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("classid", s(cs, "classid"));
            o.addProperty("sectionid", s(cs, "sectionid"));
            o.addProperty("classname", sectionTitle(db, s(cs, "classid"), s(cs, "sectionid")));
            int[] c = counts(taken);
            o.addProperty("presentstudents", String.valueOf(c[0]));
            o.addProperty("absentstudents", String.valueOf(c[1]));
            o.addProperty("totalstudent", String.valueOf(c[0] + c[1]));
            list.add(o);
        }
        return Reply.list("Attendance found.", list, "Attendance has not been taken on this date.");
    }

    /**
     * classsectionattendance (attendancedate, BS): every class section with the state of that day's
     * attendance: [{"classsectionid","classsectionname" ("Five A"),"classid","sectionid",
     * "isverified" ("Y" verified, "N" waiting; absent when not taken)}].
     */
    static Reply classSectionAttendance(Req req) {
        Db db = req.db();
        String date = req.field("attendancedate").trim();
        if (date.isEmpty()) return Reply.refused("Please select a date.");
        String batchid = SharedEndpoints.currentBatch(db);
        JsonArray list = new JsonArray();
        for (JsonObject cs : db.rows("classsections")) {
            JsonObject o = new JsonObject();
            o.addProperty("classsectionid", s(cs, "classsectionid"));
            o.addProperty("classsectionname", sectionTitle(db, s(cs, "classid"), s(cs, "sectionid")));
            o.addProperty("classid", s(cs, "classid"));
            o.addProperty("sectionid", s(cs, "sectionid"));
            JsonObject taken = db.one("studentattendance", "batchid", batchid, "classid", s(cs, "classid"),
                    "sectionid", s(cs, "sectionid"), "attendancedatebs", date);
            if (taken != null) o.addProperty("isverified", "Y".equals(s(taken, "isverified")) ? "Y" : "N");
            list.add(o);
        }
        return Reply.list("Class sections found.", list, "No class sections found.");
    }

    /**
     * attendacewithstudentlist (batchid, classid, sectionid, attendancedate): the section's students
     * with that day's status: [{"studentid","studentname","rollnumber","photo","attendancestatus"
     * (true present, false absent)}], by roll number. Not taken that day: "D".
     */
    static Reply attendanceWithStudents(Req req) {
        Db db = req.db();
        String batchid = req.param("batchid");
        JsonObject taken = db.one("studentattendance", "batchid", batchid, "classid", req.field("classid"),
                "sectionid", req.field("sectionid"), "attendancedatebs", req.field("attendancedate").trim());
        if (taken == null) return Reply.noData("Attendance has not been taken on this date.");
        JsonArray list = new JsonArray();
        for (JsonObject st : sectionStudents(db, batchid, req.field("classid"), req.field("sectionid"))) {
            JsonObject o = new JsonObject();
            o.addProperty("studentid", s(st, "studentid"));
            o.addProperty("studentname", Db.fullName(st));
            o.addProperty("rollnumber", s(st, "rollnumber"));
            o.addProperty("photo", s(st, "photo"));
            o.addProperty("attendancestatus", "P".equals(statusOf(taken, s(st, "studentid"))));
            list.add(o);
        }
        return Reply.list("Students found.", list, "There are no students in this class.");
    }

    /**
     * homeworkcreated (homeworkdate, homeworkstatus "create") for management: all homework given
     * on the date (homeworkstatus "check": due on the date), by class, section and subject:
     * [{"homeworkmasterid","batchid","classid","classname","sectionid","sectionname","subjectid",
     * "subjectname","teachername","homeworkdatebs","homeworksubmissiondatebs","homeworkdetail"}].
     * None: "D".
     */
    static Reply homeworkCreated(Req req) {
        Db db = req.db();
        String date = req.field("homeworkdate").trim();
        String key = "check".equals(req.field("homeworkstatus")) ? "homeworksubmissiondate" : "homeworkdate";
        List<JsonObject> found = new ArrayList<>(db.where("homeworks", key, date));
        found.sort((a, b) -> {
            int c = Integer.compare(num(s(a, "classid")), num(s(b, "classid")));
            if (c == 0) c = Integer.compare(num(s(a, "sectionid")), num(s(b, "sectionid")));
            return c != 0 ? c : Integer.compare(num(s(a, "subjectid")), num(s(b, "subjectid")));
        });
        JsonArray list = new JsonArray();
        for (JsonObject hw : found) {
            JsonObject o = new JsonObject();
            o.addProperty("homeworkmasterid", s(hw, "homeworkmasterid"));
            o.addProperty("batchid", s(hw, "batchid"));
            o.addProperty("classid", s(hw, "classid"));
            o.addProperty("classname", SharedEndpoints.className(db, s(hw, "classid")));
            o.addProperty("sectionid", s(hw, "sectionid"));
            o.addProperty("sectionname", SharedEndpoints.sectionName(db, s(hw, "sectionid")));
            o.addProperty("subjectid", s(hw, "subjectid"));
            o.addProperty("subjectname", s(db.one("subjects", "subjectid", s(hw, "subjectid")), "subjectname"));
            o.addProperty("teachername", Db.fullName(db.one("staff", "staffid", s(hw, "staffid"))));
            o.addProperty("homeworkdatebs", s(hw, "homeworkdate"));
            o.addProperty("homeworksubmissiondatebs", s(hw, "homeworksubmissiondate"));
            o.addProperty("homeworkdetail", s(hw, "homeworkdetail"));
            list.add(o);
        }
        return Reply.list("Homework found.", list, "No homework found for " + date + ".");
    }

    /**
     * allattendancesummary (fromdate, todate, BS): each staff member's days in the range:
     * [{"staffid","profilename","photo","totalpresentdays","totalabsentdays","totalleavedays"}].
     * The school days are the days on which someone checked in; a staff member is present on a
     * day with a check-in, on leave on a day kept with attendancemode "leave", absent otherwise.
     * No school day in the range: "D".
     */
    static Reply allAttendanceSummary(Req req) {
        Db db = req.db();
        String from = req.field("fromdate").trim(), to = req.field("todate").trim();
        if (from.isEmpty() || to.isEmpty()) return Reply.refused("Please set your dates first.");
        if (from.compareTo(to) > 0) return Reply.refused("Starting date should be smaller than the ending date.");
        java.util.Set<String> schoolDays = new java.util.HashSet<>();
        for (JsonObject row : db.rows("staffattendance")) {
            String d = s(row, "attendancedatebs");
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0 && !s(row, "checkintime").isEmpty()) schoolDays.add(d);
        }
        if (schoolDays.isEmpty()) return Reply.noData("Attendance records not found for these dates.");
        JsonArray list = new JsonArray();
        for (JsonObject st : db.rows("staff")) {
            int present = 0, leave = 0;
            for (JsonObject row : db.where("staffattendance", "staffid", s(st, "staffid"))) {
                if (!schoolDays.contains(s(row, "attendancedatebs"))) continue;
                if (!s(row, "checkintime").isEmpty()) present++;
                else if ("leave".equals(s(row, "attendancemode"))) leave++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("staffid", s(st, "staffid"));
            o.addProperty("profilename", Db.fullName(st));
            o.addProperty("photo", s(st, "photo"));
            o.addProperty("totalpresentdays", String.valueOf(present));
            o.addProperty("totalabsentdays", String.valueOf(schoolDays.size() - present - leave));
            o.addProperty("totalleavedays", String.valueOf(leave));
            list.add(o);
        }
        return Reply.list("Attendance summary found.", list, "No staff found.");
    }

    // ---- helpers ----

    /** A management sign-in (role "school"). */
    static boolean isManagement(Req req) {
        JsonObject user = req.user();
        return user != null && SharedEndpoints.hasRole(user, "school");
    }

    /** "Five A": the class and section names. */
    static String sectionTitle(Db db, String classid, String sectionid) {
        return (SharedEndpoints.className(db, classid) + " " + SharedEndpoints.sectionName(db, sectionid)).trim();
    }

    /** The students of a class section in a batch, by roll number. */
    static List<JsonObject> sectionStudents(Db db, String batchid, String classid, String sectionid) {
        List<JsonObject> out = new ArrayList<>(db.where("students", "batchid", batchid, "classid", classid, "sectionid", sectionid));
        out.sort((a, b) -> Integer.compare(num(s(a, "rollnumber")), num(s(b, "rollnumber"))));
        return out;
    }

    /** present and absent counts of a day's attendance record. */
    static int[] counts(JsonObject attendance) {
        int[] c = new int[2];
        for (JsonElement e : attendance.getAsJsonArray("students")) {
            if ("P".equals(s(e.getAsJsonObject(), "status"))) c[0]++;
            else c[1]++;
        }
        return c;
    }

    /** A student's status ("P"/"A") in a day's attendance record, "" when not in it. */
    static String statusOf(JsonObject attendance, String studentid) {
        for (JsonElement e : attendance.getAsJsonArray("students")) {
            if (s(e.getAsJsonObject(), "studentid").equals(studentid)) return s(e.getAsJsonObject(), "status");
        }
        return "";
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
