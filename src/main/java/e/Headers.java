package e;

/**
 * The header list built by d0.build(): names at even indexes, their values at the next odd index.
 */
public final class Headers {
   final String[] namesAndValues;

   Headers(d0 builder) {
      this.namesAndValues = builder.namesAndValues.toArray(new String[0]);
   }

   static void checkName(String name) {
      if (name == null) {
         throw new NullPointerException("name == null");
      } else if (name.isEmpty()) {
         throw new IllegalArgumentException("name is empty");
      }
      for (int i = 0; i < name.length(); i++) {
         char c = name.charAt(i);
         // Printable ASCII only: nothing below ' ' or past '~'.
         if (c < ' ' || c > '~') {
            throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
         }
      }
   }

   static void checkValue(String value, String name) {
      if (value == null) {
         throw new NullPointerException("value for name " + name + " == null");
      }
      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         // Tab is the only control character allowed; DEL and anything past ASCII are refused.
         if ((c < ' ' && c != '\t') || c > '~') {
            throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
         }
      }
   }
}
