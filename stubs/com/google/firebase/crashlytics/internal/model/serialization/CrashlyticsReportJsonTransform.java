/*
 * Stand-in for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
 * (firebase-crashlytics internals, which no registry here serves). Only the member the app's merged classes use.
 */
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.AbstractMap;
import java.util.Map;

public class CrashlyticsReportJsonTransform {

    /**
     * Both encode methods throw UnsupportedOperationException here, whereas the real encoder
     * writes the report as JSON.
     */
    public static final DataEncoder CRASHLYTICS_REPORT_JSON_ENCODER = new DataEncoder() {
        @Override
        public void encode(Object obj, Writer writer) throws IOException {
            throw new UnsupportedOperationException("Crashlytics report encoding is not part of this stand-in");
        }

        @Override
        public String encode(Object obj) {
            throw new UnsupportedOperationException("Crashlytics report encoding is not part of this stand-in");
        }
    };

    /** Reads one {"key": ..., "value": ...} object. */
    public static Map.Entry<String, String> parseCustomAttribute(JsonReader jsonReader) throws IOException {
        String key = null;
        String value = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("key")) {
                key = jsonReader.nextString();
            } else if (name.equals("value")) {
                value = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A missing key or value stays null here, whereas the real parser's builder rejects
        // missing properties.
        return new AbstractMap.SimpleEntry<>(key, value);
    }

    /** Reads one event object; only its "type" and "timestamp" are kept. */
    public static Map.Entry<String, Long> parseEvent(JsonReader jsonReader) throws IOException {
        String type = null;
        long timestamp = 0L;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("type")) {
                type = jsonReader.nextString();
            } else if (name.equals("timestamp")) {
                timestamp = jsonReader.nextLong();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new AbstractMap.SimpleEntry<>(type, timestamp);
    }

    public interface ObjectParser<T> {
        T parse(JsonReader jsonReader) throws IOException;
    }
}
