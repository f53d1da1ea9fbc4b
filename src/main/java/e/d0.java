/*
 * Collects header names and values in one flat list, with each name at an even index and its value
 * at the next index; build turns the list into Headers. add and set validate through
 * Headers.checkName and checkValue, while addLenient skips the checks and only trims the value.
 */
package e;

import java.util.ArrayList;
import java.util.List;

public final class d0 {
   final List<String> namesAndValues = new ArrayList<>(20);

   public d0 add(String name, String value) {
      Headers.checkName(name);
      Headers.checkValue(value, name);
      this.addLenient(name, value);
      return this;
   }

   // Accepts "name:value" lines; a leading colon or a missing one yields an empty name.
   d0 addLenient(String line) {
      // The search starts at index 1, so a colon in the first position is not taken as the
      // separator; for example ":path:/" splits into ":path" and "/".
      int index = line.indexOf(":", 1);
      if (index != -1) {
         return this.addLenient(line.substring(0, index), line.substring(index + 1));
      } else {
         return line.startsWith(":") ? this.addLenient("", line.substring(1)) : this.addLenient("", line);
      }
   }

   d0 addLenient(String name, String value) {
      this.namesAndValues.add(name);
      this.namesAndValues.add(value.trim());
      return this;
   }

   public Headers build() {
      return new Headers(this);
   }

   public d0 removeAll(String name) {

      for(int i = 0; i < this.namesAndValues.size(); i += 2) {
         if (name.equalsIgnoreCase(this.namesAndValues.get(i))) {
            this.namesAndValues.remove(i);
            this.namesAndValues.remove(i);
            // Stepping back two after removing a pair rechecks the slot that the following pair
            // slid into, so adjacent matches are all removed.
            i -= 2;
         }
      }

      return this;
   }

   public d0 set(String name, String value) {
      Headers.checkName(name);
      Headers.checkValue(value, name);
      this.removeAll(name);
      this.addLenient(name, value);
      return this;
   }

}
