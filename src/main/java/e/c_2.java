package e;

import javax.annotation.Nullable;

public interface c_2 {

   /**
    * Default instance whose a always returns null.
    */
   c_2 a = new b_2();

   @Nullable
   v0 a(@Nullable d1 route, a1 response);
}
