// School server replacement (a stand-in for the school's REST server): endpoints of the teacher screens: homework, marks entry, extra marks, ledger.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static schoolserver.Db.s;

/**
 * Homework, marks entry and ledger of the teacher screens. The tables they keep:
 * <pre>
 * homeworks      {"homeworkmasterid","homeworkdetailid","batchid","classid","sectionid","subjectid","staffid",
 *                 "homeworkdate" (BS, the day it was given),"homeworksubmissiondate" (BS deadline),
 *                 "homeworkdetail","remarks"}
 * homeworkchecks {"homeworkcheckmasterid","homeworkmasterid","homeworkcheckeddate","checkedby" (staffid),
 *                 "isverified" Y|N, "students": [{"homeworkcheckdetailid","studentid","checkstatus" Y|N}]}
 * marks          {"markmasterid","batchid","examtypeid","classid","sectionid","subjectid","staffid",
 *                 "status" P (saved) | V (verified),
 *                 "students": [{"studentid","ispresent" Y|N,"obtaintmarks","obtainpmarks"}]}  (marks as numbers, absent: null)
 * </pre>
 * An exam's full and pass marks for a subject are the subject's, once the exam has a routine for
 * that class and subject ("examroutines"); before that they are not set. A homework is checked on its deadline: the "check" list and the check summary of a date are the
 * homework due that day.
 */
final class TeacherWorkEndpoints {
    private TeacherWorkEndpoints() {
    }

    static void register(SchoolServer server) {
        server.on("teacherwisesubject", TeacherWorkEndpoints::teacherWiseSubject);
        server.on("homeworksave", TeacherWorkEndpoints::homeworkSave);
        server.on("homeworkedit", TeacherWorkEndpoints::homeworkEdit);
        server.on("homeworkcreated", TeacherWorkEndpoints::homeworkCreated);
        server.on("homeworkchecksummary", TeacherWorkEndpoints::homeworkCheckSummary);
        server.on("homeworkcheckstatus", TeacherWorkEndpoints::homeworkCheckStatus);
        server.on("homeworkcheck", TeacherWorkEndpoints::homeworkCheck);
        server.on("homeworkcheckverify", TeacherWorkEndpoints::homeworkCheckVerify);
        server.on("examtype", TeacherWorkEndpoints::examTypes); // also ParentEndpoints (parent screens): keep one
        server.on("examtypewisesubject", TeacherWorkEndpoints::examTypeWiseSubject);
        server.on("getstudentmarks", TeacherWorkEndpoints::studentMarks);
        server.on("savestudentmarks", TeacherWorkEndpoints::saveStudentMarks);
        server.on("verifymark", TeacherWorkEndpoints::verifyMark);
        server.on("getteacherwiseclasssection", TeacherWorkEndpoints::teacherWiseClassSection);
        server.on("getteacherresultpublish", TeacherWorkEndpoints::teacherLedger);
        server.on("getresultledger", TeacherWorkEndpoints::resultLedger);
        server.on("classlist", TeacherWorkEndpoints::classList);           // also other areas: keep one
        server.on("getclasssection", TeacherWorkEndpoints::classSection);  // also ManagementMarksEndpoints: keep one
    }

    // ---- homework ----

    /** The signed-in teacher's classes, sections and subjects; "datastatus" "Y" where homework was given today. */
    static Reply teacherWiseSubject(Req req) {
        Db db = req.db();
        String today = todayBs();
        JsonArray out = new JsonArray();
        for (JsonObject t : teachings(req)) {
            for (JsonElement sub : t.getAsJsonArray("subjectids")) {
                JsonObject o = classSubject(db, s(t, "classid"), s(t, "sectionid"), sub.getAsString());
                if (db.one("homeworks", "classid", s(t, "classid"), "sectionid", s(t, "sectionid"),
                        "subjectid", sub.getAsString(), "homeworkdate", today) != null) o.addProperty("datastatus", "Y");
                out.add(o);
            }
        }
        return Reply.list("Subjects found.", out, "No subjects have been assigned to you.");
    }

