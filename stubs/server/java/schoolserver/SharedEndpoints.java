// School server replacement (a stand-in for the school's REST server): endpoints every user type calls.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static schoolserver.Db.s;

/** Sign-in, the school's profile and the notification list. */
final class SharedEndpoints {
    /** Notifications per page (whole days are kept together, so a page may hold a few more). */
    static final int NOTIFICATION_PAGE = 8;

    private SharedEndpoints() {
    }

    static void register(SchoolServer server) {
        server.onOpen("login", SharedEndpoints::login);
        server.on("organizationprofile", SharedEndpoints::organizationProfile);
        server.on("notificationlist", SharedEndpoints::notificationList);
        server.on("stafflist", SharedEndpoints::staffList);
        server.on("roles", SharedEndpoints::roles);
        server.on("classsectionlist", SharedEndpoints::classSectionList);
        server.on("teacherlist", SharedEndpoints::teacherList);
        server.on("getclasssectionwisestudent", SharedEndpoints::classSectionStudents);
        server.on("noticelist", SharedEndpoints::noticeList);
        server.on("savenotice", SharedEndpoints::saveNotice);
        server.on("changepassword", SharedEndpoints::changePassword);
        server.on("classlist", SharedEndpoints::classList);
        server.on("eventlist", SharedEndpoints::eventList);
        server.onOpen("getevents", SharedEndpoints::generalEvents);
        server.on("savestudentfeedback", SharedEndpoints::saveFeedback);
        server.on("feedbackreport", SharedEndpoints::feedbackReport);
    }

