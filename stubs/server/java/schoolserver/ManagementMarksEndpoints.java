// School server replacement (a stand-in for the school's REST server): endpoints of the management screens: marks and received feedback.
package schoolserver;

final class ManagementMarksEndpoints {
    private ManagementMarksEndpoints() {
    }

    static void register(SchoolServer server) {
    }
}
