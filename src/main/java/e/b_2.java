package e;

import javax.annotation.Nullable;

class b_2 implements c_2 {

    @Override
    public v0 a(@Nullable d1 route, a1 response) {
        // Always returns null, never producing a follow-up v0.
        return null;
    }
}
