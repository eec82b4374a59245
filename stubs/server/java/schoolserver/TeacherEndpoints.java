// School server replacement (a stand-in for the school's REST server): endpoints of the teacher screens: home, attendance, check-in, routines, feedbacks.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static schoolserver.Db.s;

/**
 * Class attendance (roster, save, verify), the teacher's own check-ins, routines and feedbacks.
 * Class attendance lives in "studentattendance": one row per class section and BS date, with the
 * students' "P"/"A" statuses.
 */
final class TeacherEndpoints {
    private TeacherEndpoints() {
    }

    static void register(SchoolServer server) {
        server.on("attendacelist", TeacherEndpoints::attendanceList);
        server.on("attendancesave", TeacherEndpoints::attendanceSave);
        server.on("verifyattendance", TeacherEndpoints::verifyAttendance);
        server.on("myattendancerecord", TeacherEndpoints::myAttendanceRecord);
        server.on("attendancedata", TeacherEndpoints::attendanceData);
        server.on("savestaffattendance", TeacherEndpoints::saveStaffAttendance);
        server.on("attendacesummaryteacher", TeacherEndpoints::attendanceSummaryTeacher);
    }

    /**
     * attendacelist (batchid, classid, sectionid, attendancedate BS): the class section's students
     * by roll number, each {"studentid","studentname","rollnumber","attendancestatus" (true =
     * present; true when the day has not been saved yet),"attendancemasterid","attendancedetailid"}.
     * No students: "D".
     */
    static Reply attendanceList(Req req) {
        Db db = req.db();
        String classid = req.field("classid"), sectionid = req.field("sectionid"), batchid = req.param("batchid");
        if (classid.isEmpty() || sectionid.isEmpty()) return Reply.refused("Please choose a class and section.");
        JsonObject master = db.one("studentattendance", "batchid", batchid, "classid", classid, "sectionid", sectionid,
                "attendancedatebs", req.field("attendancedate"));
        JsonArray list = new JsonArray();
        for (JsonObject st : roster(db, batchid, classid, sectionid)) {
            JsonObject saved = entry(master, s(st, "studentid"));
            JsonObject o = new JsonObject();
            o.addProperty("studentid", s(st, "studentid"));
            o.addProperty("studentname", Db.fullName(st));
            o.addProperty("rollnumber", s(st, "rollnumber"));
            o.addProperty("attendancestatus", saved == null || s(saved, "status").equals("P"));
            o.addProperty("attendancemasterid", s(master, "attendancemasterid"));
            o.addProperty("attendancedetailid", saved == null ? "" : s(master, "attendancemasterid") + "-" + s(st, "studentid"));
            list.add(o);
        }
        return Reply.list("Students found.", list, "No students found in this class.");
    }

