/*
 * Stand-in for the exception Lottie's parsers throw (see JsonInput).
 */
package json;

import java.io.IOException;

public class JsonParseException extends IOException {
    public JsonParseException(String message) {
        super(message);
    }
}