    /**
     * login (mobilenumber, password, devicetoken): checks the password, keeps the device token,
     * starts a session and answers, in "response":
     * <pre>
     * {"profile": {"userid","staffid","firstname","middlename","lastname","mobilenumber","email",
     *              "gender","dobbs","dobad","bloodgroup","localaddress","profilephoto",
     *              "role" (the first role: school|teacher|parent|student|staff),
     *              "apitoken" (send it back as the Authorization header), "batchid"},
     *  "roles": [{"roleid","role","rolename"}, ...]            (more than one: the app lets the user pick),
     *  "childlist": [{"studentid","studentname","firstname","middlename","lastname","gender","dobbs",
     *                 "dobad","bloodgroup","email","mobilenumber","photo","pfulladdress","schoolname",
     *                 "classid","classname","sectionid","sectionname","batchid","rollnumber",
     *                 "registrationnumber"}, ...]          (a parent's children; a student: itself),
     *  "default": {"classid","classname","sectionid","sectionname","examtypeid","examtypename"},
     *  "gmapdetail": {"latitude","longitude","radius","maptoken"},
     *  "setting": {"attendance": {"isclassteacher":"Y","classid","sectionid","batchid",
     *              "teachingmasterid","classname","sectionname"}}   (teachers; {"isclassteacher":"N"}
     *              when not a class teacher; "setting" is {} for the other roles),
     *  "feeacessmanagement": "Y"|"N", "feeacessparent": "Y"|"N"}
     * </pre>
     */
    static Reply login(Req req) {
        Db db = req.db();
        String mobile = req.field("mobilenumber").trim();
        String password = req.field("password");
        if (mobile.isEmpty() || password.isEmpty()) return Reply.refused("Please enter your mobile number and password.");
        JsonObject user = db.one("users", "mobilenumber", mobile);
        if (user == null) return Reply.refused("This mobile number is not registered with the school.");
        if (!s(user, "password").equals(password)) return Reply.refused("The password you entered is incorrect.");
        if (!req.field("devicetoken").isEmpty()) user.addProperty("devicetoken", req.field("devicetoken"));

        String token = req.server().newSession(s(user, "userid"));
        JsonArray roles = new JsonArray();
        for (com.google.gson.JsonElement r : user.getAsJsonArray("roles")) {
            JsonObject row = db.one("roles", "role", r.getAsString());
            if (row != null) roles.add(row.deepCopy());
        }
        String firstRole = roles.size() == 0 ? "" : s(roles.get(0).getAsJsonObject(), "role");
        String batchid = currentBatch(db);

        JsonObject person = personOf(db, user);
        JsonObject profile = new JsonObject();
        profile.addProperty("userid", s(user, "userid"));
        profile.addProperty("staffid", s(user, "staffid"));
        for (String k : new String[]{"firstname", "middlename", "lastname"}) profile.addProperty(k, s(person, k));
        profile.addProperty("mobilenumber", s(user, "mobilenumber"));
        for (String k : new String[]{"email", "gender", "dobbs", "dobad", "bloodgroup", "localaddress"}) profile.addProperty(k, s(person, k));
        profile.addProperty("profilephoto", s(person, "photo"));
        profile.addProperty("role", firstRole);
        profile.addProperty("apitoken", token);
        profile.addProperty("batchid", batchid);

        JsonArray children = new JsonArray();
        List<JsonObject> kids = new ArrayList<>();
        if (hasRole(user, "parent")) kids.addAll(db.where("students", "parentid", s(user, "parentid")));
        if (hasRole(user, "student")) kids.addAll(db.where("students", "studentid", s(user, "studentid")));
        for (JsonObject kid : kids) children.add(childItem(db, kid));

        JsonObject teacherSection = null;
        JsonObject attendance = new JsonObject();
        if (hasRole(user, "teacher")) {
            JsonObject classTeacher = db.one("teachings", "staffid", s(user, "staffid"), "isclassteacher", "Y", "batchid", batchid);
            List<JsonObject> any = db.where("teachings", "staffid", s(user, "staffid"), "batchid", batchid);
            teacherSection = classTeacher != null ? classTeacher : any.isEmpty() ? null : any.get(0);
            attendance.addProperty("isclassteacher", classTeacher == null ? "N" : "Y");
            if (classTeacher != null) {
                attendance.addProperty("classid", s(classTeacher, "classid"));
                attendance.addProperty("sectionid", s(classTeacher, "sectionid"));
                attendance.addProperty("batchid", batchid);
                attendance.addProperty("teachingmasterid", s(classTeacher, "teachingmasterid"));
                attendance.addProperty("classname", className(db, s(classTeacher, "classid")));
                attendance.addProperty("sectionname", sectionName(db, s(classTeacher, "sectionid")));
            }
        }
        JsonObject setting = new JsonObject();
        if (hasRole(user, "teacher")) setting.add("attendance", attendance);

        // default class: the teacher's (class-teacher) section, else the first child's, else the first class section
        JsonObject defaults = new JsonObject();
        JsonObject section = teacherSection != null ? teacherSection : !kids.isEmpty() ? kids.get(0)
                : db.rows("classsections").isEmpty() ? new JsonObject() : db.rows("classsections").get(0);
        defaults.addProperty("classid", s(section, "classid"));
        defaults.addProperty("classname", className(db, s(section, "classid")));
        defaults.addProperty("sectionid", s(section, "sectionid"));
        defaults.addProperty("sectionname", sectionName(db, s(section, "sectionid")));
        JsonObject exam = db.one("examtypes", "batchid", batchid, "isdefault", "Y");
        if (exam == null && !db.where("examtypes", "batchid", batchid).isEmpty()) exam = db.where("examtypes", "batchid", batchid).get(0);
        defaults.addProperty("examtypeid", s(exam, "examtypeid"));
        defaults.addProperty("examtypename", s(exam, "examtypename"));

        JsonObject map = new JsonObject();
        for (String k : new String[]{"latitude", "longitude", "radius", "maptoken"}) map.addProperty(k, s(db.object("location"), k));

        JsonObject out = new JsonObject();
        out.add("profile", profile);
        out.add("roles", roles);
        out.add("childlist", children);
        out.add("default", defaults);
        out.add("gmapdetail", map);
        out.add("setting", setting);
        JsonObject org = db.object("organization");
        out.addProperty("feeacessmanagement", s(org, "feeacessmanagement").isEmpty() ? "N" : s(org, "feeacessmanagement"));
        out.addProperty("feeacessparent", s(org, "feeacessparent").isEmpty() ? "N" : s(org, "feeacessparent"));
        return Reply.ok("Login successful.", out);
    }

