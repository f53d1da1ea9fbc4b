package e;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface c_2 {

   /**
    * Default instance whose authenticate always returns null.
    */
   c_2 NONE = new b_2();

   @Nullable
   Request authenticate(@Nullable Route route, Response response);
}
