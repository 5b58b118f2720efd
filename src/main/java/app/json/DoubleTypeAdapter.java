package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import ta.e;

public final class DoubleTypeAdapter implements JsonDeserializer {
  @Override
  public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
    e.p(jsonElement, "json");
    e.p(type, "typeOfT");
    e.p(jsonDeserializationContext, "context");
    JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
    double d = 0.0d;
    if (jsonPrimitive.isString()) {
      String asString = jsonPrimitive.getAsString();
      e.o(asString, "jsonPrimitive.asString");
      return Double.valueOf(Double.parseDouble(asString));
    }
    if (jsonPrimitive.isNumber()) {
      d = jsonPrimitive.getAsDouble();
    }
    return d;
  }
}
