package e;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

public final class d_2 implements Closeable, Flushable {
   /**
    * close and flush both delegate to b, so b must be set before either is called.
    */
   DiskLruCache b;

   @Override
   public void close() throws IOException {
      this.b.close();
   }

   @Override
   public void flush() throws IOException {
      this.b.flush();
   }
}
