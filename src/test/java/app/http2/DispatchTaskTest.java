/*
 * Tests a task object whose int argument selects one of several jobs, each run by invoke: printing
 * IPv6 addresses, indexing a class loader's directory and jar roots, writing an HTTP/2 ping, and
 * building messages. The ipv6 helper packs eight 16-bit groups big-endian into 16 bytes and prints
 * them through kind 7. The class-loader test writes a real directory and jar into a temporary
 * folder and uses a loader with no parent, so only those two roots are seen. The last test also
 * checks that an SSLPeerUnverifiedException thrown by the wrapped function yields an empty list.
 */
package app.http2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import javax.net.ssl.SSLPeerUnverifiedException;

import okio.Buffer;
import okio.FileSystem;

public class DispatchTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String ipv6(int[] groups, String zone) {
        byte[] bytes = new byte[16];
        // The high byte of each group goes first, so group 0x2001 becomes bytes 0x20, 0x01.
        for (int i = 0; i < 8; i++) {
            bytes[2 * i] = (byte) (groups[i] >> 8);
            bytes[2 * i + 1] = (byte) groups[i];
        }
        return (String) new DispatchTask(new R4.j_2(bytes, zone), 7).invoke();
    }

    @Test
    public void ipv6AddressesPrintWithTheLongestZeroRunShortened() {
        assertEquals("::1", ipv6(new int[] {0, 0, 0, 0, 0, 0, 0, 1}, null));
        assertEquals("::", ipv6(new int[8], null));
        assertEquals("::ffff:1.2.3.4", ipv6(new int[] {0, 0, 0, 0, 0, 0xFFFF, 0x0102, 0x0304}, null));
        assertEquals("2001:db8::1", ipv6(new int[] {0x2001, 0xDB8, 0, 0, 0, 0, 0, 1}, null));
        // Here there are two zero runs, one group at position 1 and four at positions 3 to 6; only
        // the longer one is shortened.
        assertEquals("fe80:0:1::1%eth0", ipv6(new int[] {0xFE80, 0, 1, 0, 0, 0, 0, 1}, "eth0"));
        // A single zero group stays written as 0 rather than being shortened to ::.
        assertEquals("1:0:2:3:4:5:6:7", ipv6(new int[] {1, 0, 2, 3, 4, 5, 6, 7}, null));
    }

    @Test
    public void theClassLoadersRootsAndJarsAreIndexedAndABrokenJarFails() throws Exception {
        File dir = folder.newFolder("classes");
        File jar = folder.newFile("lib.jar");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest)) {
            out.putNextEntry(new ZipEntry("notes/a.txt"));
            out.write("a".getBytes());
            // b.class is added with no content; the index asserted below lists only the manifest
            // and notes/a.txt, in path order with a leading slash, so b.class does not appear.
            out.putNextEntry(new ZipEntry("b.class"));
        }
        Nh.p_2 system = new Nh.p_2(FileSystem.SYSTEM);
        URLClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL(), jar.toURI().toURL()}, null);
        List<?> roots = (List<?>) new DispatchTask(new Oh.e_2(loader, system), 6).invoke();
        assertEquals(2, roots.size());
        // The directory root is reported by canonical path, so the expected value is made
        // canonical too.
        assertEquals(dir.getCanonicalPath(), ((Pair<?, ?>) roots.get(0)).getSecond().toString());
        Nh.K_2 zip = (Nh.K_2) ((Pair<?, ?>) roots.get(1)).getFirst();
        assertEquals("[/META-INF/MANIFEST.MF, /notes/a.txt]", zip.entries.keySet().toString());

        File broken = folder.newFile("broken.jar");
        Files.write(broken.toPath(), "not a zip".getBytes());
        File brokenDir = folder.newFolder("broken", "META-INF");
        Files.write(new File(brokenDir, "MANIFEST.MF").toPath(), new byte[0]);
        // getResources is overridden so any non-empty name reports a manifest URL inside the
        // broken jar while the empty name reports nothing, which makes the indexer open that file
        // as a zip.
        URLClassLoader brokenLoader = new URLClassLoader(new URL[] {new URL("jar:" + broken.toURI() + "!/")}, null) {
            @Override
            public java.util.Enumeration<URL> getResources(String name) throws IOException {
                return name.isEmpty() ? java.util.Collections.emptyEnumeration()
                        : java.util.Collections.enumeration(List.of(new URL("jar:" + broken.toURI() + "!/META-INF/MANIFEST.MF")));
            }
        };
        // The failure to read the broken jar propagates out of invoke as an IOException rather
        // than being skipped.
        assertTrue(assertThrows(IOException.class, () -> new DispatchTask(new Oh.e_2(brokenLoader, system), 6).invoke())
                .getMessage().startsWith("not a zip"));
    }

    @Test
    public void pingsGoThroughTheWriterAndMessagesNameTheirSubject() throws IOException {
        Buffer sink = new Buffer();
        // Kind 0 writes through the connection into the in-memory buffer, so the frame bytes can
        // be read back as hex.
        new DispatchTask(new Ch.u_2(new Object(), sink), 0).invoke();
        // A PING frame: length 8, type 6, no flags, stream 0, then payloads 2 and 0.
        assertEquals("000008060000000000" + "00000002" + "00000000", sink.readByteString().hex());
        Q3.k profile = new Q3.k("work");
        assertEquals("Loading credentials from profile `work`", new DispatchTask(profile, 16).invoke());
        // The checksum message ends with the simple class name of its argument.
        assertEquals("Calculating checksum during transmission using: e_2", new DispatchTask(new B4.e_2(), 2).invoke());
        // sneaky lets the Function0 throw a checked exception without declaring it; kind 20 turns
        // that exception into an empty list.
        assertEquals(List.of(), new DispatchTask((Function0<Object>) () -> sneaky(new SSLPeerUnverifiedException("peer")), 20).invoke());
        // A null subject with kind 99 still yields a message, with null written into it.
        assertEquals("failed to resolve region from null", new DispatchTask(null, 99).invoke());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
