/*
 * Reformats a timestamp string in the pattern yyyy-MM-dd'T'HH:mm:ss into a short dd MMM yyyy
 * display string, using the device's default locale for both parsing and output. Any exception,
 * including a ParseException from input that does not match, reaches the caller unchanged through
 * sneakyThrow.
 */
package com.peldalio.sdk.android.extensions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CommonExtensionsKt {
  @NotNull
  public static final String toDateFormat(@NotNull String $this$toDateFormat) {
    try {
      Intrinsics.checkNotNullParameter($this$toDateFormat, "<this>");
      SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", 
          Locale.getDefault());
      SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
      // SimpleDateFormat.parse(String) reads from the start of the string and may ignore trailing
      // characters such as fractional seconds or a zone suffix; input that does not match from the
      // first character throws ParseException.
      Date date1 = simpleDateFormat2.parse($this$toDateFormat);
      // If parsing yields null, the current time is formatted instead.
      if (date1 == null)
        date1 = new Date(); 
      String str2 = simpleDateFormat1.format(date1);
      Intrinsics.checkNotNullExpressionValue(str2, "requiredFormat.format(date)");
      return str2;
    } catch (Throwable throwable) {
      // The original Throwable is rethrown as it is rather than wrapped, so callers can catch
      // ParseException itself.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions (such as ParseException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
