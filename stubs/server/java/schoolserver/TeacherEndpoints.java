// School server replacement (a stand-in for the school's REST server): endpoints of the teacher screens: home, attendance, check-in, routines, feedbacks.
package schoolserver;

final class TeacherEndpoints {
    private TeacherEndpoints() {
    }

    static void register(SchoolServer server) {
    }
}
