package e;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSource;

public abstract class c1 implements Closeable {
   private Charset charset() {
      MediaType mediaType = this.contentType();
      // Uses UTF-8 when there is no media type, and otherwise passes it to the media type as the
      // fallback.
      return mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
   }

   public static c1 create(@Nullable MediaType mediaType, long length, BufferedSource source) {
      if (source == null) {
         // Only source is required; a null media type is allowed.
         throw new NullPointerException("source == null");
      } else {
         return new b1(mediaType, length, source);
      }
   }

   public static c1 create(@Nullable MediaType mediaType, byte[] bytes) {
      Buffer buffer = new Buffer();
      buffer.write(bytes);
      // The declared length is the byte count, and the buffer holds all of the bytes.
      return create(mediaType, bytes.length, buffer);
   }

   public abstract long contentLength();

   @Nullable
   public abstract MediaType contentType();

   @Override
   public void close() {
      Util.closeQuietly(this.source());
   }

   public final String string() throws IOException {
      BufferedSource source = this.source();
      try {
         return source.readString(Util.bomAwareCharset(source, this.charset()));
      } finally {
         // The source is closed even if reading fails, so string() consumes the body.
         Util.closeQuietly(source);
      }
   }

   public abstract BufferedSource source();
}
