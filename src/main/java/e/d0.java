package e;

import java.util.ArrayList;
import java.util.List;

public final class d0 {
   /**
    * Flat list with the name at each even index and its trimmed value at the next odd index.
    */
   final List<String> a = new ArrayList<>(20);

   public d0 a(String name, String value) {
      e0.a(name);
      e0.b(value, name);
      this.c(name, value);
      return this;
   }

   // Accepts "name:value" lines; a leading colon or a missing one yields an empty name.
   d0 b(String line) {
      // The search starts at 1, so a leading colon is never taken as the separator.
      int index = line.indexOf(":", 1);
      if (index != -1) {
         return this.c(line.substring(0, index), line.substring(index + 1));
      } else {
         return line.startsWith(":") ? this.c("", line.substring(1)) : this.c("", line);
      }
   }

   d0 c(String name, String value) {
      this.a.add(name);
      this.a.add(value.trim());
      return this;
   }

   public e0 d() {
      return new e0(this);
   }

   public d0 e(String name) {

      for(int i = 0; i < this.a.size(); i += 2) {
         if (name.equalsIgnoreCase((String)this.a.get(i))) {
            // After the first remove the value shifts into index i; i -= 2 makes the loop recheck
            // that same slot.
            this.a.remove(i);
            this.a.remove(i);
            i -= 2;
         }
      }

      return this;
   }

   public d0 f(String name, String value) {
      e0.a(name);
      e0.b(value, name);
      // Removes every existing pair with this name, case-insensitively, before adding the new one.
      this.e(name);
      this.c(name, value);
      return this;
   }

}
