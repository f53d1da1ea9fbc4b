/*
 * Response body backed by values fixed at construction: contentLength, contentType and source
 * return exactly what the constructor received, with no reading or checks of their own.
 */
package e;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSource;

class b1 extends c1 {
   final MediaType mediaType;
   final long length;
   final BufferedSource source;

   b1(MediaType mediaType, long length, BufferedSource source) {
      this.mediaType = mediaType;
      this.length = length;
      this.source = source;
   }

   @Override
   public long contentLength() {
      return this.length;
   }

   @Override
   @Nullable
   public MediaType contentType() {
      return this.mediaType;
   }

   @Override
   public BufferedSource source() {
      return this.source;
   }
}
