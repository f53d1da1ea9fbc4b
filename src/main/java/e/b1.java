package e;

import javax.annotation.Nullable;

import f.h;

/**
 * Returns its length, media type and source exactly as given, with no checks.
 */
class b1 extends c1 {
   final j0 b;
   final long c;
   final h d;

   b1(j0 mediaType, long length, h source) {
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
   public j0 e() {
      // Null when no media type was given.
      return this.b;
   }

   @Override
   public h i() {
      return this.d;
   }
}
