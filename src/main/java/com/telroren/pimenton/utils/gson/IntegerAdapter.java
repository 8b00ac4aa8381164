package com.telroren.pimenton.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telroren.wtp.log.Logger;

import java.io.IOException;

/**
 * Lenient Integer adapter, as LongAdapter: null, booleans, non-integer strings and failures give 0.
 */
public class IntegerAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader in) throws IOException {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                Logger.warn("TypeAdapter", "null is not a number");
                return 0;
            } else if (in.peek() == JsonToken.BOOLEAN) {
                Logger.warn("TypeAdapter", in.nextBoolean() + " is not a number");
                return 0;
            } else if (in.peek() == JsonToken.STRING) {
                String intValue = in.nextString();
                if (NumberUtils.isInteger(intValue)) {
                    return Integer.parseInt(intValue);
                }
                Logger.warn("TypeAdapter", intValue + " is not a int number");
                return 0;
            }
            try {
                return in.nextInt();
            } catch (NumberFormatException e) {
                in.skipValue();
                throw e;
            }
        } catch (Exception e) {
            Logger.error("TypeAdapter", "Not a number", e);
        }
        return 0;
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value == null ? 0 : value);
    }
}
