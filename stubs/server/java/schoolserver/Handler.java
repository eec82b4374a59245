// School server replacement (a stand-in for the school's REST server): one endpoint's work.
package schoolserver;

/** Answers one endpoint. Throwing gives the 500 error reply. */
public interface Handler {
    Reply handle(Req req) throws Exception;
}
