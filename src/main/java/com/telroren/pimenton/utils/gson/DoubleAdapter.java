/*
 * Gson adapter for Double that never fails a read. JSON null, booleans, strings
 * NumberUtils.isDecimal rejects, and failed reads all yield 0.0 and are logged, while numeric
 * strings and numbers are parsed. write turns null into 0 before emitting a number.
 */
package com.telroren.pimenton.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telroren.wtp.log.Logger;

import java.io.IOException;

public class DoubleAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        try {
            if (value == null) {
                // A null Double is written as 0, not as JSON null.
                value = 0d;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        Double value = 0d;
        try {
            // nextNull consumes the token, keeping the reader aligned for the next field.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                Logger.warn("TypeAdapter", "null is not a number");
                value = 0d;
            } else if (in.peek() == JsonToken.BOOLEAN) {
                Logger.warn("TypeAdapter", in.nextBoolean() + " is not a number");
                value = 0d;
            } else if (in.peek() == JsonToken.STRING) {
                String doubleStr = in.nextString();
                // A quoted value is parsed only if NumberUtils.isDecimal accepts it. Otherwise a
                // warning is logged and 0.0 is returned.
                if (NumberUtils.isDecimal(doubleStr)) {
                    value = Double.parseDouble(doubleStr);
                } else {
                    Logger.warn("TypeAdapter", doubleStr + " is not a number");
                    value = 0d;
                }
            } else {
                value = in.nextDouble();
                if (value == null) {
                    value = 0d;
                }
            }
        } catch (NumberFormatException e) {
            // Both catches only log. value is assigned after a successful parse, so any failure
            // here returns the initial 0.0.
            Logger.error("TypeAdapter", e.getMessage(), e);
        } catch (Exception e) {
            Logger.error("TypeAdapter", e.getMessage(), e);
        }
        return value;
    }
}