    /**
     * homeworksave: a new homework (no homeworkmasterid) or an update of the one named. The teacher
     * must teach the class and subject; one homework per class, subject and day.
     */
    static Reply homeworkSave(Req req) {
        Db db = req.db();
        String classid = req.field("classid"), sectionid = req.field("sectionid"), subjectid = req.field("subjectid");
        String date = req.field("homeworkdate"), deadline = req.field("homeworksubmissiondate").trim();
        if (deadline.isEmpty()) return Reply.refused("Please select the deadline for the homework.");
        if (req.field("homeworkdetail").trim().isEmpty()) return Reply.refused("Please enter the homework detail.");
        if (!teaches(req, classid, sectionid, subjectid)) return Reply.refused("You do not teach this subject in this class.");
        JsonObject hw;
        if (!req.field("homeworkmasterid").isEmpty()) {
            hw = db.one("homeworks", "homeworkmasterid", req.field("homeworkmasterid"));
            if (hw == null) return Reply.refused("This homework no longer exists.");
            date = s(hw, "homeworkdate");
        } else {
            if (db.one("homeworks", "classid", classid, "sectionid", sectionid, "subjectid", subjectid, "homeworkdate", date) != null) {
                return Reply.refused("Homework has already been given for this class and subject on " + date + ".");
            }
            hw = new JsonObject();
            hw.addProperty("homeworkdetailid", db.nextId("homeworks", "homeworkdetailid"));
            hw.addProperty("batchid", batch(req));
            hw.addProperty("classid", classid);
            hw.addProperty("sectionid", sectionid);
            hw.addProperty("subjectid", subjectid);
            hw.addProperty("staffid", staffid(req));
            hw.addProperty("homeworkdate", date);
            db.insert("homeworks", "homeworkmasterid", hw);
        }
        if (deadline.compareTo(date) < 0) {
            if (s(hw, "homeworksubmissiondate").isEmpty()) db.remove("homeworks", hw);
            return Reply.refused("The deadline cannot be before the homework date.");
        }
        hw.addProperty("homeworksubmissiondate", deadline);
        hw.addProperty("homeworkdetail", req.field("homeworkdetail").trim());
        hw.addProperty("remarks", req.field("remarks").trim());
        JsonArray out = new JsonArray();
        out.add(saved(hw));
        return Reply.ok("Homework saved.", out);
    }

    /** homeworkedit: the homework of a class/subject given on (else due on) the date, for editing. */
    static Reply homeworkEdit(Req req) {
        JsonObject hw = homeworkOn(req.db(), req.field("classid"), req.field("sectionid"), req.field("subjectid"), req.field("homeworkdate"));
        if (hw == null) return Reply.noData("No homework was given for this class and subject on this date.");
        JsonArray out = new JsonArray();
        out.add(saved(hw));
        return Reply.ok("Homework found.", out);
    }

    /** homeworkcreated: "create" lists the teacher's homework given on the date, "check" the homework due then. */
    static Reply homeworkCreated(Req req) {
        Db db = req.db();
        String key = "check".equals(req.field("homeworkstatus")) ? "homeworksubmissiondate" : "homeworkdate";
        JsonArray out = new JsonArray();
        for (JsonObject hw : db.where("homeworks", "staffid", staffid(req), key, req.field("homeworkdate"))) out.add(item(db, hw));
        return Reply.list("Homework found.", out, "No homework found for " + req.field("homeworkdate") + ".");
    }

    /** homeworkchecksummary: the teacher's homework due on the date with how many did it (presenttotal) or not. */
    static Reply homeworkCheckSummary(Req req) {
        Db db = req.db();
        JsonArray out = new JsonArray();
        for (JsonObject hw : db.where("homeworks", "staffid", staffid(req), "homeworksubmissiondate", req.field("homeworkcheckdate"))) {
            out.add(item(db, hw));
        }
        return Reply.list("Homework found.", out, "No homework to check on " + req.field("homeworkcheckdate") + ".");
    }

