/*
 * Stand-in for Lottie's JSON reader (com.airbnb.lottie.parser.moshi.JsonReader) as the parser interface that
 * app/lock/support/AppUtils.java implements takes it; Lottie's ValueParser is package-private in the served aar.
 */
package json;

public abstract class JsonInput {
    public abstract double nextDouble() throws JsonParseException;
}
