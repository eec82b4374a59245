// School server replacement (a stand-in for the school's REST server): endpoints of the parent screens (parent/).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static schoolserver.Db.s;

/** Bills, homework, routines, marksheet, attendance and the home tab of a parent or student. */
final class ParentEndpoints {
    static final String[] BS_MONTHS = {"Baisakh", "Jestha", "Ashadh", "Shrawan", "Bhadra", "Ashwin",
            "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};

    private ParentEndpoints() {
    }

    static void register(SchoolServer server) {
        server.on("studentbillsummary", ParentEndpoints::billSummary);
        server.on("studentbilldetail", ParentEndpoints::billDetail);
        server.on("homeworkreport", ParentEndpoints::homeworkReport);
        server.on("classroutine", ParentEndpoints::classRoutine);
        server.on("examtype", ParentEndpoints::examTypes);
        server.on("examroutine", ParentEndpoints::examRoutine);
        server.on("classlist", ParentEndpoints::classList);
    }

    /**
     * The student a parent or student asks about (the studentid header or field): one of the
     * signed-in parent's children, or the signed-in student; null otherwise.
     */
    static JsonObject student(Req req) {
        JsonObject user = req.user();
        JsonObject st = req.db().one("students", "studentid", req.param("studentid"));
        if (user == null || st == null) return null;
        boolean mine = (SharedEndpoints.hasRole(user, "parent") && s(st, "parentid").equals(s(user, "parentid")))
                || (SharedEndpoints.hasRole(user, "student") && s(st, "studentid").equals(s(user, "studentid")));
        return mine ? st : null;
    }

    static final String NOT_YOUR_STUDENT = "Please select one of your children.";

    /** "2081-04-01" gives "Shrawan 2081". */
    static String monthOf(String datebs) {
        String[] p = datebs.split("-");
        return BS_MONTHS[Integer.parseInt(p[1]) - 1] + " " + p[0];
    }

    static long amount(String s) {
        return s.isEmpty() ? 0 : Math.round(Double.parseDouble(s));
    }

    /**
     * studentbillsummary (studentid header): the student's account in date order, bills in the
     * credit column (dramount "0", the rows the app opens) and payments in the debit column, each
     * with the running balance and whether it is owed ("CR") or paid ahead ("DR"):
     * [{"billnumber","particular","dramount","cramount","balanceamount","accounttype",
     * "accountdatebs","accountdatead"}]; none: an empty list (the app shows its own message).
     */
    static Reply billSummary(Req req) {
        JsonObject st = student(req);
        if (st == null) return Reply.refused(NOT_YOUR_STUDENT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : req.db().where("bills", "studentid", s(st, "studentid"))) {
            long total = 0;
            for (JsonElement i : b.getAsJsonArray("items")) total += amount(s(i.getAsJsonObject(), "feeamount"));
            rows.add(entry(s(b, "billnumber"), s(b, "particular"), 0, total, s(b, "billdatebs"), s(b, "billdatead")));
        }
        for (JsonObject r : req.db().where("receipts", "studentid", s(st, "studentid"))) {
            rows.add(entry(s(r, "receiptnumber"), s(r, "particular"), amount(s(r, "amount")), 0, s(r, "receiptdatebs"), s(r, "receiptdatead")));
        }
        rows.sort((a, b) -> s(a, "accountdatebs").compareTo(s(b, "accountdatebs")));
        long balance = 0;
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            balance += amount(s(row, "cramount")) - amount(s(row, "dramount"));
            row.addProperty("balanceamount", String.valueOf(Math.abs(balance)));
            row.addProperty("accounttype", balance >= 0 ? "CR" : "DR");
            out.add(row);
        }
        return Reply.ok(out.size() == 0 ? "No bills." : "Bills found.", out);
    }

    private static JsonObject entry(String number, String particular, long dr, long cr, String datebs, String datead) {
        JsonObject o = new JsonObject();
        o.addProperty("billnumber", number);
        o.addProperty("particular", particular);
        o.addProperty("dramount", String.valueOf(dr));
        o.addProperty("cramount", String.valueOf(cr));
        o.addProperty("accountdatebs", datebs);
        o.addProperty("accountdatead", datead);
        return o;
    }

    /**
     * studentbilldetail (billnumber, studentid header): {"billdetail":[{"feetitle","feeamount"}],
     * "billperiod":"Shrawan 2081"} for a bill of that student; another number: refused.
     */
    static Reply billDetail(Req req) {
        JsonObject st = student(req);
        if (st == null) return Reply.refused(NOT_YOUR_STUDENT);
        JsonObject bill = req.db().one("bills", "billnumber", req.field("billnumber"), "studentid", s(st, "studentid"));
        if (bill == null) return Reply.refused("This bill was not found.");
        JsonObject out = new JsonObject();
        out.add("billdetail", bill.getAsJsonArray("items").deepCopy());
        out.addProperty("billperiod", monthOf(s(bill, "billdatebs")));
        return Reply.ok("Bill found.", out);
    }