    /**
     * attendancesave (postdata: [{"studentid","attendancestatus"(bool),...}], batchid, classid,
     * sectionid, presenttime (the client's clock in ms), attendancedate BS, staffid (management
     * taking it for a teacher; else the signed-in staff)): keeps the day's statuses and answers
     * {"summary":[{"presentcount","absentcount","studenttotal","isverified"}],
     *  "attendance":[{"studentid","attendancestatus","attendancemasterid","attendancedetailid"}]}.
     * A verified day can't be changed.
     */
    static Reply attendanceSave(Req req) {
        Db db = req.db();
        String classid = req.field("classid"), sectionid = req.field("sectionid"), batchid = req.param("batchid");
        String date = req.field("attendancedate");
        JsonArray posted;
        try {
            JsonElement e = JsonParser.parseString(req.field("postdata"));
            posted = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return Reply.refused("Invalid attendance data.");
        }
        if (posted.size() == 0) return Reply.refused("There are no students to save attendance for.");
        if (classid.isEmpty() || sectionid.isEmpty() || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Reply.refused("Please choose a class, section and date.");
        }
        JsonObject master = db.one("studentattendance", "batchid", batchid, "classid", classid, "sectionid", sectionid,
                "attendancedatebs", date);
        if (master != null && s(master, "isverified").equals("Y")) {
            return Reply.refused("Attendance of this day has already been verified.");
        }
        if (master == null) {
            master = new JsonObject();
            master.addProperty("batchid", batchid);
            master.addProperty("classid", classid);
            master.addProperty("sectionid", sectionid);
            master.addProperty("attendancedatebs", date);
            master.addProperty("attendancedatead", adDate(date));
            master.addProperty("isverified", "N");
            master.add("students", new JsonArray());
            db.insert("studentattendance", "attendancemasterid", master);
        }
        master.addProperty("presenttime", clock(req.field("presenttime")));
        master.addProperty("takenby", req.field("staffid").isEmpty() ? s(req.user(), "staffid") : req.field("staffid"));
        JsonArray students = new JsonArray();
        JsonArray attendance = new JsonArray();
        int present = 0;
        for (JsonElement e : posted) {
            JsonObject p = e.getAsJsonObject();
            boolean isPresent = p.has("attendancestatus") && p.get("attendancestatus").getAsBoolean();
            if (isPresent) present++;
            JsonObject st = new JsonObject();
            st.addProperty("studentid", s(p, "studentid"));
            st.addProperty("status", isPresent ? "P" : "A");
            students.add(st);
            JsonObject a = new JsonObject();
            a.addProperty("studentid", s(p, "studentid"));
            a.addProperty("attendancestatus", isPresent);
            a.addProperty("attendancemasterid", s(master, "attendancemasterid"));
            a.addProperty("attendancedetailid", s(master, "attendancemasterid") + "-" + s(p, "studentid"));
            attendance.add(a);
        }
        master.add("students", students);
        JsonObject out = new JsonObject();
        JsonArray summary = new JsonArray();
        summary.add(summaryOf(master));
        out.add("summary", summary);
        out.add("attendance", attendance);
        return Reply.ok("Attendance has been saved.", out);
    }

    /** verifyattendance (attendancemasterid): marks the saved day verified. */
    static Reply verifyAttendance(Req req) {
        JsonObject master = req.db().one("studentattendance", "attendancemasterid", req.field("attendancemasterid"));
        if (master == null) return Reply.refused("Please save the attendance before verifying it.");
        master.addProperty("isverified", "Y");
        return Reply.ok("Attendance has been verified.", summaryOf(master));
    }

