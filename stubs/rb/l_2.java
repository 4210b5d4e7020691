/*
 * Stand-in for a Firebase Firestore internal under its R8 name (Firestore; no registry here serves it). Only the
 * members that the channel branch of the merged class app/lock/prompt/TaskCallback uses.
 */
package rb;

import io.grpc.ClientCall;

/** The channel's call listener: hands the call's events to the completer. */
public final class l_2 extends ClientCall.Listener<Object> {
    public final n_2 channel;
    public final r_2 completer;
    public final ClientCall[] calls;

    public l_2(n_2 channel, r_2 completer, ClientCall[] calls) {
        this.channel = channel;
        this.completer = completer;
        this.calls = calls;
    }
}
