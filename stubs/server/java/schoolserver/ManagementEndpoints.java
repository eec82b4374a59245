// School server replacement (a stand-in for the school's REST server): endpoints of the management screens: home, attendance, homework, school location.
package schoolserver;

final class ManagementEndpoints {
    private ManagementEndpoints() {
    }

    static void register(SchoolServer server) {
    }
}
