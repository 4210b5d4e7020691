/*
 * Stand-in for Lottie's package-private com.airbnb.lottie.parser.ValueParser, which
 * app/lock/support/AppUtils.java, a merged class, implements.
 */
package parsers;

import json.JsonInput;
import json.JsonParseException;

public interface ScaledValueParser {
    Object parse(JsonInput reader, float scale) throws JsonParseException;
}
