/*
 * Converts a JSON primitive into an Integer for Gson and accepts numbers written as strings. An
 * empty string or a boolean yields 0.
 */
package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class IntegerTypeAdapter implements JsonDeserializer {
  @Override
  public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
    Intrinsics.checkNotNullParameter(jsonElement, "json");
    Intrinsics.checkNotNullParameter(type, "typeOfT");
    Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
    JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
    int i = 0;
    if (jsonPrimitive.isString()) {
      String asString = jsonPrimitive.getAsString();
      Intrinsics.checkNotNullExpressionValue(asString, "jsonPrimitive.asString");
      if (asString.length() == 0) {
        // An empty string is treated as zero rather than as a parse error.
        return i;
      }
      try {
        return Integer.valueOf(Integer.parseInt(asString));
      } catch (NumberFormatException e) {
        // Fallback for decimal strings: "3.7" fails parseInt, parses as 3.7 and truncates toward
        // zero to 3. A non-numeric string throws NumberFormatException from parseDouble.
        return Integer.valueOf((int) Double.parseDouble(asString));
      }
    }
    if (jsonPrimitive.isNumber()) {
      i = jsonPrimitive.getAsInt();
    }
    return i;
  }
}
