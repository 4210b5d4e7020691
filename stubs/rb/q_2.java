/*
 * Stand-in for a Firebase Firestore internal under its R8 name (Firestore; no registry here serves it). Only the
 * members that the channel branch of the merged class app/lock/prompt/TaskCallback uses.
 */
package rb;

/** GrpcMetadataProvider: adds the client headers to a call. */
public interface q_2 {
}