    /**
     * homeworkreport (batchid, classid, sectionid, homeworkdate, studentid): the homework given to
     * the student's class and section on that BS date:
     * [{"homeworkmasterid","subjectid","subjectname","teachername","homeworkdate",
     * "homeworksubmissiondate","homeworkdetail","remarks"}]. None: "D".
     */
    static Reply homeworkReport(Req req) {
        if (student(req) == null) return Reply.refused(NOT_YOUR_STUDENT);
        Db db = req.db();
        JsonArray out = new JsonArray();
        for (JsonObject h : db.where("homeworks", "batchid", req.param("batchid"), "classid", req.field("classid"),
                "sectionid", req.field("sectionid"), "homeworkdate", req.field("homeworkdate"))) {
            JsonObject o = new JsonObject();
            o.addProperty("homeworkmasterid", s(h, "homeworkmasterid"));
            o.addProperty("subjectid", s(h, "subjectid"));
            o.addProperty("subjectname", subjectName(db, s(h, "subjectid")));
            o.addProperty("teachername", Db.fullName(db.one("staff", "staffid", s(h, "staffid"))));
            for (String k : new String[]{"homeworkdate", "homeworksubmissiondate", "homeworkdetail", "remarks"}) o.addProperty(k, s(h, k));
            out.add(o);
        }
        return Reply.list("Homework found.", out, "No homework has been given for this day.");
    }

    static String subjectName(Db db, String subjectid) {
        return s(db.one("subjects", "subjectid", subjectid), "subjectname");
    }

    /**
     * classroutine (weekday "Sunday".."Friday", classid, sectionid, batchid): that day's periods of
     * the class section, breaks included: [{"routinetype":"class"|"break","period","starttime",
     * "endtime","duration","subjectname","teachername","breaktype"}]; a day without a routine
     * (Saturday) gives an empty list, which the app shows as "No Routine Found".
     */
    static Reply classRoutine(Req req) {
        if (!req.has("classid")) return TeacherEndpoints.teacherRoutine(req); // the teacher's own day: weekday only
        Db db = req.db();
        String weekday = req.field("weekday").trim();
        if (weekday.length() < 3) return Reply.refused("Please select a day.");
        if (req.field("classid").isEmpty() || req.field("sectionid").isEmpty()) return Reply.refused("Please select a class and section.");
        JsonObject day = db.one("classroutines", "batchid", req.param("batchid"), "classid", req.field("classid"),
                "sectionid", req.field("sectionid"), "weekday", weekday.substring(0, 3).toUpperCase(java.util.Locale.ROOT));
        JsonArray out = new JsonArray();
        if (day != null) {
            for (JsonElement e : day.getAsJsonArray("periods")) {
                JsonObject p = e.getAsJsonObject();
                boolean isBreak = s(p, "isbreak").equals("Y");
                JsonObject o = new JsonObject();
                o.addProperty("routinetype", isBreak ? "break" : "class");
                for (String k : new String[]{"period", "starttime", "endtime"}) o.addProperty(k, s(p, k));
                o.addProperty("duration", (minutes(s(p, "endtime")) - minutes(s(p, "starttime"))) + " min");
                o.addProperty("subjectname", isBreak ? "" : subjectName(db, s(p, "subjectid")));
                o.addProperty("teachername", isBreak ? "" : Db.fullName(db.one("staff", "staffid", s(p, "staffid"))));
                o.addProperty("breaktype", isBreak ? s(p, "title") : "");
                out.add(o);
            }
        }
        return Reply.ok(out.size() == 0 ? "No routine for this day." : "Routine found.", out);
    }

    /** "10:45" gives 645. */
    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** examtype (batchid header): the school year's exam types, [{"examtypeid","examtypename"}]; none: "D". */
    static Reply examTypes(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject e : req.db().where("examtypes", "batchid", req.param("batchid"))) {
            JsonObject o = new JsonObject();
            o.addProperty("examtypeid", s(e, "examtypeid"));
            o.addProperty("examtypename", s(e, "examtypename"));
            out.add(o);
        }
        return Reply.list("Exam types found.", out, "No exams found");
    }

    /**
     * examroutine (classid, sectionid, examtypeid, batchid header): the papers of that exam for the
     * class, by date: [{"subjectid","subjectname","examdatebs","examdatead","starttime","endtime"}];
     * none: "D".
     */
    static Reply examRoutine(Req req) {
        Db db = req.db();
        if (req.field("classid").isEmpty()) return Reply.refused("Please select a class.");
        List<JsonObject> papers = db.where("examroutines", "batchid", req.param("batchid"), "classid", req.field("classid"),
                "examtypeid", req.field("examtypeid"));
        papers.sort((a, b) -> (s(a, "examdatebs") + s(a, "starttime")).compareTo(s(b, "examdatebs") + s(b, "starttime")));
        JsonArray out = new JsonArray();
        for (JsonObject p : papers) {
            JsonObject o = new JsonObject();
            o.addProperty("subjectid", s(p, "subjectid"));
            o.addProperty("subjectname", subjectName(db, s(p, "subjectid")));
            for (String k : new String[]{"examdatebs", "examdatead", "starttime", "endtime"}) o.addProperty(k, s(p, k));
            out.add(o);
        }
        return Reply.list("Exam routine found.", out, "The routine of this exam has not been published yet.");
    }

    /** classlist: the school's classes, [{"classid","classname"}]; none: "D". */
    static Reply classList(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : req.db().rows("classes")) {
            JsonObject o = new JsonObject();
            o.addProperty("classid", s(c, "classid"));
            o.addProperty("classname", s(c, "classname"));
            out.add(o);
        }
        return Reply.list("Classes found.", out, "No classes found.");
    }
}
