// School server replacement (a stand-in for the school's REST server): endpoints of the parent screens (parent/).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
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
        server.on("examroutine", ParentEndpoints::examRoutine);
        server.on("resultpublishexamtype", ParentEndpoints::publishedExamTypes);
        server.on("studentmarksheet", ParentEndpoints::studentMarksheet);
        server.on("attendacestudentssummary", ParentEndpoints::attendanceSummary);
        server.on("getquotation", ParentEndpoints::quotation);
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


    /** resultpublishexamtype (classid, sectionid, batchid header): the exams whose results are published. */
    static Reply publishedExamTypes(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject e : req.db().where("examtypes", "batchid", req.param("batchid"), "ispublished", "Y")) {
            JsonObject o = new JsonObject();
            o.addProperty("examtypeid", s(e, "examtypeid"));
            o.addProperty("examtypename", s(e, "examtypename"));
            out.add(o);
        }
        return Reply.list("Published exams found.", out, "No results have been published yet.");
    }

    /**
     * studentmarksheet (classid, sectionid, examtypeid, studentid header): the student's result of
     * a published exam, from the marks the teachers entered ("marks") and the school's marksheet
     * setting: {"markstype","marksheettools","percentage","grade","passfailstatus","rollnumber",
     * "rank","presentattendance","totalattendance" (days of the school year),"subjects":[{"subjectname","fullmarks",
     * "obtainedmarks","grade"}],"gradelist":[{"grade","gradepoint","range","remarks"}],
     * "divisionlist":[{"division","range"}]}. Not published or no marks: "D".
     */
    static Reply studentMarksheet(Req req) {
        Db db = req.db();
        JsonObject st = student(req);
        if (st == null) return Reply.refused(NOT_YOUR_STUDENT);
        JsonObject exam = db.one("examtypes", "examtypeid", req.field("examtypeid"), "ispublished", "Y");
        if (exam == null) return Reply.noData("The result of this exam has not been published yet.");
        JsonObject setting = db.object("marksheetsetting");
        String classid = req.field("classid"), sectionid = req.field("sectionid"), examtypeid = req.field("examtypeid");

        JsonArray subjects = new JsonArray();
        double[] mine = result(db, setting, examtypeid, classid, sectionid, s(st, "studentid"), subjects);
        if (subjects.size() == 0) return Reply.noData("The result of this exam is not available yet.");
        int rank = 1;
        for (JsonObject other : db.where("students", "classid", classid, "sectionid", sectionid)) {
            double[] r = result(db, setting, examtypeid, classid, sectionid, s(other, "studentid"), new JsonArray());
            if (r[0] > mine[0]) rank++;
        }
        int present = 0, total = 0;
        JsonObject batch = db.one("batches", "batchid", s(st, "batchid"));
        for (JsonObject day : db.where("studentattendance", "batchid", s(st, "batchid"), "classid", classid, "sectionid", sectionid)) {
            String date = s(day, "attendancedatebs");
            if (date.compareTo(s(batch, "startdatebs")) < 0 || date.compareTo(s(batch, "enddatebs")) > 0) continue;
            for (JsonElement e : day.getAsJsonArray("students")) {
                if (!s(e.getAsJsonObject(), "studentid").equals(s(st, "studentid"))) continue;
                total++;
                if (s(e.getAsJsonObject(), "status").equals("P")) present++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("markstype", s(setting, "markstype"));
        out.add("marksheettools", setting.getAsJsonArray("marksheettools").deepCopy());
        out.addProperty("percentage", String.format(java.util.Locale.ROOT, "%.2f", mine[0]));
        out.addProperty("grade", gradeOf(setting, mine[0]));
        out.addProperty("passfailstatus", mine[1] == 1 ? "Passed" : "Failed");
        out.addProperty("rollnumber", "Roll No: " + s(st, "rollnumber"));
        out.addProperty("rank", String.valueOf(rank));
        out.addProperty("presentattendance", String.valueOf(present));
        out.addProperty("totalattendance", String.valueOf(total));
        out.add("subjects", subjects);
        JsonArray grades = new JsonArray();
        for (JsonElement g : setting.getAsJsonArray("grades")) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"grade", "gradepoint", "range", "remarks"}) o.addProperty(k, s(g.getAsJsonObject(), k));
            grades.add(o);
        }
        JsonArray divisions = new JsonArray();
        for (JsonElement d : setting.getAsJsonArray("divisions")) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"division", "range"}) o.addProperty(k, s(d.getAsJsonObject(), k));
            divisions.add(o);
        }
        out.add("gradelist", grades);
        out.add("divisionlist", divisions);
        return Reply.ok("Marksheet found.", out);
    }

    /**
     * One student's marks of an exam: fills subjects (one row per subject with entered marks) and
     * gives {percentage, 1 when every subject is passed else 0}.
     */
    private static double[] result(Db db, JsonObject setting, String examtypeid, String classid, String sectionid,
                                   String studentid, JsonArray subjects) {
        double obtained = 0, full = 0;
        boolean passed = true;
        for (JsonObject m : db.where("marks", "examtypeid", examtypeid, "classid", classid, "sectionid", sectionid)) {
            JsonObject mark = null;
            for (JsonElement e : m.getAsJsonArray("students")) {
                if (s(e.getAsJsonObject(), "studentid").equals(studentid)) mark = e.getAsJsonObject();
            }
            if (mark == null) continue;
            JsonObject subject = db.one("subjects", "subjectid", s(m, "subjectid"));
            double t = num(s(mark, "obtaintmarks")), p = num(s(mark, "obtainpmarks"));
            double subjectFull = num(s(subject, "theoryfullmarks")) + num(s(subject, "practicalfullmarks"));
            passed &= s(mark, "ispresent").equals("Y") && t >= num(s(subject, "theorypassmarks"))
                    && p >= num(s(subject, "practicalpassmarks"));
            obtained += t + p;
            full += subjectFull;
            JsonObject row = new JsonObject();
            row.addProperty("subjectname", s(subject, "subjectname"));
            row.addProperty("fullmarks", plain(subjectFull));
            row.addProperty("obtainedmarks", plain(t + p));
            row.addProperty("grade", gradeOf(setting, subjectFull == 0 ? 0 : 100 * (t + p) / subjectFull));
            subjects.add(row);
        }
        return new double[]{full == 0 ? 0 : 100 * obtained / full, passed ? 1 : 0};
    }

    private static String gradeOf(JsonObject setting, double percent) {
        for (JsonElement g : setting.getAsJsonArray("grades")) {
            if (percent >= num(s(g.getAsJsonObject(), "from"))) return s(g.getAsJsonObject(), "grade");
        }
        return "";
    }

    private static double num(String v) {
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** 78.0 gives "78", 78.5 gives "78.5". */
    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /**
     * attendacestudentssummary (batchid, classid, sectionid, attendancedate = BS month "YYYY-MM",
     * type, studentid): the student's attendance in that month, "mlist":[{"presenttotal",
     * "absenttotal","totaldays"}] (leave counts as absent), and "todaystatus": with type
     * "dashboard" whether the student is present today (true/false), else each day taken,
     * [{"attendancedatebs","attendancestatus":"Y"|"N"}].
     */
    static Reply attendanceSummary(Req req) {
        JsonObject st = student(req);
        if (st == null) return Reply.refused(NOT_YOUR_STUDENT);
        String month = req.field("attendancedate").trim();
        if (!month.matches("\\d{4}-\\d{2}")) return Reply.refused("Please select a month.");
        String today = java.time.LocalDate.now().toString();
        List<JsonObject> days = req.db().where("studentattendance", "batchid", req.param("batchid"),
                "classid", req.field("classid"), "sectionid", req.field("sectionid"));
        days.sort((a, b) -> s(a, "attendancedatebs").compareTo(s(b, "attendancedatebs")));
        int present = 0, absent = 0;
        boolean presentToday = false;
        JsonArray statuses = new JsonArray();
        for (JsonObject day : days) {
            for (JsonElement e : day.getAsJsonArray("students")) {
                JsonObject mark = e.getAsJsonObject();
                if (!s(mark, "studentid").equals(s(st, "studentid"))) continue;
                boolean here = s(mark, "status").equals("P");
                if (s(day, "attendancedatead").equals(today)) presentToday = here;
                if (!s(day, "attendancedatebs").startsWith(month + "-")) continue;
                if (here) present++;
                else absent++;
                JsonObject o = new JsonObject();
                o.addProperty("attendancedatebs", s(day, "attendancedatebs"));
                o.addProperty("attendancestatus", here ? "Y" : "N");
                statuses.add(o);
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("presenttotal", String.valueOf(present));
        summary.addProperty("absenttotal", String.valueOf(absent));
        summary.addProperty("totaldays", String.valueOf(present + absent));
        JsonObject out = new JsonObject();
        if (req.field("type").equals("dashboard")) out.addProperty("todaystatus", presentToday);
        else out.add("todaystatus", statuses);
        JsonArray mlist = new JsonArray();
        mlist.add(summary);
        out.add("mlist", mlist);
        return Reply.ok("Attendance found.", out);
    }


    /** getquotation (scheduledatebs): the quotes scheduled for that BS date, [{"quotation","quotationby","quotetype"}]; none: "D". */
    static Reply quotation(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject q : req.db().where("quotations", "scheduledatebs", req.field("scheduledatebs"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"quotation", "quotationby", "quotetype"}) o.addProperty(k, s(q, k));
            out.add(o);
        }
        return Reply.list("Quotation found.", out, "No quotation for today.");
    }
}
