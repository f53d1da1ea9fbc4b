/*
 * Defines the callbacks an OkHttp call can report over its life: start, end and failure of the
 * call, DNS lookup, connect and secure handshake, connection acquire and release, and request and
 * response headers and bodies. NONE holds a shared EmptyEventListener instance. factory wraps one
 * given listener for code that expects an EventListenerFactory.
 */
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
   public static final b0 NONE = new EmptyEventListener();

   /**
    * Wraps one listener in a SharedEventListenerFactory so it can be handed out as an
    * EventListenerFactory.
    */
   static EventListenerFactory factory(b0 listener) {
      return new SharedEventListenerFactory(listener);
   }

   public void callEnd(Call call) {
   }

   public void callFailed(Call call, IOException ioe) {
   }

   public void callStart(Call call) {
   }

   public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
   }

   /**
    * Carries the same address, proxy and protocol as connectEnd plus the exception, so an override
    * can report a failed attempt with the same details.
    */
   public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
   }

   public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
   }

   public void connectionAcquired(Call call, Connection connection) {
   }

   public void connectionReleased(Call call, Connection connection) {
   }

   public void dnsEnd(Call call, String domainName, List inetAddressList) {
   }

   public void dnsStart(Call call, String domainName) {
   }

   public void requestBodyEnd(Call call, long count) {
   }

   public void requestBodyStart(Call call) {
   }

   public void requestHeadersEnd(Call call, Request request) {
   }

   public void requestHeadersStart(Call call) {
   }

   public void responseBodyEnd(Call call, long count) {
   }

   public void responseBodyStart(Call call) {
   }

   public void responseHeadersEnd(Call call, Response response) {
   }

   public void responseHeadersStart(Call call) {
   }

   public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
   }

   public void secureConnectStart(Call call) {
   }
}
