/*
 * Stand-in for com.google.firebase.heartbeatinfo.HeartBeatInfo under its R8 name (firebase-common internals; not
 * served here). Only the member the merged class app/lock/prompt/TaskCallback uses: b(), the heart beat's ordinal.
 */
package tb;

public interface i_2 {
    int b();
}
