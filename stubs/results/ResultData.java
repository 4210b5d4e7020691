/*
 * Stand-in for the library-internal type results.ResultData that callbacks/ResultCallback.java names as its
 * onResult parameter; no served package holds it and no member of it is used.
 */
package results;

public class ResultData {
}