    /**
     * organizationprofile: a list of one school, as OrganizationProfileActivity reads it:
     * [{"organizationid","organizationname","address","municipalityname","districtname",
     *   "provisionname","wardname","phone","email","website","logo"}]
     */
    static Reply organizationProfile(Req req) {
        JsonObject org = req.db().object("organization");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"organizationid", "organizationname", "address", "municipalityname", "districtname",
                "provisionname", "wardname", "phone", "email", "website", "logo"}) {
            o.addProperty(k, s(org, k));
        }
        JsonArray list = new JsonArray();
        if (!s(org, "organizationid").isEmpty()) list.add(o);
        return Reply.list("School profile found.", list, "School profile is not available.");
    }

    /**
     * notificationlist (page: "" for the first page, else the "page" token of the last answer):
     * the signed-in user's notifications, newest first, grouped by day:
     * [{"date":"2081-05-04","notifications":[{"notificationid","type","title","message","time"}, ...]}, ...]
     * "page" is the next page's token, "" on the last page. A parent or student (usertype p/c)
     * sees the general ones and those about the child in the studentid header; other user types
     * see only the general ones. None at all: "D".
     */
    static Reply notificationList(Req req) {
        boolean child = req.header("usertype").equals("p") || req.header("usertype").equals("c");
        String studentid = req.header("studentid");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : req.db().where("notifications", "userid", req.userid())) {
            String about = s(n, "studentid");
            if (about.isEmpty() || (child && (studentid.isEmpty() || about.equals(studentid)))) mine.add(n);
        }
        Collections.sort(mine, (a, b) -> {
            int c = (s(b, "datebs") + " " + s(b, "time")).compareTo(s(a, "datebs") + " " + s(a, "time"));
            return c != 0 ? c : Long.compare(num(s(b, "notificationid")), num(s(a, "notificationid")));
        });
        int from;
        try {
            from = req.field("page").isEmpty() ? 0 : Integer.parseInt(req.field("page").trim());
        } catch (NumberFormatException e) {
            return Reply.refused("Invalid page.");
        }
        if (from < 0) return Reply.refused("Invalid page.");
        if (from >= mine.size()) return Reply.noData("You have no notifications.");

        JsonArray days = new JsonArray();
        JsonObject day = null;
        int i = from;
        for (; i < mine.size(); i++) {
            JsonObject n = mine.get(i);
            String date = s(n, "datebs");
            if (day == null || !s(day, "date").equals(date)) {
                if (i - from >= NOTIFICATION_PAGE) break; // the page is full at a day boundary
                day = new JsonObject();
                day.addProperty("date", date);
                day.add("notifications", new JsonArray());
                days.add(day);
            }
            JsonObject item = new JsonObject();
            for (String k : new String[]{"notificationid", "type", "title", "message", "time"}) item.addProperty(k, s(n, k));
            day.getAsJsonArray("notifications").add(item);
        }
        return Reply.page("Notifications found.", days, i < mine.size() ? String.valueOf(i) : "");
    }

    /**
     * stafflist: every staff member, sorted by name, as the staff directory shows them:
     * [{"staffid","staffname","designationname","employeetype","mobilenumber","email","gender",
     *   "localaddress","profilephoto" (absent when there is no photo)}]
     */
    static Reply staffList(Req req) {
        List<JsonObject> staff = req.db().rows("staff");
        Collections.sort(staff, (a, b) -> Db.fullName(a).compareToIgnoreCase(Db.fullName(b)));
        JsonArray list = new JsonArray();
        for (JsonObject st : staff) {
            JsonObject o = new JsonObject();
            o.addProperty("staffid", s(st, "staffid"));
            o.addProperty("staffname", Db.fullName(st));
            o.addProperty("designationname", s(st, "designation"));
            o.addProperty("employeetype", s(st, "stafftype"));
            for (String k : new String[]{"mobilenumber", "email", "gender", "localaddress"}) o.addProperty(k, s(st, k));
            if (!s(st, "photo").isEmpty()) o.addProperty("profilephoto", s(st, "photo"));
            list.add(o);
        }
        return Reply.list("Staff found.", list, "No staff found.");
    }

    /** roles: the user roles a notice can go to: [{"roleid","role","rolename"}]. */
    static Reply roles(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject r : req.db().rows("roles")) list.add(r.deepCopy());
        return Reply.list("Roles found.", list, "No roles found.");
    }

    /**
     * classsectionlist: every class section of the school, in class order:
     * [{"classsectionid","classsectionname" ("Five A"),"classid","classname","sectionid","sectionname"}]
     */
    static Reply classSectionList(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject cs : db.rows("classsections")) {
            JsonObject o = new JsonObject();
            o.addProperty("classsectionid", s(cs, "classsectionid"));
            o.addProperty("classsectionname", className(db, s(cs, "classid")) + " " + sectionName(db, s(cs, "sectionid")));
            o.addProperty("classid", s(cs, "classid"));
            o.addProperty("classname", className(db, s(cs, "classid")));
            o.addProperty("sectionid", s(cs, "sectionid"));
            o.addProperty("sectionname", sectionName(db, s(cs, "sectionid")));
            list.add(o);
        }
        return Reply.list("Class sections found.", list, "No class sections found.");
    }

    /**
     * teacherlist (classid, sectionid, isclassteacher): the teachers of the current batch, sorted by
     * name; with a class (and section) only those who teach there; with isclassteacher "y" (any
     * case) only its class teacher:
     * [{"userid","staffid","firstname","middlename","lastname","designation","mobilenumber","profilephoto"}]
     */
    static Reply teacherList(Req req) {
        Db db = req.db();
        String classid = req.field("classid"), sectionid = req.field("sectionid");
        boolean classTeacher = req.field("isclassteacher").equalsIgnoreCase("y");
        List<JsonObject> teachers = new ArrayList<>();
        for (JsonObject st : db.where("staff", "stafftype", "teacher")) {
            boolean found = classid.isEmpty() && !classTeacher;
            for (JsonObject t : db.where("teachings", "staffid", s(st, "staffid"), "batchid", currentBatch(db))) {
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
        // A class without a class teacher is an empty list: the screens that ask say so themselves.
        if (classTeacher) return Reply.ok(list.size() == 0 ? "No class teacher found." : "Teachers found.", list);
        return Reply.list("Teachers found.", list, "No teachers found.");
    }

    /**
     * getclasssectionwisestudent (classid, sectionid): the students of a class section by roll number:
     * [{"studentmasterid","studentname","rollnumber","photo"}]
     */
    static Reply classSectionStudents(Req req) {
        if (req.field("classid").isEmpty()) return Reply.refused("Please select a class.");
        List<JsonObject> students = req.field("sectionid").isEmpty()
                ? req.db().where("students", "classid", req.field("classid"))
                : req.db().where("students", "classid", req.field("classid"), "sectionid", req.field("sectionid"));
        Collections.sort(students, (a, b) -> Long.compare(num(s(a, "rollnumber")), num(s(b, "rollnumber"))));
        JsonArray list = new JsonArray();
        for (JsonObject st : students) {
            JsonObject o = new JsonObject();
            o.addProperty("studentmasterid", s(st, "studentid"));
            o.addProperty("studentname", Db.fullName(st));
            o.addProperty("rollnumber", s(st, "rollnumber"));
            o.addProperty("photo", s(st, "photo"));
            list.add(o);
        }
        return Reply.list("Students found.", list, "No students found in this class.");
    }

    /** Notices per page of noticelist. */
    static final int NOTICE_PAGE = 10;

    /**
     * noticelist (nextpage: "0" or "" for the first page, else the "page" of the last answer): the
     * notices the signed-in user receives, newest first:
     * [{"noticeid","noticetitle","description","posteddate","noticeviewtype" ("image"|"text"),"image"}]
     * "page" is the next page's token, "" on the last page; none (or past the last page): an empty
     * list, which the app answers with its own message.
     */
    static Reply noticeList(Req req) {
        Db db = req.db();
        JsonObject user = req.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : db.rows("notices")) if (receives(db, user, n)) mine.add(n);
        Collections.sort(mine, (a, b) -> {
            int c = s(b, "noticedatebs").compareTo(s(a, "noticedatebs"));
            return c != 0 ? c : Long.compare(num(s(b, "noticeid")), num(s(a, "noticeid")));
        });
        int from;
        try {
            from = req.field("nextpage").isEmpty() ? 0 : Integer.parseInt(req.field("nextpage").trim());
        } catch (NumberFormatException e) {
            return Reply.refused("Invalid page.");
        }
        if (from < 0) return Reply.refused("Invalid page.");
        JsonArray list = new JsonArray();
        int to = Math.min(mine.size(), from + NOTICE_PAGE);
        for (JsonObject n : mine.subList(Math.min(from, to), to)) {
            JsonObject o = new JsonObject();
            o.addProperty("noticeid", s(n, "noticeid"));
            o.addProperty("noticetitle", s(n, "noticetitle"));
            o.addProperty("description", s(n, "description"));
            o.addProperty("posteddate", s(n, "noticedatebs"));
            o.addProperty("noticeviewtype", s(n, "file").isEmpty() ? "text" : "image");
            o.addProperty("image", s(n, "file"));
            list.add(o);
        }
        return Reply.page("Notices found.", list, to < mine.size() ? String.valueOf(to) : "");
    }

    /**
     * Whether a user receives a notice: management and its author always; roleid "" or "All" is
     * for every role, else for that role only; named teachers (user ids) or students (student ids,
     * reaching the student and its parents) narrow it to them; else a class (and section) narrows
     * it to those who teach, study or have a child there.
     */
    static boolean receives(Db db, JsonObject user, JsonObject n) {
        if (hasRole(user, "school") || s(n, "postedby").equals(s(user, "userid"))) return true;
        String roleid = s(n, "roleid");
        List<String> roles = new ArrayList<>();
        for (com.google.gson.JsonElement r : user.getAsJsonArray("roles")) {
            if (roleid.isEmpty() || roleid.equals("All") || roleid.equals(s(db.one("roles", "role", r.getAsString()), "roleid"))) roles.add(r.getAsString());
        }
        List<JsonObject> kids = new ArrayList<>();
        if (roles.contains("parent")) kids.addAll(db.where("students", "parentid", s(user, "parentid")));
        if (roles.contains("student")) kids.addAll(db.where("students", "studentid", s(user, "studentid")));
        if (roles.isEmpty()) return false;
        if (!s(n, "teachers").isEmpty() || !s(n, "students").isEmpty()) {
            if (roles.contains("teacher") && listed(s(n, "teachers"), s(user, "userid"))) return true;
            for (JsonObject kid : kids) if (listed(s(n, "students"), s(kid, "studentid"))) return true;
            return false;
        }
        String classid = s(n, "classid"), sectionid = s(n, "sectionid");
        if (classid.isEmpty()) return true;
        for (JsonObject kid : kids) {
            if (s(kid, "classid").equals(classid) && (sectionid.isEmpty() || s(kid, "sectionid").equals(sectionid))) return true;
        }
        if (roles.contains("teacher")) {
            for (JsonObject t : db.where("teachings", "staffid", s(user, "staffid"), "classid", classid)) {
                if (sectionid.isEmpty() || s(t, "sectionid").equals(sectionid)) return true;
            }
        }
        return false;
    }

    private static boolean listed(String commaList, String id) {
        for (String x : commaList.split(",")) if (!id.isEmpty() && x.trim().equals(id)) return true;
        return false;
    }

    /**
     * savenotice (multipart: roleid ("All" or a roleid), classid, sectionid, noticetitle, description,
     * teachers, students (comma-separated ids), previousfile, noticeid, datafrom): management only;
     * keeps the notice, dated today, so noticelist shows it to its receivers.
     */
    static Reply saveNotice(Req req) {
        Db db = req.db();
        if (!hasRole(req.user(), "school")) return Reply.refused("Only the school management can publish notices.");
        if (req.field("noticetitle").trim().isEmpty()) return Reply.refused("Please enter your title");
        if (req.field("description").trim().isEmpty()) return Reply.refused("Please enter your description");
        String roleid = req.field("roleid");
        if (!roleid.equals("All") && db.one("roles", "roleid", roleid) == null) return Reply.refused("Please select who will receive the notice.");
        if (!req.field("classid").isEmpty() && db.one("classes", "classid", req.field("classid")) == null) return Reply.refused("Unknown class.");
        JsonObject n = new JsonObject();
        n.addProperty("noticeid", "");
        n.addProperty("noticetitle", req.field("noticetitle").trim());
        n.addProperty("description", req.field("description").trim());
        java.time.LocalDate today = java.time.LocalDate.now();
        com.hornet.dateconverter.Model bs = new com.hornet.dateconverter.DateConverter()
                .getNepaliDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        n.addProperty("noticedatebs", String.format("%04d-%02d-%02d", bs.getYear(), bs.getMonth() + 1, bs.getDay()));
        n.addProperty("noticedatead", today.toString());
        n.addProperty("postedby", req.userid());
        n.addProperty("roleid", roleid.equals("All") ? "" : roleid);
        for (String k : new String[]{"classid", "sectionid", "teachers", "students"}) n.addProperty(k, req.field(k));
        n.addProperty("file", req.field("previousfile"));
        db.insert("notices", "noticeid", n);
        return Reply.ok("Notice has been published.", new JsonObject());
    }

    /**
     * changepassword (oldpassword, newpassword): checks the old password and keeps the new one, so
     * the next login needs it.
     */
    static Reply changePassword(Req req) {
        JsonObject user = req.user();
        if (req.field("oldpassword").isEmpty() || req.field("newpassword").isEmpty()) return Reply.refused("Please enter your old and new password.");
        if (!s(user, "password").equals(req.field("oldpassword"))) return Reply.refused("Your old password is incorrect.");
        user.addProperty("password", req.field("newpassword"));
        return Reply.ok("Your password has been changed.", new JsonObject());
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

    /**
     * eventlist (eventmonth "2081-05"): the school's events of that BS month, by date:
     * [{"eventtitle","eventdatebs","description","eventtypename"}]; a month without events: an
     * empty list (the app then shows the general calendar's days or its own "no events" view).
     */
    static Reply eventList(Req req) {
        String month = req.field("eventmonth").trim();
        if (!month.matches("\\d{4}-\\d{2}")) return Reply.refused("Invalid month.");
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject e : req.db().rows("events")) if (s(e, "eventdatebs").startsWith(month + "-")) events.add(e);
        Collections.sort(events, (a, b) -> s(a, "eventdatebs").compareTo(s(b, "eventdatebs")));
        JsonArray list = new JsonArray();
        for (JsonObject e : events) {
            JsonObject o = new JsonObject();
            o.addProperty("eventtitle", s(e, "eventname_english"));
            o.addProperty("eventdatebs", s(e, "eventdatebs"));
            o.addProperty("description", s(e, "description"));
            o.addProperty("eventtypename", s(e, "eventtypename"));
            list.add(o);
        }
        return Reply.ok("Events found.", list);
    }

    /**
     * getevents (the general calendar's URL, which the client sends here): the holidays of every
     * year the school knows, [{"eventdate","eventid","isholiday","eventname_nepali",
     * "eventname_english","misc","status","year_date"}].
     */
    static Reply generalEvents(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject e : req.db().rows("events")) {
            if (!s(e, "isholiday").equals("true")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("eventdate", s(e, "eventdatebs"));
            o.addProperty("eventid", s(e, "eventid"));
            o.addProperty("isholiday", true);
            o.addProperty("eventname_nepali", s(e, "eventname_nepali"));
            o.addProperty("eventname_english", s(e, "eventname_english"));
            o.addProperty("misc", s(e, "eventtypename"));
            o.addProperty("status", "active");
            o.addProperty("year_date", s(e, "eventdatead"));
            list.add(o);
        }
        return Reply.list("Calendar found.", list, "The calendar is not available.");
    }

    /** The app's user types as feedback sender types. */
    private static final java.util.Map<String, String> SENDER_TYPES = new java.util.HashMap<>();

    static {
        SENDER_TYPES.put("p", "parent");
        SENDER_TYPES.put("c", "student");
        SENDER_TYPES.put("t", "teacher");
        SENDER_TYPES.put("s", "school");
        SENDER_TYPES.put("r", "staff");
    }

    /**
     * savestudentfeedback (recievertype "School"|"Teacher", recieverid (the school's id or the
     * teacher's staffid), sendertype (the app's user type), message): keeps a "feedbacks" row
     * {"feedbackid","recievertype" (school|teacher),"recieverid","sendertype","userid","message",
     * "datebs","time","currentstatus":"P"} for the school's and the teacher's received lists.
     */
    static Reply saveFeedback(Req req) {
        Db db = req.db();
        String type = req.field("recievertype").toLowerCase(java.util.Locale.ROOT);
        if (req.field("message").trim().isEmpty()) return Reply.refused("Please enter your feedback.");
        if (type.equals("teacher")) {
            if (db.one("staff", "staffid", req.field("recieverid"), "stafftype", "teacher") == null) return Reply.refused("Please select a teacher.");
        } else if (!type.equals("school")) {
            return Reply.refused("Unknown feedback receiver.");
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        com.hornet.dateconverter.Model bs = new com.hornet.dateconverter.DateConverter()
                .getNepaliDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
        JsonObject f = new JsonObject();
        f.addProperty("feedbackid", "");
        f.addProperty("recievertype", type);
        f.addProperty("recieverid", type.equals("teacher") ? req.field("recieverid") : "");
        String sender = SENDER_TYPES.get(req.field("sendertype"));
        f.addProperty("sendertype", sender == null ? req.field("sendertype") : sender);
        f.addProperty("userid", req.userid());
        f.addProperty("message", req.field("message").trim());
        f.addProperty("datebs", String.format("%04d-%02d-%02d", bs.getYear(), bs.getMonth() + 1, bs.getDay()));
        f.addProperty("time", String.format("%02d:%02d", now.getHour(), now.getMinute()));
        f.addProperty("currentstatus", "P");
        db.insert("feedbacks", "feedbackid", f);
        return Reply.ok("Thank you! Your feedback has been sent.", new JsonObject());
    }

    /**
     * feedbackreport: the feedbacks the signed-in user sent, newest first:
     * [{"feedbackid","recievertype","recievername","message","feedbackdate","currentstatus"}]; none: "D".
     */
    static Reply feedbackReport(Req req) {
        Db db = req.db();
        List<JsonObject> mine = db.where("feedbacks", "userid", req.userid());
        Collections.sort(mine, (a, b) -> (s(b, "datebs") + " " + s(b, "time")).compareTo(s(a, "datebs") + " " + s(a, "time")));
        JsonArray list = new JsonArray();
        for (JsonObject f : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("feedbackid", s(f, "feedbackid"));
            o.addProperty("recievertype", s(f, "recievertype"));
            o.addProperty("recievername", s(f, "recievertype").equals("teacher")
                    ? Db.fullName(db.one("staff", "staffid", s(f, "recieverid"))) : s(db.object("organization"), "organizationname"));
            o.addProperty("message", s(f, "message"));
            o.addProperty("feedbackdate", s(f, "datebs"));
            o.addProperty("currentstatus", s(f, "currentstatus").isEmpty() ? "P" : s(f, "currentstatus"));
            list.add(o);
        }
        return Reply.list("Feedbacks found.", list, "You have not sent any feedback yet.");
    }


    // ---- helpers shared by the areas ----

    static boolean hasRole(JsonObject user, String role) {
        for (com.google.gson.JsonElement r : user.getAsJsonArray("roles")) if (r.getAsString().equals(role)) return true;
        return false;
    }

    /** The person a sign-in belongs to: its staff row, else parent row, else student row. */
    static JsonObject personOf(Db db, JsonObject user) {
        if (!s(user, "staffid").isEmpty()) return db.one("staff", "staffid", s(user, "staffid"));
        if (!s(user, "parentid").isEmpty()) return db.one("parents", "parentid", s(user, "parentid"));
        return db.one("students", "studentid", s(user, "studentid"));
    }

    static String currentBatch(Db db) {
        JsonObject b = db.one("batches", "iscurrent", "Y");
        return s(b, "batchid");
    }

    static String className(Db db, String classid) {
        return s(db.one("classes", "classid", classid), "classname");
    }

    static String sectionName(Db db, String sectionid) {
        return s(db.one("sections", "sectionid", sectionid), "sectionname");
    }

    /** A student as the app's child list (login, childlist) shows it. */
    static JsonObject childItem(Db db, JsonObject st) {
        JsonObject parent = db.one("parents", "parentid", s(st, "parentid"));
        JsonObject c = new JsonObject();
        c.addProperty("studentid", s(st, "studentid"));
        c.addProperty("studentname", Db.fullName(st));
        for (String k : new String[]{"firstname", "middlename", "lastname", "gender", "dobbs", "dobad", "bloodgroup", "email"}) {
            c.addProperty(k, s(st, k));
        }
        c.addProperty("mobilenumber", s(st, "mobilenumber").isEmpty() ? s(parent, "mobilenumber") : s(st, "mobilenumber"));
        c.addProperty("photo", s(st, "photo"));
        c.addProperty("pfulladdress", s(st, "localaddress"));
        c.addProperty("schoolname", s(db.object("organization"), "organizationname"));
        c.addProperty("classid", s(st, "classid"));
        c.addProperty("classname", className(db, s(st, "classid")));
        c.addProperty("sectionid", s(st, "sectionid"));
        c.addProperty("sectionname", sectionName(db, s(st, "sectionid")));
        c.addProperty("batchid", s(st, "batchid"));
        c.addProperty("rollnumber", s(st, "rollnumber"));
        c.addProperty("registrationnumber", s(st, "registrationnumber"));
        return c;
    }

    private static long num(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
