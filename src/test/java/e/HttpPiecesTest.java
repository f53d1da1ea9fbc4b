package e;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpPiecesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bodyKeepsLengthAndTypeAndReadsTextInItsCharset() throws IOException {
        MediaType latin1 = MediaType.parse("text/plain; charset=iso-8859-1");
        c1 body = c1.create(latin1, new byte[]{'c', 'a', 'f', (byte) 0xe9});
        assertEquals(4, body.contentLength());
        assertSame(latin1, body.contentType());
        assertEquals("caf\u00e9", body.string());

        assertEquals("caf\u00e9", c1.create(null, "caf\u00e9".getBytes(StandardCharsets.UTF_8)).string());
        assertEquals("caf\u00e9", c1.create(MediaType.parse("text/plain"), "caf\u00e9".getBytes(StandardCharsets.UTF_8)).string());
        byte[] utf16WithMark = {(byte) 0xfe, (byte) 0xff, 0, 'h', 0, 'i'};
        assertEquals("hi", c1.create(latin1, utf16WithMark).string());
    }

    @Test
    public void readingTheBodyClosesItsSource() throws IOException {
        final boolean[] closed = {false};
        BufferedSource source = Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("text")) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        });
        assertEquals("text", c1.create(null, -1, source).string());
        assertTrue(closed[0]);
    }

    @Test
    public void bodyNeedsASource() {
        try {
            c1.create(null, 0, null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("source == null", e.getMessage());
        }
    }

    @Test
    public void headerBuilderAddsSplitsRemovesAndReplaces() {
        d0 builder = new d0();
        builder.add("Accept", "  text/plain\t ");
        builder.addLenient("Host:example.com: 80");
        builder.addLenient(":200");
        builder.addLenient("no colon");
        builder.add("accept", "a").add("ACCEPT", "b").add("X-Tab", "a\tb");
        assertArrayEquals(new String[]{"Accept", "text/plain", "Host", "example.com: 80", "", "200",
                "", "no colon", "accept", "a", "ACCEPT", "b", "X-Tab", "a\tb"}, builder.build().namesAndValues);

        builder.removeAll("Accept");
        assertArrayEquals(new String[]{"Host", "example.com: 80", "", "200", "", "no colon", "X-Tab", "a\tb"},
                builder.build().namesAndValues);
        builder.add("Host", "other").set("host", "third");
        assertArrayEquals(new String[]{"", "200", "", "no colon", "X-Tab", "a\tb", "host", "third"}, builder.build().namesAndValues);
    }

    @Test
    public void headerBuilderRefusesBadNamesAndValues() {
        d0 builder = new d0();
        refused(builder, null, "v", NullPointerException.class);
        refused(builder, "", "v", IllegalArgumentException.class);
        refused(builder, "Bad\nName", "v", IllegalArgumentException.class);
        refused(builder, "N\u00e4me", "v", IllegalArgumentException.class);
        refused(builder, "Name", null, NullPointerException.class);
        refused(builder, "Name", "bad\rvalue", IllegalArgumentException.class);
        refused(builder, "Name", "caf\u00e9", IllegalArgumentException.class);
        assertEquals(0, builder.namesAndValues.size());
        try {
            builder.set("X-Name", "a\u0000b");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("X-Name"));
        }
    }

    static void refused(d0 builder, String name, String value, Class<? extends RuntimeException> expected) {
        try {
            builder.add(name, value);
            fail(name + ": " + value);
        } catch (RuntimeException e) {
            assertSame(expected, e.getClass());
        }
    }

    @Test
    public void listenerFactoryHandsTheSameListenerToEveryCallAndAuthenticatorAsksNothing() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("http://localhost/").build();
        Call first = client.newCall(request);
        Call second = client.newCall(request);

        b0 listener = new b0() {
        };
        EventListenerFactory factory = b0.factory(listener);
        assertSame(listener, factory.create(first));
        assertSame(listener, factory.create(second));

        EventListenerFactory empty = b0.factory(b0.NONE);
        assertSame(b0.NONE, empty.create(first));
        b0.NONE.callEnd(first);
        b0.NONE.callFailed(first, new IOException());
        b0.NONE.responseHeadersEnd(first, null);

        Response unauthorized = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(401).message("Unauthorized").build();
        assertNull(c_2.NONE.authenticate(null, unauthorized));
    }

    @Test
    public void cacheFlushesItsJournalAndCloses() throws IOException {
        d_2 cache = new d_2();
        cache.diskLruCache = DiskLruCache.create(FileSystem.SYSTEM, folder.getRoot(), 1, 1, 1024);
        DiskLruCache.Editor editor = cache.diskLruCache.edit("key");
        Okio.buffer(editor.newSink(0)).writeUtf8("value").close();
        editor.commit();
        // A read is written to the journal's buffer only; flush puts it in the file.
        cache.diskLruCache.get("key").close();

        cache.flush();
        String journal = new String(Files.readAllBytes(new File(folder.getRoot(), "journal").toPath()), StandardCharsets.UTF_8);
        assertTrue(journal, journal.contains("\nCLEAN key 5\nREAD key\n"));
        cache.close();
        assertTrue(cache.diskLruCache.isClosed());
    }
}
