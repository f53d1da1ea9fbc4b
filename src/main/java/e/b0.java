package e;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every callback is an empty no-op, so a subclass may override any subset. Each call receives the
 * Call it belongs to.
 */
public abstract class b0 {
   public static final b0 a = new y();

   /**
    * Wraps one listener in a z so it can be handed out as an a0.
    */
   static a0 k(b0 listener) {
      return new z(listener);
   }

   public void a(Call call) {
   }

   public void b(Call call, IOException ioe) {
   }

   public void c(Call call) {
   }

   public void d(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
   }

   public void e(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
   }

   public void f(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
   }

   public void g(Call call, Connection connection) {
   }

   public void h(Call call, Connection connection) {
   }

   public void i(Call call, String string, List list) {
   }

   public void j(Call call, String string) {
   }

   public void l(Call call, long count) {
   }

   public void m(Call call) {
   }

   public void n(Call call, Request request) {
   }

   public void o(Call call) {
   }

   public void p(Call call, long count) {
   }

   public void q(Call call) {
   }

   public void r(Call call, Response response) {
   }

   public void s(Call call) {
   }

   public void t(Call call, @Nullable Handshake handshake) {
   }

   public void u(Call call) {
   }
}