    /** homeworkcheckstatus: the class's students with their tick for the homework of that date. */
    static Reply homeworkCheckStatus(Req req) {
        Db db = req.db();
        JsonObject hw = homeworkOn(db, req.field("classid"), req.field("sectionid"), req.field("subjectid"), req.field("homeworkcheckeddate"));
        if (hw == null) return Reply.noData("No homework was given for this class and subject on this date.");
        JsonObject check = db.one("homeworkchecks", "homeworkmasterid", s(hw, "homeworkmasterid"));
        JsonArray out = new JsonArray();
        for (JsonObject st : students(db, s(hw, "batchid"), s(hw, "classid"), s(hw, "sectionid"))) {
            JsonObject o = new JsonObject();
            JsonObject mine = checkOf(check, s(st, "studentid"));
            o.addProperty("homeworkcheckdetailid", s(mine, "homeworkcheckdetailid"));
            o.addProperty("homeworkcheckmasterid", s(check, "homeworkcheckmasterid"));
            o.addProperty("studentid", s(st, "studentid"));
            o.addProperty("studentname", Db.fullName(st));
            o.addProperty("rollnumber", s(st, "rollnumber"));
            o.addProperty("checkstatus", "Y".equals(s(mine, "checkstatus")));
            out.add(o);
        }
        return Reply.list("Students found.", out, "No students found in this class.");
    }

    /** homeworkcheck: keeps each student's tick (postdata: [{homeworkcheckdetailid,homeworkcheckmasterid,checkstatus,studentid}]). */
    static Reply homeworkCheck(Req req) {
        Db db = req.db();
        JsonObject hw = db.one("homeworks", "homeworkmasterid", req.field("homeworkmasterid"));
        if (hw == null) hw = homeworkOn(db, req.field("classid"), req.field("sectionid"), req.field("subjectid"), req.field("homeworkcheckeddate"));
        if (hw == null) return Reply.refused("This homework no longer exists.");
        JsonObject check = db.one("homeworkchecks", "homeworkmasterid", s(hw, "homeworkmasterid"));
        if (check != null && "Y".equals(s(check, "isverified"))) return Reply.refused("This homework has already been verified.");
        JsonArray posted = JsonParser.parseString(req.field("postdata")).getAsJsonArray();
        if (check == null) {
            check = new JsonObject();
            check.addProperty("homeworkmasterid", s(hw, "homeworkmasterid"));
            check.addProperty("isverified", "N");
            check.add("students", new JsonArray());
            db.insert("homeworkchecks", "homeworkcheckmasterid", check);
        }
        check.addProperty("homeworkcheckeddate", req.field("homeworkcheckeddate"));
        check.addProperty("checkedby", staffid(req));
        JsonArray students = check.getAsJsonArray("students");
        int next = students.size();
        for (JsonElement e : posted) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = checkOf(check, s(p, "studentid"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("homeworkcheckdetailid", s(check, "homeworkcheckmasterid") + "-" + (++next));
                row.addProperty("studentid", s(p, "studentid"));
                students.add(row);
            }
            row.addProperty("checkstatus", p.get("checkstatus").getAsBoolean() ? "Y" : "N");
        }
        return Reply.ok("Homework has been checked.", new JsonObject());
    }

    /** homeworkcheckverify: closes the check of the homework of that date. */
    static Reply homeworkCheckVerify(Req req) {
        Db db = req.db();
        JsonObject hw = homeworkOn(db, req.field("classid"), req.field("sectionid"), req.field("subjectid"), req.field("homeworkcheckeddate"));
        JsonObject check = hw == null ? null : db.one("homeworkchecks", "homeworkmasterid", s(hw, "homeworkmasterid"));
        if (check == null) return Reply.refused("Please check the homework before verifying it.");
        check.addProperty("isverified", "Y");
        return Reply.ok("Homework has been verified.", new JsonObject());
    }

    // ---- marks ----

