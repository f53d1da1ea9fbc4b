package e;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Every callback is an empty no-op, so a subclass may override any subset. Each call receives the
 * g it belongs to.
 */
public abstract class b0 {
   public static final b0 a = new y();

   /**
    * Wraps one listener in a z so it can be handed out as an a0.
    */
   static a0 k(b0 listener) {
      return new z(listener);
   }

   public void a(g call) {
   }

   public void b(g call, IOException ioe) {
   }

   public void c(g call) {
   }

   public void d(g call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable q0 protocol) {
   }

   public void e(g call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable q0 protocol, IOException ioe) {
   }

   public void f(g call, InetSocketAddress inetSocketAddress, Proxy proxy) {
   }

   public void g(g call, n connection) {
   }

   public void h(g call, n connection) {
   }

   public void i(g call, String string, List list) {
   }

   public void j(g call, String string) {
   }

   public void l(g call, long count) {
   }

   public void m(g call) {
   }

   public void n(g call, v0 request) {
   }

   public void o(g call) {
   }

   public void p(g call, long count) {
   }

   public void q(g call) {
   }

   public void r(g call, a1 response) {
   }

   public void s(g call) {
   }

   public void t(g call, @Nullable c0 handshake) {
   }

   public void u(g call) {
   }
}
