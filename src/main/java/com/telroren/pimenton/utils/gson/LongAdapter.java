/*
 * Gson adapter for Long that answers 0 instead of failing. It covers JSON null, booleans, strings
 * NumberUtils.isInteger rejects, and numbers nextLong cannot take, logging each. Integer strings
 * such as "42" are parsed, and write emits null as 0.
 */
package com.telroren.pimenton.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telroren.wtp.log.Logger;

import java.io.IOException;

public class LongAdapter extends TypeAdapter<Long> {
    @Override
    public Long read(JsonReader in) throws IOException {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                Logger.warn("TypeAdapter", "null is not a number");
                // Each success returns from inside the try, so the final return 0L is reached only
                // after a caught exception.
                return 0L;
            } else if (in.peek() == JsonToken.BOOLEAN) {
                Logger.warn("TypeAdapter", in.nextBoolean() + " is not a number");
                return 0L;
            } else if (in.peek() == JsonToken.STRING) {
                String longValue = in.nextString();
                if (NumberUtils.isInteger(longValue)) {
                    // Long.parseLong still throws for text outside the long range. The outer catch
                    // then returns 0 without skipping, since nextString already consumed the
                    // value.
                    return Long.parseLong(longValue);
                }
                Logger.warn("TypeAdapter", longValue + " is not a int number");
                return 0L;
            }
            // For a bare number, nextLong fails on fractions or overflow; the value is skipped and
            // the catch returns 0L.
            try {
                return in.nextLong();
            } catch (NumberFormatException e) {
                in.skipValue();
                throw e;
            }
        } catch (Exception e) {
            Logger.error("TypeAdapter", "Not a number", e);
        }
        return 0L;
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        try {
            // A null Long is written as 0, not as JSON null.
            if (value == null) {
                value = 0L;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
