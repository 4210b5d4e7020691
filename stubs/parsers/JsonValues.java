/*
 * Stand-in for Lottie's package-private value reader (JsonUtils.valueFromObject), which app/lock/support/AppUtils.java
 * calls: a number scaled by scale.
 */
package parsers;

import json.JsonInput;
import json.JsonParseException;

public final class JsonValues {
    public static Float read(JsonInput reader, float scale) throws JsonParseException {
        return (float) reader.nextDouble() * scale;
    }
}
