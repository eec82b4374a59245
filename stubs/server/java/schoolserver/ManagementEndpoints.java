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
        server.on("attendacesummaryadmin", ManagementEndpoints::attendanceSummaryAdmin);
        server.on("billsummaryadmin", ManagementEndpoints::billSummaryAdmin);
        server.on("allattendancerecord", ManagementEndpoints::allAttendanceRecord);
        server.on("approvedattendance", ManagementEndpoints::approvedAttendance);
        server.on("savenotification", ManagementEndpoints::saveNotification);
        // the push-message send URL (utils.NotificationSender), answered in the push service's own shape
        server.onOpen("fcm/send", ManagementEndpoints::pushSend);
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
     * attendacesummaryadmin: today's whole-school attendance over the class sections taken today:
     * [{"totalstudent","totalpresent","totalabsent"}]. None taken yet: "D".
     */
    static Reply attendanceSummaryAdmin(Req req) {
        Db db = req.db();
        int present = 0, absent = 0;
        for (JsonObject taken : db.where("studentattendance", "batchid", SharedEndpoints.currentBatch(db), "attendancedatebs", todayBs())) {
            int[] c = counts(taken);
            present += c[0];
            absent += c[1];
        }
        if (present + absent == 0) return Reply.noData("Attendance has not been taken today.");
        JsonObject o = new JsonObject();
        o.addProperty("totalstudent", String.valueOf(present + absent));
        o.addProperty("totalpresent", String.valueOf(present));
        o.addProperty("totalabsent", String.valueOf(absent));
        JsonArray list = new JsonArray();
        list.add(o);
        return Reply.ok("Attendance found.", list);
    }

    /**
     * billsummaryadmin (todaydate, BS): the current batch's bills and receipts up to that day:
     * [{"billamount","recieptamount","remeningamount" (billed less collected)}]; an empty list
     * when nothing has been billed.
     */
    static Reply billSummaryAdmin(Req req) {
        Db db = req.db();
        String until = req.field("todaydate").trim();
        String batchid = SharedEndpoints.currentBatch(db);
        long billed = 0, collected = 0;
        int bills = 0;
        for (JsonObject bill : db.where("bills", "batchid", batchid)) {
            if (!until.isEmpty() && s(bill, "billdatebs").compareTo(until) > 0) continue;
            bills++;
            for (JsonElement item : bill.getAsJsonArray("items")) billed += num(s(item.getAsJsonObject(), "feeamount"));
        }
        for (JsonObject receipt : db.where("receipts", "batchid", batchid)) {
            if (!until.isEmpty() && s(receipt, "receiptdatebs").compareTo(until) > 0) continue;
            collected += num(s(receipt, "amount"));
        }
        JsonArray list = new JsonArray();
        if (bills > 0) {
            JsonObject o = new JsonObject();
            o.addProperty("billamount", billed);
            o.addProperty("recieptamount", collected);
            o.addProperty("remeningamount", billed - collected);
            list.add(o);
        }
        return Reply.ok(bills > 0 ? "Summary found." : "Summary not available.", list);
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

    /**
     * allattendancerecord (fromdate, todate: one BS day): every staff member with that day's
     * check-in: [{"staffid","userid","staffname","profilephoto","devicetoken","staffattendanceid",
     * "attendancedatebs","attendancedatead","checkintime","checkouttime" (absent when not taken),
     * "invstatus","outvstatus"}].
     */
    static Reply allAttendanceRecord(Req req) {
        Db db = req.db();
        String date = req.field("fromdate").trim();
        if (date.isEmpty()) return Reply.refused("Please select a date.");
        JsonArray list = new JsonArray();
        for (JsonObject st : db.rows("staff")) {
            JsonObject user = db.one("users", "staffid", s(st, "staffid"));
            JsonObject row = db.one("staffattendance", "staffid", s(st, "staffid"), "attendancedatebs", date);
            JsonObject o = new JsonObject();
            o.addProperty("staffid", s(st, "staffid"));
            if (user != null) {
                o.addProperty("userid", s(user, "userid"));
                o.addProperty("devicetoken", s(user, "devicetoken"));
            }
            o.addProperty("staffname", Db.fullName(st));
            o.addProperty("profilephoto", s(st, "photo"));
            o.addProperty("staffattendanceid", s(row, "staffattendanceid"));
            o.addProperty("attendancedatebs", date);
            o.addProperty("attendancedatead", row != null ? s(row, "attendancedatead") : TeacherEndpoints.adDate(date));
            if (!s(row, "checkintime").isEmpty()) o.addProperty("checkintime", s(row, "checkintime"));
            if (!s(row, "checkouttime").isEmpty()) o.addProperty("checkouttime", s(row, "checkouttime"));
            o.addProperty("invstatus", s(row, "invstatus").isEmpty() ? "N" : s(row, "invstatus"));
            o.addProperty("outvstatus", s(row, "outvstatus").isEmpty() ? "N" : s(row, "outvstatus"));
            list.add(o);
        }
        return Reply.list("Attendance found.", list, "No staff found.");
    }

    /**
     * approvedattendance (attendancedata: the day's rows as allattendancerecord sent them, with
     * times edited and "Y"/"N" ticks; attendancedatebs): keeps each staff member's times and
     * verified ticks for the day; a row with a time and no record yet becomes a new record.
     */
    static Reply approvedAttendance(Req req) {
        Db db = req.db();
        String date = req.field("attendancedatebs").trim();
        if (date.isEmpty()) return Reply.refused("Please select a date.");
        JsonArray rows;
        try {
            rows = com.google.gson.JsonParser.parseString(req.field("attendancedata")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.refused("Please send the attendance to save.");
        }
        int kept = 0;
        for (JsonElement e : rows) {
            JsonObject in = e.getAsJsonObject();
            String staffid = s(in, "staffid");
            if (db.one("staff", "staffid", staffid) == null) continue;
            JsonObject row = db.one("staffattendance", "staffid", staffid, "attendancedatebs", date);
            if (row == null) {
                if (s(in, "checkintime").isEmpty() && s(in, "checkouttime").isEmpty()) continue;
                row = new JsonObject();
                row.addProperty("staffid", staffid);
                row.addProperty("attendancedatebs", date);
                row.addProperty("attendancedatead", TeacherEndpoints.adDate(date));
                row.addProperty("attendancemode", "manual");
                db.insert("staffattendance", "staffattendanceid", row);
            }
            row.addProperty("checkintime", s(in, "checkintime"));
            row.addProperty("checkouttime", s(in, "checkouttime"));
            row.addProperty("invstatus", "Y".equals(s(in, "invstatus")) ? "Y" : "N");
            row.addProperty("outvstatus", "Y".equals(s(in, "outvstatus")) ? "Y" : "N");
            kept++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("saved", String.valueOf(kept));
        return Reply.ok("Attendance has been saved.", out);
    }

    /**
     * savenotification (modulename: the title, noticetitle: the message, receiverid: user ids
     * joined by ","): adds the notification to each known receiver's list (notificationlist).
     */
    static Reply saveNotification(Req req) {
        Db db = req.db();
        List<String> receivers = new ArrayList<>();
        for (String id : req.field("receiverid").split(",")) {
            if (db.one("users", "userid", id.trim()) != null) receivers.add(id.trim());
        }
        if (receivers.isEmpty()) return Reply.refused("No receipients are selected, you need to select receivers.");
        String time = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT).format(new java.util.Date());
        for (String userid : receivers) {
            JsonObject n = new JsonObject();
            n.addProperty("userid", userid);
            n.addProperty("studentid", "");
            n.addProperty("type", "attendance");
            n.addProperty("title", req.field("modulename"));
            n.addProperty("message", req.field("noticetitle"));
            n.addProperty("datebs", todayBs());
            n.addProperty("time", time);
            db.insert("notifications", "notificationid", n);
        }
        return Reply.ok("Notification has been saved.", new JsonArray());
    }

    /**
     * The push service's send call (POST .../fcm/send, JSON body {"data":{"title","body","type"},
     * "priority","registration_ids":[...]}, Authorization "key=..."): keeps what it was asked to
     * send in "pushes" and answers {"multicast_id","success","failure","results"}; a device token
     * no sign-in holds fails.
     */
    static Reply pushSend(Req req) {
        // Only the "key=" prefix is checked and the key itself is never compared with anything, so
        // any key passes here, while the push service's legacy send call answers a wrong server
        // key with a 401.
        if (!req.header("Authorization").startsWith("key=")) {
            JsonObject refused = new JsonObject();
            refused.addProperty("error", "Unauthorized");
            return Reply.raw(401, refused);
        }
        JsonObject body;
        try {
            body = com.google.gson.JsonParser.parseString(req.body).getAsJsonObject();
        } catch (RuntimeException e) {
            JsonObject bad = new JsonObject();
            bad.addProperty("error", "InvalidJson");
            return Reply.raw(400, bad);
        }
        JsonObject push = body.deepCopy();
        req.db().insert("pushes", "pushid", push);
        JsonArray results = new JsonArray();
        int ok = 0;
        // Only "registration_ids" is read: a message addressed through the push service's
        // single-target "to" field gets an empty result list here, where the push service would
        // deliver it to that one token.
        JsonArray ids = body.has("registration_ids") ? body.getAsJsonArray("registration_ids") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject r = new JsonObject();
            // A token counts as registered only when some sign-in row holds it as its devicetoken.
            // The push service decides by its own device registrations, and this code delivers
            // nothing to any device; it only records the request in "pushes".
            boolean known = !id.getAsString().isEmpty() && req.db().one("users", "devicetoken", id.getAsString()) != null;
            if (known) {
                ok++;
                r.addProperty("message_id", "0:" + s(push, "pushid") + "-" + ok);
            } else {
                r.addProperty("error", "NotRegistered");
            }
            results.add(r);
        }
        // The reply has no "canonical_ids" count, which the push service's legacy send reply
        // carries next to success and failure.
        JsonObject out = new JsonObject();
        out.addProperty("multicast_id", Long.parseLong(s(push, "pushid")));
        out.addProperty("success", ok);
        out.addProperty("failure", ids.size() - ok);
        out.add("results", results);
        return Reply.raw(200, out);
    }

    // ---- helpers ----

    /** Today's BS date, "yyyy-MM-dd". */
    static String todayBs() {
        com.hornet.dateconverter.Model m = new com.hornet.dateconverter.DateConverter().getTodayNepaliDate();
        return String.format(java.util.Locale.ROOT, "%d-%02d-%02d", m.getYear(), m.getMonth() + 1, m.getDay());
    }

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
