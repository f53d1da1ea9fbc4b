package e;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

public final class d_2 implements Closeable, Flushable {
   /**
    * close and flush both delegate to diskLruCache, so it must be set before either is called.
    */
   DiskLruCache diskLruCache;

   @Override
   public void close() throws IOException {
      this.diskLruCache.close();
   }

   @Override
   public void flush() throws IOException {
      this.diskLruCache.flush();
   }
}