    /** examtype (batchid header): the school year's exam types, [{"examtypeid","examtypename"}]; none: "D". */
    static Reply examTypes(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject e : req.db().where("examtypes", "batchid", batch(req))) {
            JsonObject o = new JsonObject();
            o.addProperty("examtypeid", s(e, "examtypeid"));
            o.addProperty("examtypename", s(e, "examtypename"));
            out.add(o);
        }
        return Reply.list("Exam types found.", out, "No exams found");
    }

    /**
     * examtypewisesubject (examtypeid, staffid: the userid of the teacher management picked, else
     * the signed-in teacher): the teacher's classes and subjects with "isverified" P (marks saved)
     * or V (verified), absent before any save, and "isoptional".
     */
    static Reply examTypeWiseSubject(Req req) {
        Db db = req.db();
        String staff = req.field("staffid").isEmpty() ? staffid(req) : s(db.one("users", "userid", req.field("staffid")), "staffid");
        JsonArray out = new JsonArray();
        for (JsonObject t : db.where("teachings", "staffid", staff, "batchid", batch(req))) {
            for (JsonElement sub : t.getAsJsonArray("subjectids")) {
                JsonObject o = classSubject(db, s(t, "classid"), s(t, "sectionid"), sub.getAsString());
                o.addProperty("isoptional", s(db.one("subjects", "subjectid", sub.getAsString()), "isoptional"));
                JsonObject m = marksOf(db, req.field("examtypeid"), s(t, "classid"), s(t, "sectionid"), sub.getAsString());
                if (m != null) o.addProperty("isverified", s(m, "status"));
                out.add(o);
            }
        }
        return Reply.list("Subjects found.", out, "No subjects have been assigned to you.");
    }

    /**
     * getstudentmarks (classid, subjectid, sectionid, examtypeid): {"studentlist":[students with
     * their saved marks], "exambasics": {"tfullmarks","tpassmarks"[,"pfullmarks","ppassmarks"]} or
     * absent when the exam's marks are not set}.
     */
    static Reply studentMarks(Req req) {
        Db db = req.db();
        String classid = req.field("classid"), sectionid = req.field("sectionid"), subjectid = req.field("subjectid");
        JsonObject subject = db.one("subjects", "subjectid", subjectid);
        JsonObject m = marksOf(db, req.field("examtypeid"), classid, sectionid, subjectid);
        JsonArray list = new JsonArray();
        for (JsonObject st : students(db, batch(req), classid, sectionid)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"studentid", "firstname", "lastname", "rollnumber", "registrationnumber", "photo"}) o.addProperty(k, s(st, k));
            JsonObject saved = m == null ? null : studentOf(m, s(st, "studentid"));
            o.addProperty("ispresent", saved == null ? "Y" : s(saved, "ispresent"));
            if (saved != null && saved.has("obtaintmarks") && !saved.get("obtaintmarks").isJsonNull()) {
                double t = saved.get("obtaintmarks").getAsDouble();
                o.addProperty("obtaintmarks", t);
                o.addProperty("theoryPass", t >= Double.parseDouble(s(subject, "theorypassmarks")));
                o.addProperty("theoryPassVisible", true);
                if (saved.has("obtainpmarks") && !saved.get("obtainpmarks").isJsonNull()) {
                    double p = saved.get("obtainpmarks").getAsDouble();
                    o.addProperty("obtainpmarks", p);
                    o.addProperty("practicalPass", p >= Double.parseDouble(s(subject, "practicalpassmarks")));
                    o.addProperty("practicalPassVisible", hasPractical(subject));
                }
            }
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("studentlist", list);
        if (subject != null && db.one("examroutines", "examtypeid", req.field("examtypeid"), "classid", classid, "subjectid", subjectid) != null) {
            JsonObject basics = new JsonObject();
            basics.addProperty("tfullmarks", s(subject, "theoryfullmarks"));
            basics.addProperty("tpassmarks", s(subject, "theorypassmarks"));
            if (hasPractical(subject)) {
                basics.addProperty("pfullmarks", s(subject, "practicalfullmarks"));
                basics.addProperty("ppassmarks", s(subject, "practicalpassmarks"));
            }
            out.add("exambasics", basics);
        }
        return Reply.ok("Students found.", out);
    }

    /**
     * savestudentmarks (postdata: the students as getstudentmarks sent them with the marks entered,
     * classid, examtypeid, subjectid, sectionid, status): keeps the marks; answers {"markmasterid"}.
     * Marks above the full marks, and a save after verification, are refused.
     */
    static Reply saveStudentMarks(Req req) {
        Db db = req.db();
        String classid = req.field("classid"), sectionid = req.field("sectionid"), subjectid = req.field("subjectid");
        String exam = req.field("examtypeid");
        if (!teaches(req, classid, sectionid, subjectid) && !SharedEndpoints.hasRole(req.user(), "school")) {
            return Reply.refused("You do not teach this subject in this class.");
        }
        JsonObject subject = db.one("subjects", "subjectid", subjectid);
        JsonObject m = marksOf(db, exam, classid, sectionid, subjectid);
        if (m != null && "V".equals(s(m, "status"))) return Reply.refused("These marks have been verified and cannot be changed.");
        JsonArray rows = new JsonArray();
        for (JsonElement e : JsonParser.parseString(req.field("postdata")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("studentid", s(p, "studentid"));
            row.addProperty("ispresent", s(p, "ispresent"));
            for (String[] k : new String[][]{{"obtaintmarks", "theoryfullmarks"}, {"obtainpmarks", "practicalfullmarks"}}) {
                if (!p.has(k[0]) || p.get(k[0]).isJsonNull()) continue;
                double v = p.get(k[0]).getAsDouble();
                if (v < 0 || v > Double.parseDouble(s(subject, k[1]))) return Reply.refused("Marks of " + s(p, "firstname") + " are above the full marks.");
                row.addProperty(k[0], v);
            }
            rows.add(row);
        }
        if (m == null) {
            m = new JsonObject();
            m.addProperty("batchid", batch(req));
            m.addProperty("examtypeid", exam);
            m.addProperty("classid", classid);
            m.addProperty("sectionid", sectionid);
            m.addProperty("subjectid", subjectid);
            db.insert("marks", "markmasterid", m);
        }
        m.addProperty("staffid", staffid(req));
        m.addProperty("status", req.field("status").isEmpty() ? "P" : req.field("status"));
        m.add("students", rows);
        JsonObject out = new JsonObject();
        out.addProperty("markmasterid", s(m, "markmasterid"));
        return Reply.ok("Marks saved.", out);
    }

    /** verifymark (markmasterid, classid, examtypeid, sectionid, subjectid): closes the marks of that subject. */
    static Reply verifyMark(Req req) {
        JsonObject m = req.db().one("marks", "markmasterid", req.field("markmasterid"));
        if (m == null || !s(m, "subjectid").equals(req.field("subjectid"))) return Reply.refused("Please save the marks before verifying them.");
        m.addProperty("status", "V");
        return Reply.ok("Marks verified.", new JsonObject());
    }

    static JsonObject marksOf(Db db, String examtypeid, String classid, String sectionid, String subjectid) {
        return db.one("marks", "examtypeid", examtypeid, "classid", classid, "sectionid", sectionid, "subjectid", subjectid);
    }

    static JsonObject studentOf(JsonObject marks, String studentid) {
        for (JsonElement e : marks.getAsJsonArray("students")) {
            if (s(e.getAsJsonObject(), "studentid").equals(studentid)) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean hasPractical(JsonObject subject) {
        return !s(subject, "practicalfullmarks").isEmpty() && Double.parseDouble(s(subject, "practicalfullmarks")) > 0;
    }

    // ---- ledger ----

    /** getteacherwiseclasssection: the class sections the signed-in teacher teaches, [{"classid","classname","sectionid","sectionname"}]. */
    static Reply teacherWiseClassSection(Req req) {
        Db db = req.db();
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject t : teachings(req)) {
            String key = s(t, "classid") + "-" + s(t, "sectionid");
            if (seen.contains(key)) continue;
            seen.add(key);
            JsonObject o = classSubject(db, s(t, "classid"), s(t, "sectionid"), "");
            o.remove("subjectid");
            o.remove("subjectname");
            out.add(o);
        }
        return Reply.list("Class sections found.", out, "No class sections have been assigned to you.");
    }

    /** getteacherresultpublish (classid, sectionid, examtypeid): the ledger of a class section the teacher teaches. */
    static Reply teacherLedger(Req req) {
        if (!teaches(req, req.field("classid"), req.field("sectionid"), null)) return Reply.refused("You do not teach this class.");
        return ledger(req, "");
    }

    /** getresultledger (classid, sectionid ("" for the whole class), examtypeid, classtxt, examtypetxt, sectiontxt): management's ledger. */
    static Reply resultLedger(Req req) {
        if (!SharedEndpoints.hasRole(req.user(), "school")) return Reply.refused("Only the school's management can see this ledger.");
        return ledger(req, req.field("examtypetxt") + " - " + req.field("classtxt") + " " + req.field("sectiontxt"));
    }

    /**
     * Builds the ledger page from the saved marks: one row per student, one column per subject of
     * the class (theory plus practical; "Abs" absent, "-" not entered), the total and the result
     * (Fail when a subject is below its pass marks or the student was absent). No marks at all: "D".
     */
    static Reply ledger(Req req, String title) {
        Db db = req.db();
        String exam = req.field("examtypeid"), classid = req.field("classid"), sectionid = req.field("sectionid");
        List<JsonObject> subjects = db.where("subjects", "classid", classid);
        List<JsonObject> sheets = new ArrayList<>();
        for (JsonObject m : db.where("marks", "examtypeid", exam, "classid", classid)) {
            if (sectionid.isEmpty() || s(m, "sectionid").equals(sectionid)) sheets.add(m);
        }
        if (sheets.isEmpty()) return Reply.noData("No marks have been entered for this exam yet.");
        if (title.isEmpty()) {
            title = s(db.one("examtypes", "examtypeid", exam), "examtypename") + " - " + SharedEndpoints.className(db, classid)
                    + " " + SharedEndpoints.sectionName(db, sectionid);
        }
        StringBuilder h = new StringBuilder("<html><body><h3>").append(esc(title.trim())).append("</h3><table border=\"1\"><tr><th>Roll</th><th>Student</th>");
        for (JsonObject sub : subjects) h.append("<th>").append(esc(s(sub, "subjectname"))).append("</th>");
        h.append("<th>Total</th><th>Result</th></tr>");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject st : db.where("students", "classid", classid)) {
            if (sectionid.isEmpty() || s(st, "sectionid").equals(sectionid)) all.add(st);
        }
        all.sort((a, b) -> s(a, "sectionid").equals(s(b, "sectionid")) ? Integer.compare(num(s(a, "rollnumber")), num(s(b, "rollnumber")))
                : s(a, "sectionid").compareTo(s(b, "sectionid")));
        for (JsonObject st : all) {
            h.append("<tr><td>").append(esc(s(st, "rollnumber"))).append("</td><td>").append(esc(Db.fullName(st))).append("</td>");
            double total = 0;
            boolean pass = true;
            for (JsonObject sub : subjects) {
                JsonObject m = null;
                for (JsonObject sheet : sheets) {
                    if (s(sheet, "subjectid").equals(s(sub, "subjectid")) && s(sheet, "sectionid").equals(s(st, "sectionid"))) m = sheet;
                }
                JsonObject mine = m == null ? null : studentOf(m, s(st, "studentid"));
                String cell;
                if (mine == null || !mine.has("obtaintmarks")) {
                    boolean absent = mine != null && "N".equals(s(mine, "ispresent"));
                    cell = absent ? "Abs" : "-";
                    if (absent) pass = false;
                } else {
                    double t = mine.get("obtaintmarks").getAsDouble();
                    double p = mine.has("obtainpmarks") ? mine.get("obtainpmarks").getAsDouble() : 0;
                    if (t < Double.parseDouble(s(sub, "theorypassmarks"))) pass = false;
                    if (hasPractical(sub) && p < Double.parseDouble(s(sub, "practicalpassmarks"))) pass = false;
                    total += t + p;
                    cell = fmt(t + p);
                }
                h.append("<td>").append(cell).append("</td>");
            }
            h.append("<td>").append(fmt(total)).append("</td><td>").append(pass ? "Pass" : "Fail").append("</td></tr>");
        }
        h.append("</table></body></html>");
        JsonObject out = new JsonObject();
        out.addProperty("ledger", h.toString());
        return Reply.ok("Ledger generated.", out);
    }

    /** classlist: the school's classes, [{"classid","classname"}]. */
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

    /** getclasssection (classid): the class's sections, [{"classsectionid","classsectionname","classid","sectionid"}]. */
    static Reply classSection(Req req) {
        Db db = req.db();
        JsonArray out = new JsonArray();
        for (JsonObject cs : db.where("classsections", "classid", req.field("classid"))) {
            JsonObject o = new JsonObject();
            o.addProperty("classsectionid", s(cs, "classsectionid"));
            o.addProperty("classsectionname", SharedEndpoints.sectionName(db, s(cs, "sectionid")));
            o.addProperty("classid", s(cs, "classid"));
            o.addProperty("sectionid", s(cs, "sectionid"));
            out.add(o);
        }
        return Reply.list("Sections found.", out, "No sections found.");
    }

    static String fmt(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers ----

    static String todayBs() {
        com.hornet.dateconverter.Model m = new com.hornet.dateconverter.DateConverter().getTodayNepaliDate();
        return String.format("%d-%02d-%02d", m.getYear(), m.getMonth() + 1, m.getDay());
    }

    static String staffid(Req req) {
        return s(req.user(), "staffid");
    }

    static String batch(Req req) {
        String b = req.param("batchid");
        return b.isEmpty() ? SharedEndpoints.currentBatch(req.db()) : b;
    }

    /** The signed-in teacher's rows of "teachings" in the request's batch. */
    static List<JsonObject> teachings(Req req) {
        return req.db().where("teachings", "staffid", staffid(req), "batchid", batch(req));
    }

    static boolean teaches(Req req, String classid, String sectionid, String subjectid) {
        for (JsonObject t : teachings(req)) {
            if (s(t, "classid").equals(classid) && s(t, "sectionid").equals(sectionid)
                    && (subjectid == null || has(t.getAsJsonArray("subjectids"), subjectid))) return true;
        }
        return false;
    }

    static JsonObject classSubject(Db db, String classid, String sectionid, String subjectid) {
        JsonObject o = new JsonObject();
        o.addProperty("classid", classid);
        o.addProperty("classname", SharedEndpoints.className(db, classid));
        o.addProperty("sectionid", sectionid);
        o.addProperty("sectionname", SharedEndpoints.sectionName(db, sectionid));
        o.addProperty("subjectid", subjectid);
        o.addProperty("subjectname", s(db.one("subjects", "subjectid", subjectid), "subjectname"));
        return o;
    }

    static JsonObject homeworkOn(Db db, String classid, String sectionid, String subjectid, String date) {
        JsonObject hw = db.one("homeworks", "classid", classid, "sectionid", sectionid, "subjectid", subjectid, "homeworkdate", date);
        return hw != null ? hw : db.one("homeworks", "classid", classid, "sectionid", sectionid, "subjectid", subjectid, "homeworksubmissiondate", date);
    }

    static JsonObject saved(JsonObject hw) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"homeworkmasterid", "homeworkdetailid", "homeworkdate", "homeworksubmissiondate", "homeworkdetail", "remarks"}) {
            o.addProperty(k, s(hw, k));
        }
        return o;
    }

    /** A homework as the lists show it, with its check counts. */
    static JsonObject item(Db db, JsonObject hw) {
        JsonObject o = classSubject(db, s(hw, "classid"), s(hw, "sectionid"), s(hw, "subjectid"));
        o.addProperty("homeworkmasterid", s(hw, "homeworkmasterid"));
        o.addProperty("batchid", s(hw, "batchid"));
        o.addProperty("homeworkdatebs", s(hw, "homeworkdate"));
        o.addProperty("homeworksubmissiondatebs", s(hw, "homeworksubmissiondate"));
        o.addProperty("homeworkdetail", s(hw, "homeworkdetail"));
        JsonObject check = db.one("homeworkchecks", "homeworkmasterid", s(hw, "homeworkmasterid"));
        int present = 0, total = students(db, s(hw, "batchid"), s(hw, "classid"), s(hw, "sectionid")).size();
        if (check != null) {
            for (JsonElement e : check.getAsJsonArray("students")) if ("Y".equals(s(e.getAsJsonObject(), "checkstatus"))) present++;
        }
        o.addProperty("presenttotal", String.valueOf(present));
        o.addProperty("absenttotal", String.valueOf(total - present));
        o.addProperty("isverified", check == null ? "N" : s(check, "isverified"));
        return o;
    }

    static List<JsonObject> students(Db db, String batchid, String classid, String sectionid) {
        List<JsonObject> out = new ArrayList<>(db.where("students", "batchid", batchid, "classid", classid, "sectionid", sectionid));
        out.sort((a, b) -> Integer.compare(num(s(a, "rollnumber")), num(s(b, "rollnumber"))));
        return out;
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    static JsonObject checkOf(JsonObject check, String studentid) {
        if (check == null) return null;
        for (JsonElement e : check.getAsJsonArray("students")) {
            if (s(e.getAsJsonObject(), "studentid").equals(studentid)) return e.getAsJsonObject();
        }
        return null;
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
