// School server replacement (a stand-in for the school's REST server): endpoints of the parent screens (parent/).
package schoolserver;

final class ParentEndpoints {
    private ParentEndpoints() {
    }

    static void register(SchoolServer server) {
    }
}