    /**
     * myattendancerecord (fromdate, todate BS, staffid; else the signed-in staff): the staff
     * member's check-in days in the range, oldest first, each {"attendancedatebs",
     * "attendancedatead","checkintime","checkouttime" (null while not taken),"invstatus",
     * "outvstatus"}. None: "D".
     */
    static Reply myAttendanceRecord(Req req) {
        String staffid = req.field("staffid").isEmpty() ? s(req.user(), "staffid") : req.field("staffid");
        String from = req.field("fromdate"), to = req.field("todate");
        if (from.compareTo(to) > 0) return Reply.refused("Starting date should be smaller than the ending date.");
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject row : req.db().where("staffattendance", "staffid", staffid)) {
            String date = s(row, "attendancedatebs");
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) days.add(row);
        }
        days.sort(Comparator.comparing(row -> s(row, "attendancedatebs")));
        JsonArray list = new JsonArray();
        for (JsonObject row : days) {
            JsonObject o = new JsonObject();
            o.addProperty("attendancedatebs", s(row, "attendancedatebs"));
            o.addProperty("attendancedatead", s(row, "attendancedatead"));
            o.addProperty("checkintime", timeOrNull(row, "checkintime"));
            o.addProperty("checkouttime", timeOrNull(row, "checkouttime"));
            o.addProperty("invstatus", s(row, "invstatus").isEmpty() ? "N" : s(row, "invstatus"));
            o.addProperty("outvstatus", s(row, "outvstatus").isEmpty() ? "N" : s(row, "outvstatus"));
            list.add(o);
        }
        return Reply.list("Attendance found.", list, "Attendance not available");
    }

    /**
     * attendancedata (staffid; else the signed-in staff): today's check-in record,
     * {"staffattendanceid" ("" before the first check-in),"checkintime","checkouttime"}.
     */
    static Reply attendanceData(Req req) {
        String staffid = req.field("staffid").isEmpty() ? s(req.user(), "staffid") : req.field("staffid");
        if (staffid.isEmpty()) return Reply.refused("Only staff members can take their attendance.");
        JsonObject row = req.db().one("staffattendance", "staffid", staffid, "attendancedatebs", todayBs());
        JsonObject o = new JsonObject();
        o.addProperty("staffattendanceid", s(row, "staffattendanceid"));
        o.addProperty("checkintime", timeOrNull(row, "checkintime"));
        o.addProperty("checkouttime", timeOrNull(row, "checkouttime"));
        return Reply.ok("Attendance data found.", o);
    }

    /**
     * savestaffattendance (staffattendanceid, attendancemode "In"|"Out", staffid): "In" checks the
     * staff member in for today (once), "Out" sets today's check-out time (again and again, the
     * last one counts); both keep the server's clock time.
     */
    static Reply saveStaffAttendance(Req req) {
        Db db = req.db();
        String staffid = req.field("staffid").isEmpty() ? s(req.user(), "staffid") : req.field("staffid");
        if (staffid.isEmpty()) return Reply.refused("Only staff members can take their attendance.");
        String today = todayBs();
        JsonObject row = db.one("staffattendance", "staffid", staffid, "attendancedatebs", today);
        String now = new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date());
        switch (req.field("attendancemode")) {
            case "In":
                if (row != null && !s(row, "checkintime").isEmpty()) return Reply.refused("You have already checked in today.");
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("staffid", staffid);
                    row.addProperty("attendancedatebs", today);
                    row.addProperty("attendancedatead", adDate(today));
                    row.addProperty("invstatus", "N");
                    row.addProperty("outvstatus", "N");
                    row.addProperty("attendancemode", "location");
                    db.insert("staffattendance", "staffattendanceid", row);
                }
                row.addProperty("checkintime", now);
                break;
            case "Out":
                if (row == null || s(row, "checkintime").isEmpty()) return Reply.refused("Please check in before checking out.");
                row.addProperty("checkouttime", now);
                break;
            default:
                return Reply.refused("Unknown attendance type.");
        }
        return Reply.ok("You have successfully taken your attendance", row.deepCopy());
    }

    /**
     * classroutine with only a weekday (the teacher's own day, see ParentEndpoints.classRoutine):
     * the periods the signed-in teacher takes on that day in the current batch, by start time,
     * [{"period","starttime","endtime","subjectname","classname","sectionname"}] ([] when none).
     */
    static Reply teacherRoutine(Req req) {
        Db db = req.db();
        String weekday = req.field("weekday").trim();
        if (weekday.length() < 3) return Reply.refused("Please select a day.");
        String staffid = s(req.user(), "staffid");
        List<JsonObject> periods = new ArrayList<>();
        for (JsonObject day : db.where("classroutines", "batchid", SharedEndpoints.currentBatch(db),
                "weekday", weekday.substring(0, 3).toUpperCase(Locale.ROOT))) {
            for (JsonElement e : day.getAsJsonArray("periods")) {
                JsonObject p = e.getAsJsonObject();
                if (staffid.isEmpty() || !s(p, "staffid").equals(staffid)) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"period", "starttime", "endtime"}) o.addProperty(k, s(p, k));
                o.addProperty("subjectname", s(db.one("subjects", "subjectid", s(p, "subjectid")), "subjectname"));
                o.addProperty("classname", SharedEndpoints.className(db, s(day, "classid")));
                o.addProperty("sectionname", SharedEndpoints.sectionName(db, s(day, "sectionid")));
                periods.add(o);
            }
        }
        periods.sort(Comparator.comparing(o -> s(o, "starttime")));
        JsonArray out = new JsonArray();
        for (JsonObject o : periods) out.add(o);
        return Reply.ok(out.size() == 0 ? "No classes on this day." : "Routine found.", out);
    }

    /**
     * attendacesummaryteacher: today's attendance of the signed-in class teacher's class section,
     * [{"presentstudent","absentstudent","totalstudent","isverified"}]; not taken yet: "D".
     */
    static Reply attendanceSummaryTeacher(Req req) {
        Db db = req.db();
        String batchid = SharedEndpoints.currentBatch(db);
        JsonObject section = db.one("teachings", "staffid", s(req.user(), "staffid"), "isclassteacher", "Y", "batchid", batchid);
        if (section == null) return Reply.refused("You are not the class teacher of any class.");
        JsonObject master = db.one("studentattendance", "batchid", batchid, "classid", s(section, "classid"),
                "sectionid", s(section, "sectionid"), "attendancedatebs", todayBs());
        if (master == null) return Reply.noData("Today's attendance has not been taken yet.");
        JsonObject counts = summaryOf(master);
        JsonObject o = new JsonObject();
        o.addProperty("presentstudent", s(counts, "presentcount"));
        o.addProperty("absentstudent", s(counts, "absentcount"));
        o.addProperty("totalstudent", s(counts, "studenttotal"));
        o.addProperty("isverified", s(counts, "isverified"));
        JsonArray list = new JsonArray();
        list.add(o);
        return Reply.ok("Attendance summary found.", list);
    }

    // ---- helpers ----

    /** Today's BS date ("yyyy-MM-dd") on the server's clock. */
    static String todayBs() {
        Model m = new DateConverter().getTodayNepaliDate();
        return String.format(Locale.ROOT, "%04d-%02d-%02d", m.getYear(), m.getMonth() + 1, m.getDay());
    }

    private static String timeOrNull(JsonObject row, String key) {
        return s(row, key).isEmpty() ? null : s(row, key);
    }

    /** A saved class day's counts: {"presentcount","absentcount","studenttotal","isverified"}. */
    static JsonObject summaryOf(JsonObject master) {
        int present = 0, total = 0;
        for (JsonElement e : master.getAsJsonArray("students")) {
            total++;
            if (s(e.getAsJsonObject(), "status").equals("P")) present++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("presentcount", String.valueOf(present));
        o.addProperty("absentcount", String.valueOf(total - present));
        o.addProperty("studenttotal", String.valueOf(total));
        o.addProperty("isverified", s(master, "isverified"));
        return o;
    }

    static List<JsonObject> roster(Db db, String batchid, String classid, String sectionid) {
        List<JsonObject> out = new ArrayList<>(db.where("students", "batchid", batchid, "classid", classid, "sectionid", sectionid));
        out.sort(Comparator.comparingInt(st -> num(s(st, "rollnumber"))));
        return out;
    }

    private static JsonObject entry(JsonObject master, String studentid) {
        if (master == null) return null;
        for (JsonElement e : master.getAsJsonArray("students")) {
            if (s(e.getAsJsonObject(), "studentid").equals(studentid)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The AD date ("yyyy-MM-dd") of a BS date ("yyyy-MM-dd"), "" when it can't be converted. */
    static String adDate(String bs) {
        try {
            String[] p = bs.split("-");
            Model m = new DateConverter().getEnglishDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return String.format(Locale.ROOT, "%04d-%02d-%02d", m.getYear(), m.getMonth() + 1, m.getDay());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** "HH:mm" of a client clock value in ms; another value as it came. */
    private static String clock(String millis) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    static int num(String n) {
        try {
            return Integer.parseInt(n.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
