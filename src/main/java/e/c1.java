package e;

import java.io.Closeable;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import e.f1.e_2;
import f.f_2;
import f.h;

public abstract class c1 implements Closeable {
   private Charset a() {
      j0 mediaType = this.e();
      // Uses e_2.i_2 when there is no media type, and otherwise passes it to the media type as the
      // fallback.
      return mediaType != null ? mediaType.b(e_2.i_2) : e_2.i_2;
   }

   public static c1 f(@Nullable j0 mediaType, long length, h source) {
      if (source == null) {
         // Only source is required; a null media type is allowed.
         throw new NullPointerException("source == null");
      } else {
         return new b1(mediaType, length, source);
      }
   }

   public static c1 h(@Nullable j0 mediaType, byte[] bytes) {
      f_2 buffer = new f_2();
      buffer.j0(bytes);
      // The declared length is the byte count, and the buffer holds all of the bytes.
      return f(mediaType, (long) bytes.length, buffer);
   }

   public abstract long b();

   @Nullable
   public abstract j0 e();

   @Override
   public void close() {
      e_2.g(this.i());
   }

   public final String k() {
      h source = this.i();
      try {
         String result = source.s0(e_2.c(source, this.a()));
         return result;
      } finally {
         // The source is closed even if reading fails, so k consumes the body.
         e_2.g(source);
      }
   }

   public abstract h i();
}
