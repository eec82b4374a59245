// School server replacement (a stand-in for the school's REST server): endpoints of the teacher screens: homework, marks entry, extra marks, ledger.
package schoolserver;

final class TeacherWorkEndpoints {
    private TeacherWorkEndpoints() {
    }

    static void register(SchoolServer server) {
    }
}
