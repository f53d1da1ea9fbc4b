package e;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSource;

/**
 * Returns its length, media type and source exactly as given, with no checks.
 */
class b1 extends c1 {
   final MediaType b;
   final long c;
   final BufferedSource d;

   b1(MediaType mediaType, long length, BufferedSource source) {
      this.b = mediaType;
      this.c = length;
      this.d = source;
   }

   @Override
   public long b() {
      return this.c;
   }

   @Override
   @Nullable
   public MediaType e() {
      // Null when no media type was given.
      return this.b;
   }

   @Override
   public BufferedSource i() {
      return this.d;
   }
}
