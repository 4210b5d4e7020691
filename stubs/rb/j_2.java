/*
 * Stand-in for a Firebase Firestore internal under its R8 name (Firestore; no registry here serves it). Only the
 * members that the channel branch of the merged class app/lock/prompt/TaskCallback uses.
 */
package rb;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.inject.Provider;

import io.grpc.Metadata;

/** FirebaseClientGrpcMetadataProvider: heart-beat (a), user-agent (b) and options (c) for the d, e, f headers. */
public final class j_2 implements q_2 {
    public static final Metadata.Key<String> d = Metadata.Key.of("x-firebase-client-log-type", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> e = Metadata.Key.of("x-firebase-client", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> f = Metadata.Key.of("x-firebase-gmpid", Metadata.ASCII_STRING_MARSHALLER);
    public Provider<tb.i_2> a;
    public Provider<ac.h_2> b;
    public FirebaseOptions c;
}
