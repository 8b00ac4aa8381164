/*
 * Gson adapter for Float. read turns JSON null, booleans, strings NumberUtils.isDecimal rejects,
 * and failed parses into 0 with a log entry. write emits the Float's toString text, so values go
 * out as JSON strings such as "1.5", and null as "0.0".
 */
package com.telroren.pimenton.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telroren.wtp.log.Logger;

import java.io.IOException;

public class FloatAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        try {
            if (value == null) {
                value = 0f;
            }
            out.value(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        // Only a successful parse replaces this 0, so every other branch, including the catch,
        // returns 0.
        Float value = 0f;
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                Logger.warn("TypeAdapter", "null is not a number");
            } else if (in.peek() == JsonToken.BOOLEAN) {
                Logger.warn("TypeAdapter", in.nextBoolean() + " is not a number");
            } else if (in.peek() == JsonToken.STRING) {
                String floatStr = in.nextString();
                if (NumberUtils.isDecimal(floatStr)) {
                    value = Float.parseFloat(floatStr);
                } else {
                    Logger.warn("TypeAdapter", floatStr + " is not a number");
                }
            } else {
                // A bare number token is read as text with nextString and parsed by Float.valueOf.
                // For example 2.25 gives 2.25f.
                value = Float.valueOf(in.nextString());
            }
        } catch (Exception e) {
            Logger.error("TypeAdapter", "Not a number", e);
        }
        return value;
    }

}
