/*
 * Declares segment types, and the only one declared here is Text, which wraps a string and takes
 * its equality, hash code and string form from that string.
 */
package qrcode.settings;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Segment {
    public static final class Text implements Segment {
        public final @NotNull String value;

        public Text(@NotNull String value) {
            this.value = value;
        }

        public @NotNull String toString() {
            return "Text(value=" + this.value + ')';
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        /**
         * Equal when other is the same reference, or another Text with an equal value; null and
         * any other type give false.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
               if (other instanceof Text) {
                  Text text = (Text) other;
                  if (Objects.equals(this.value, text.value)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }
    }
}
