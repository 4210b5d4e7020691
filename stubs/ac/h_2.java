/*
 * Stand-in for com.google.firebase.platforminfo.UserAgentPublisher under its R8 name (firebase-common; not served
 * here). Only the member the merged class app/lock/prompt/TaskCallback uses: a(), the user agent.
 */
package ac;

public interface h_2 {
    String a();
}
