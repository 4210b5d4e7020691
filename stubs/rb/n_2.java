/*
 * Stand-in for a Firebase Firestore internal under its R8 name (Firestore; no registry here serves it). Only the
 * members that the channel branch of the merged class app/lock/prompt/TaskCallback uses.
 */
package rb;

import io.grpc.Metadata;

/** FirestoreChannel: the header keys, the client name j, the resource prefix e and the metadata provider f. */
public final class n_2 {
    public static final Metadata.Key<String> g = Metadata.Key.of("x-goog-api-client", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> h = Metadata.Key.of("google-cloud-resource-prefix", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> i = Metadata.Key.of("x-goog-request-params", Metadata.ASCII_STRING_MARSHALLER);
    public static String j = "gl-java/";
    public String e = "";
    public q_2 f;
}
