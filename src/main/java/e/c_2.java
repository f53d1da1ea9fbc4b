package e;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface c_2 {

   /**
    * Default instance whose a always returns null.
    */
   c_2 a = new b_2();

   @Nullable
   Request a(@Nullable Route route, Response response);
}
