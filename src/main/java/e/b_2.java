package e;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

class b_2 implements c_2 {

    @Override
    public Request authenticate(@Nullable Route route, Response response) {
        // Always returns null, never producing a follow-up Request.
        return null;
    }
}
