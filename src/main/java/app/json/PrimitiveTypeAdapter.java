/*
 * Gson deserializer that coerces a JSON primitive into one of two target kinds, chosen by mode at
 * construction: a Boolean when mode is 0, otherwise a String. Each branch repeats the null checks
 * and the cast to JsonPrimitive, so a non-primitive element throws ClassCastException in either
 * mode.
 */
package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveTypeAdapter implements JsonDeserializer {
  // 0 reads the value as a boolean, any other value reads it as a string
  public final int mode;
  public PrimitiveTypeAdapter(int i) {
    this.mode = i;
  }
  @Override
  public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
    String str;
    switch (this.mode) {
      case 0 : {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
        JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
        if (jsonPrimitive.isBoolean()) {
          return jsonPrimitive.getAsBoolean();
        }
        if (jsonPrimitive.isString()) {
          String asString = jsonPrimitive.getAsString();
          Intrinsics.checkNotNullExpressionValue(asString, "jsonPrimitive.asString");
          Locale locale = Locale.getDefault();
          Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
          String lowerCase = asString.toLowerCase(locale);
          Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
          // Case is folded with the default locale, so "TRUE" and "True" give true. Any other
          // text, such as "yes" or "1", gives false.
          return Boolean.valueOf(Intrinsics.areEqual(lowerCase, "true"));
        }
        if (jsonPrimitive.isNumber()) {
          // A number counts as true when its int value is non-zero: 1 and -2 give true, and 0
          // gives false.
          return Boolean.valueOf(jsonPrimitive.getAsInt() != 0);
        }
        return false;} 
      default: {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
        JsonPrimitive jsonPrimitive2 = (JsonPrimitive) jsonElement;
        if (jsonPrimitive2.isBoolean()) {
          // A boolean primitive's toString yields its JSON text, "true" or "false".
          str = jsonPrimitive2.toString();
          Intrinsics.checkNotNullExpressionValue(str, "jsonPrimitive.toString()");
        } else if (jsonPrimitive2.isString() || jsonPrimitive2.isNumber()) {
          // Strings come back unchanged and numbers come back as text, so 42 becomes "42".
          String asString2 = jsonPrimitive2.getAsString();
          Intrinsics.checkNotNullExpressionValue(asString2, "jsonPrimitive.asString");
          str = asString2;
        } else {
          str = "";
        }
        return str;
        } 
    }
  }
}
