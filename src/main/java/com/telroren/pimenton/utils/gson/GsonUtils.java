/*
 * Holds one shared Gson, built once in the static initializer with IntegerAdapter and the Double,
 * Long and Float adapters for both boxed and primitive types. The helpers delegate to that
 * instance, returning null if it is absent. Conversions in either direction pass through those
 * adapters, so a numeric field read as null, a boolean or a non-numeric string becomes 0 for the
 * Double, Long and Float types.
 */
package com.telroren.pimenton.utils.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * <Gson工具类
 * </>
 */
public class GsonUtils {

  private static Gson gson = null;
  static {
    if (gson == null) {
      // Each adapter is registered for the boxed and the primitive type, so fields declared either
      // way get the same null and bad-input handling.
      gson = new GsonBuilder()
              .registerTypeAdapter(Integer.class, new IntegerAdapter())
              .registerTypeAdapter(int.class, new IntegerAdapter())
              .registerTypeAdapter(Double.class, new DoubleAdapter())
              .registerTypeAdapter(double.class, new DoubleAdapter())
              .registerTypeAdapter(Long.class, new LongAdapter())
              .registerTypeAdapter(long.class, new LongAdapter())
              .registerTypeAdapter(Float.class, new FloatAdapter())
              .registerTypeAdapter(float.class, new FloatAdapter())
              .create();
    }
  }

  private GsonUtils() {

  }

  public static String toJson(Object object) {
    if (gson != null) {
      // Numbers pass through the registered adapters on the way out as well.
      return gson.toJson(object);
    }
    return null;
  }

  /**
   * <转成list
   * 解决泛型问题>
   */
  public static <T> List<T> fromJsonList(String gsonString, Class<T> cls) {
    if (gson != null) {
      // The element type is built from cls, so the list holds instances of T.
      return gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
    }
    return null;
  }

  /**
   * <转成map
   * 解决泛型问题>
   */
  public static <T> Map<String, T> fromJsonMap(String gsonString) {
    if (gson != null) {
      // The type here comes from T captured in an anonymous TypeToken, unlike fromJsonList, which
      // takes the class as an argument.
      return gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {

      }.getType());
    }
    return null;
  }

  /**
   * 转换为List<Map>
   */
  public static <T> List<Map<String, T>> fromJsonListOfMap(String gsonString) {
    if (gson != null) {
      return gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {

      }.getType());
    }
    return null;
  }

  /**
   * <转成bean>
   */
  public static <T> T fromJson(String gsonString, Class<T> cls) {
    if (gson != null) {
      // Gson returns null for a null input string instead of throwing.
      return gson.fromJson(gsonString, cls);
    }
    return null;
  }

  /**
   * Gives callers the configured instance for calls the helpers do not cover, keeping the number
   * adapters.
   */
  public static Gson getGson() {
    return gson;
  }
}
