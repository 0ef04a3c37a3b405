/*
 * Runs one of several deferred actions on a single stored target when invoke is called, and kind,
 * fixed at construction, chooses the branch. Many branches only build a log or error message from
 * the target. Others act on an HTTP/2 connection or build P3.e_2 values. One branch walks the
 * class loader's resources, opening each jar found through a manifest URL and indexing its central
 * directory into a K_2 file system. Actions that produce nothing return Unit.INSTANCE, and every
 * Throwable escaping a branch leaves invoke unwrapped through rethrow$.
 */
package app.http2;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import okhttp3.internal.http2.ErrorCode;
import Ch.u_2;

import Nh.K_2;


import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;



// Deferred action or log message; the behaviour is selected by kind.
public final class DispatchTask implements Function0<Object> {
    /**
     * Values 0 to 21 have their own case, and any other value, negative ones included, falls to
     * the default region-failure message.
     */
    public final int kind;
    /**
     * Each branch casts this to the type it needs, so a target of the wrong type for its kind
     * fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    /**
     * The constructor takes target first and kind second.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Most branches return directly. Only kinds 12 and 13 break out of the switch, and they return
     * the local target, which kind 13 has replaced with its message.
     */
    @Override
    public final Object invoke() {
        try {
            int type = kind;
            Unit unit = Unit.INSTANCE;
            // The field is final, so this local copy is what kind 13 can overwrite before the
            // shared return after the switch.
            Object target = this.target;
            switch (type) {
                case 0:
                    {
                        u_2 connection = (u_2) target;
                        // Calling getClass() only forces a NullPointerException when the target is
                        // null, before anything is written.
                        connection.getClass();
                        try {
                            // Writes through the connection's R0 with arguments 2, 0 and false. If
                            // that write throws IOException, the whole connection is failed with
                            // PROTOCOL_ERROR for both codes, and the cause is passed along.
                            connection.R0.u(2, 0, false);
                        } catch (IOException e) {
                            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                            connection.a(protocolError, protocolError, e);
                        }
                        return unit;
                    }
                case 1:
                    // The cast is the only check here; the same object is returned.
                    return (F4.a_2) target;
                case 2:
                    // The message names the class of the B4.e_2 target, resolved through
                    // Reflection.getOrCreateKotlinClass(...).getSimpleName().
                    return "Calculating checksum during transmission using: " + Reflection.getOrCreateKotlinClass(((B4.e_2) target).getClass()).getSimpleName();
                case 3:
                    return "resolved endpoint: " + (u4.a_2) target;
                case 4:
                    // Hands the target to wh.c_2.b and returns the unit value.
                    wh.c_2.b((Lh.j_2) target);
                    return unit;
                case 5:
                    {
                        // Reads the h handler of the Lh.f_2, checks it through Intrinsics.checkNotNull, then
                        // calls its c method.
                        zh.n_2 handler = ((Lh.f_2) target).h;
                        Intrinsics.checkNotNull(handler);
                        handler.c();
                        return unit;
                    }
                case 6:
                    {
                        // Collects classpath roots: plain directories and jar files holding a manifest.
                        Oh.e_2 source = (Oh.e_2) target;
                        ClassLoader loader = source.r;
                        Nh.p_2 fileSystem = source.C;
                        // getResources with an empty name enumerates the class loader's roots.
                        // Only roots with the file protocol become entries, each pairing
                        // fileSystem with the path built from the URL's File.
                        Enumeration<URL> roots = loader.getResources("");
                        Intrinsics.checkNotNullExpressionValue(roots, "getResources(...)");
                        ArrayList rootList = Collections.list(roots);
                        Intrinsics.checkNotNullExpressionValue(rootList, "list(...)");
                        ArrayList dirs = new ArrayList<>();
                        int rootCount = rootList.size();
                        int index = 0;
                        while (index < rootCount) {
                            Object item = rootList.get(index);
                            index++;
                            URL rootUrl = (URL) item;
                            Intrinsics.checkNotNull(rootUrl);
                            Pair<Object, Object> entry;
                            // Non-file roots such as jar: URLs are dropped here; jars are reached
                            // instead through their manifests below.
                            if (!Intrinsics.areEqual(rootUrl.getProtocol(), "file")) {
                                entry = null;
                            } else {
                                String separator = Nh.z_2.r;
                                // toURI can throw the checked URISyntaxException, which reaches
                                // the caller through rethrow$.
                                URI uri = rootUrl.toURI();
                                Nh.z_2 path = S4.n_2.i(new File(uri));
                                entry = new Pair<>(fileSystem, path);
                            }
                            if (entry != null) {
                                dirs.add(entry);
                            }
                        }
                        // Jars are found only through a META-INF/MANIFEST.MF resource, so a jar
                        // without a manifest is not reached by this scan.
                        Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                        Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                        ArrayList manifestList = Collections.list(manifests);
                        Intrinsics.checkNotNullExpressionValue(manifestList, "list(...)");
                        ArrayList manifestEntries = new ArrayList<>();
                        int manifestCount = manifestList.size();
                        int manifestIndex = 0;
                        while (manifestIndex < manifestCount) {
                            Object item = manifestList.get(manifestIndex);
                            manifestIndex++;
                            URL manifestUrl = (URL) item;
                            Intrinsics.checkNotNull(manifestUrl);
                            String manifestUrlText = manifestUrl.toString();
                            Intrinsics.checkNotNullExpressionValue(manifestUrlText, "toString(...)");
                            Pair<Object, Object> entry;
                            found: {
                                // Only URLs that StringsKt.startsWith matches against the jar:file: prefix are
                                // opened; every other manifest URL yields no entry.
                                if (StringsKt.startsWith(manifestUrlText, "jar:file:", false)) {
                                    // In jar:file:/lib/a.jar!/META-INF/MANIFEST.MF, the separator
                                    // is the '!' before the entry path. When no '!' is found the
                                    // result is -1, and the URL yields no entry.
                                    int separatorIndex = manifestUrlText.lastIndexOf("!");
                                    if (separatorIndex != -1) {
                                        String separator = Nh.z_2.r;
                                        // Dropping the four-character jar: scheme leaves a file
                                        // URI, so jar:file:/lib/a.jar!/META-INF/MANIFEST.MF
                                        // becomes file:/lib/a.jar.
                                        String jarPath = manifestUrlText.substring(4, separatorIndex);
                                        Intrinsics.checkNotNullExpressionValue(jarPath, "substring(...)");
                                        URI uri = URI.create(jarPath);
                                        Nh.z_2 path = S4.n_2.i(new File(uri));
                                        // The jar is opened through fileSystem. This handle is
                                        // closed after a successful parse and on every failure
                                        // path below.
                                        Nh.v_2 zipFile = fileSystem.J(path);
                                        Throwable failure;
                                        openFailed: {
                                            Nh.C_2 cursor;
                                            Throwable parseFailure;
                                            parseFailed: {
                                                long end;
                                                long entryIndex;
                                                int diskNumber;
                                                int diskWithCentral;
                                                long entriesOnDisk;
                                                long totalEntries;
                                                // The search runs backwards for the zip
                                                // end-of-central-directory record. Its fixed part is
                                                // 22 bytes and its comment is at most 65535 bytes,
                                                // so it cannot start more than 65536 bytes before
                                                // the last possible position.
                                                findEocd: {
                                                    try {
                                                        // end is the last offset where a record with no
                                                        // comment can start. A file shorter than 22 bytes is
                                                        // rejected as not a zip.
                                                        end = zipFile.size() - 22;
                                                        if (end < 0L) {
                                                            String message = "not a zip: size=" + zipFile.size();
                                                            throw new IOException(message);
                                                        }
                                                        // For a 100000-byte file, end starts at 99978 and
                                                        // the scan stops below max(99978 - 65536, 0) =
                                                        // 34442. For files up to 65558 bytes it may go back
                                                        // to offset 0.
                                                        long minOffset = Math.max(end - 65536L, 0L);
                                                        do {
                                                            // Each attempt opens a fresh cursor at end.
                                                            // entryIndex is reset here, so the header loop later
                                                            // starts counting from 0.
                                                            Nh.o_2 buf = zipFile.a(end);
                                                            entryIndex = 0L;
                                                            cursor = Nh.b_2.c(buf);
                                                            try {
                                                                // 101010256 is the end-record signature named by the
                                                                // error below. The four 16-bit fields after it are
                                                                // treated as unsigned, hence the 0xffff masks.
                                                                if (cursor.d() == 101010256) {
                                                                    diskNumber = cursor.m() & 0xffff;
                                                                    diskWithCentral = cursor.m() & 0xffff;
                                                                    entriesOnDisk = cursor.m() & 0xffff;
                                                                    totalEntries = cursor.m() & 0xffff;
                                                                    break findEocd;
                                                                }
                                                            } catch (Throwable e2) {
                                                                parseFailure = e2;
                                                                break parseFailed;
                                                            }
                                                            // A miss closes this cursor and steps back one byte.
                                                            // A hit leaves the cursor open for the fields read
                                                            // next.
                                                            cursor.close();
                                                            end += -1L;
                                                        } while (end >= minOffset);
                                                        // Reached only when no offset down to minOffset held
                                                        // the signature.
                                                        throw new IOException("not a zip: end of central directory signature not found");
                                                    } catch (Throwable e2) {
                                                        failure = e2;
                                                        break openFailed;
                                                    }
                                                }
                                                int commentLength;
                                                I.m_2 centralRef;
                                                try {
                                                    // Archives split over several disks are rejected:
                                                    // the two entry counts must agree and both disk
                                                    // numbers must be 0.
                                                    if (entriesOnDisk != totalEntries || diskNumber != 0 || diskWithCentral != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    cursor.skip(4L);
                                                    // The 0xffffffffL mask keeps the 32-bit field
                                                    // unsigned, so a stored 0x80000000 reads as
                                                    // 2147483648 rather than a negative number.
                                                    long centralSize = cursor.d() & 0xffffffffL;
                                                    commentLength = cursor.m() & 0xffff;
                                                    // These plain-zip values stand unless a zip64
                                                    // locator found below replaces centralRef.
                                                    centralRef = new I.m_2(entriesOnDisk, centralSize, commentLength);
                                                    cursor.u(commentLength);
                                                } catch (Throwable e2) {
                                                    parseFailure = e2;
                                                    break parseFailed;
                                                }
                                                K_2 zipFs;
                                                try {
                                                    // The end-record cursor is closed before any zip64
                                                    // lookup opens new cursors.
                                                    cursor.close();
                                                    // A zip64 locator is 20 bytes and, when present,
                                                    // sits right before the end record. It is therefore
                                                    // looked for at end - 20; at position 0 or below
                                                    // there is no room for one, and the plain values are
                                                    // used.
                                                    long locatorPos = end - 20;
                                                    if (locatorPos > 0L) {
                                                        Nh.C_2 locator = Nh.b_2.c(zipFile.a(locatorPos));
                                                        Throwable locatorFailure;
                                                        locatorCheck: {
                                                            try {
                                                                // 117853008 is the zip64 locator signature. Any
                                                                // other value means a plain zip, and centralRef is
                                                                // kept.
                                                                if (locator.d() == 117853008) {
                                                                    int locatorDisk = locator.d();
                                                                    long zip64Offset = locator.g();
                                                                    // The 32-bit value after the 64-bit record offset is
                                                                    // the disk count. Only a single-disk archive whose
                                                                    // zip64 record is on disk 0 is accepted.
                                                                    if (locator.d() != 1 || locatorDisk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    // The cursor follows the locator's offset to the
                                                                    // zip64 end record, which must begin with the
                                                                    // signature 101075792 checked next.
                                                                    Nh.C_2 zip64Cursor = Nh.b_2.c(zipFile.a(zip64Offset));
                                                                    Throwable zip64Failure;
                                                                    zip64Read: {
                                                                        I.m_2 zip64Ref;
                                                                        try {
                                                                            int zip64Sig = zip64Cursor.d();
                                                                            if (zip64Sig != 101075792) {
                                                                                String message = "bad zip: expected "
                                                                                        + Oh.b_2.c(101075792) + " but was "
                                                                                        + Oh.b_2.c(zip64Sig);
                                                                                throw new IOException(message);
                                                                            }
                                                                            // Skips the 8-byte record size and the two 2-byte
                                                                            // version fields to reach the disk numbers.
                                                                            zip64Cursor.skip(12L);
                                                                            int zip64Disk = zip64Cursor.d();
                                                                            int zip64DiskCentral = zip64Cursor.d();
                                                                            long zip64Entries = zip64Cursor.g();
                                                                            // As with the plain record, the on-disk and total
                                                                            // entry counts must match and both disk numbers must
                                                                            // be 0.
                                                                            if (zip64Entries != zip64Cursor.g() || zip64Disk != 0 || zip64DiskCentral != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // Skips the 8 bytes after the total count. The
                                                                            // 64-bit value read next takes the place of the
                                                                            // plain record's 32-bit field.
                                                                            zip64Cursor.skip(8L);
                                                                            long zip64CentralSize = zip64Cursor.g();
                                                                            // The comment length is kept from the plain end
                                                                            // record.
                                                                            zip64Ref = new I.m_2(zip64Entries, zip64CentralSize, commentLength);
                                                                        } catch (Throwable e4) {
                                                                            // On failure the cursor is still closed. A close
                                                                            // error is added to the original as suppressed, and
                                                                            // the original is what propagates.
                                                                            try {
                                                                                zip64Cursor.close();
                                                                            } catch (Throwable e5) {
                                                                                ExceptionsKt.addSuppressed(e4, e5);
                                                                            }
                                                                            zip64Failure = e4;
                                                                            break zip64Read;
                                                                        }
                                                                        try {
                                                                            // Even after a good read, a failing close here makes
                                                                            // zip64Failure non-null, so the whole open fails.
                                                                            zip64Cursor.close();
                                                                            zip64Failure = null;
                                                                        } catch (Throwable e4) {
                                                                            zip64Failure = e4;
                                                                        }
                                                                        centralRef = zip64Ref;
                                                                    }
                                                                    if (zip64Failure != null) {
                                                                        throw zip64Failure;
                                                                    }
                                                                }
                                                            } catch (Throwable e3) {
                                                                try {
                                                                    locator.close();
                                                                } catch (Throwable e4) {
                                                                    ExceptionsKt.addSuppressed(e3, e4);
                                                                }
                                                                locatorFailure = e3;
                                                                break locatorCheck;
                                                            }
                                                            try {
                                                                locator.close();
                                                                locatorFailure = null;
                                                            } catch (Throwable e3) {
                                                                locatorFailure = e3;
                                                            }
                                                        }
                                                        if (locatorFailure != null) {
                                                            throw locatorFailure;
                                                        }
                                                    }
                                                    ArrayList headers = new ArrayList<>();
                                                    // Headers are read one after another from a single
                                                    // cursor opened at centralRef.c.
                                                    Nh.C_2 centralCursor = Nh.b_2.c(zipFile.a(centralRef.c));
                                                    Throwable readFailure;
                                                    readHeaders: {
                                                        try {
                                                            long entryCount = centralRef.b;
                                                            // entryIndex was set to 0 when the end record was
                                                            // found, and it counts up to centralRef.b headers.
                                                            for (; entryIndex < entryCount; entryIndex += 1L) {
                                                                Oh.g_2 header = Oh.b_2.d(centralCursor);
                                                                // A local header offset at or past the central
                                                                // directory start would point into the directory
                                                                // itself, so the archive is rejected.
                                                                if (header.h >= centralRef.c) {
                                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                }
                                                                Nh.z_2 unusedPath = Oh.e_2.Y;
                                                                // Only headers whose a value q7.l.I accepts are
                                                                // kept. Rejected headers are still read, so the
                                                                // cursor moves past them.
                                                                if (q7.l.I(header.a)) {
                                                                    headers.add(header);
                                                                }
                                                            }
                                                        } catch (Throwable e3) {
                                                            Throwable e4 = e3;
                                                            try {
                                                                centralCursor.close();
                                                            } catch (Throwable e5) {
                                                                ExceptionsKt.addSuppressed(e4, e5);
                                                            }
                                                            readFailure = e4;
                                                            break readHeaders;
                                                        }
                                                        try {
                                                            centralCursor.close();
                                                            readFailure = null;
                                                        } catch (Throwable e3) {
                                                            readFailure = e3;
                                                        }
                                                    }
                                                    if (readFailure != null) {
                                                        throw readFailure;
                                                    }
                                                    // Oh.b_2.b builds an insertion-ordered map from the
                                                    // kept headers, which K_2 uses together with the jar
                                                    // path and fileSystem.
                                                    LinkedHashMap map = Oh.b_2.b(headers);
                                                    zipFs = new K_2(path, fileSystem, map);
                                                } catch (Throwable e2) {
                                                    failure = e2;
                                                    break openFailed;
                                                }
                                                try {
                                                    // The jar handle is closed once parsing succeeds. A
                                                    // failure while closing it is ignored, and the entry
                                                    // is still produced.
                                                    zipFile.close();
                                                } catch (Throwable e2) {}
                                                Nh.z_2 zipRoot = Oh.e_2.Y;
                                                // The entry roots the jar's contents at Oh.e_2.Y
                                                // inside zipFs.
                                                entry = new Pair<>(zipFs, zipRoot);
                                                break found;
                                            }
                                            // Parse failures arrive with the end-record cursor
                                            // still open, so it is closed before parseFailure is
                                            // rethrown and stored as failure. If closing throws,
                                            // that throwable becomes failure instead.
                                            try {
                                                cursor.close();
                                                throw parseFailure;
                                            } catch (Throwable e2) {
                                                failure = e2;
                                            }
                                        }
                                        // A failure opening any one jar aborts the whole scan. The
                                        // handle is closed, a close error is added to failure as
                                        // suppressed, and failure is thrown out of invoke.
                                        if (zipFile != null) {
                                            try {
                                                zipFile.close();
                                            } catch (Throwable closeFailure) {
                                                ExceptionsKt.addSuppressed(failure, closeFailure);
                                            }
                                        }
                                        throw failure;
                                    }
                                }
                                // Reached for URLs that do not match jar:file: or that have no
                                // '!'.
                                entry = null;
                            }
                            if (entry != null) {
                                manifestEntries.add(entry);
                            }
                        }
                        // Both lists are handed to CollectionsKt.plus, and its result is what kind 6
                        // returns.
                        return CollectionsKt.plus(dirs, manifestEntries);
                    }
                case 7:
                    {
                        // Formats an IPv6 address, compressing the longest run of zero groups.
                        R4.j_2 address = (R4.j_2) target;
                        Lazy<ug.n_2> words = address.c;
                        byte[] bytes = address.a;
                        String zoneId = address.b;
                        // The leading bytes of the address are compared with R4.j_2.g one by one.
                        // A full match means the remaining bytes form an R4.h, which is printed
                        // after ::ffff:.
                        byte[] prefix = R4.j_2.g;
                        int prefixLength = prefix.length;
                        int prefixIndex = 0;
                        int bytesIndex = 0;
                        R4.h mapped;
                        while (true) {
                            if (prefixIndex >= prefixLength) {
                                Object mappedMarker = R4.h.b;
                                // The slice runs from prefix.length to the end of bytes.
                                byte[] mappedBytes = ArraysKt.sliceArray(bytes, RangesKt.until(prefix.length, bytes.length));
                                mapped = new R4.h(mappedBytes);
                                break;
                            }
                            byte prefixByte = prefix[prefixIndex];
                            int nextBytesIndex = bytesIndex + 1;
                            // The first byte that differs ends the check, leaving mapped null.
                            if (bytes[bytesIndex] != prefixByte) {
                                mapped = null;
                                break;
                            }
                            prefixIndex++;
                            bytesIndex = nextBytesIndex;
                        }
                        String formatted;
                        // The constants R4.j_2.e and R4.j_2.f have fixed spellings and are checked
                        // before the prefix result is used.
                        if (address.equals(R4.j_2.e)) {
                            formatted = "::1";
                        } else if (address.equals(R4.j_2.f)) {
                            formatted = "::";
                        } else if (mapped != null) {
                            formatted = "::ffff:" + mapped;
                        } else {
                            StringBuilder builder = new StringBuilder();
                            // Each R4.i_2 tracks one zero run, with a as its start index and b as
                            // its length.
                            R4.i_2 longest = new R4.i_2();
                            R4.i_2 current = new R4.i_2();
                            short[] groups = words.getValue().b;
                            int groupIndex = 0;
                            for (short group : groups) {
                                int nextGroupIndex = groupIndex + 1;
                                if (group == (short) 0) {
                                    int run = current.b;
                                    if (run == 0) {
                                        // A new run records its start index on its first zero
                                        // group.
                                        current.a = groupIndex;
                                    }
                                    run++;
                                    current.b = run;
                                    // When current grows past longest, longest becomes the same
                                    // object, so later zeros in that run keep updating it. The
                                    // strict comparison means the earliest run wins a tie.
                                    if (run > longest.b) {
                                        longest = current;
                                    }
                                } else {
                                    // A nonzero group starts a new run object, leaving any run
                                    // already chosen as longest unchanged.
                                    current = new R4.i_2();
                                }
                                groupIndex = nextGroupIndex;
                            }
                            // Take groups 1,0,0,2,0,0,0,3. The first run (start 1, length 2) is
                            // overtaken by the run at start 4 with length 3, so groups 0 to 3 are
                            // written, then ::, then the groups from index 7 on. A single zero
                            // group is never compressed.
                            if (longest.b > 1) {
                                address.c(builder, RangesKt.until(0, longest.a));
                                builder.append("::");
                                address.c(builder, RangesKt.until(longest.a + longest.b, words.getValue().b.length));
                            } else {
                                short[] allGroups = words.getValue().b;
                                int lastIndex = allGroups.length - 1;
                                // With no run of two or more zeros, every group from index 0 to
                                // the last index is written.
                                address.c(builder, new IntRange(0, lastIndex));
                            }
                            formatted = builder.toString();
                        }
                        // When a zone id is present, the text is joined to the zone with '%'.
                        return zoneId != null ? formatted + '%' + zoneId : formatted;
                    }
                case 8:
                    return "Business metric '" + ((r4.a_2) target).a()
                            + "' will be skipped due to length being > 2. This is likely a bug. Please raise an issue at https://github.com/awslabs/aws-sdk-kotlin/issues/new/choose";
                case 9:
                    {
                        f4.g_2 refresh = (f4.g_2) target;
                        return "Asynchronous refresh for " + refresh.a + " failed.";
                    }
                case 10:
                    {
                        M4.b_2 response = (M4.b_2) target;
                        // The raw Expires value is looked up through response.r.N for the message.
                        return "Failed to parse `expires`=\"" + (String) response.r.N("Expires")
                                + "\" as a timestamp, setting it to `null`. The unparsed value is available in `expiresString`.";
                    }
                case 11:
                    return "Canonical request:\n" + ((m4.j_2) target).b;
                case 12:
                    // Kind 12 leaves the switch and returns the target unchanged.
                    break;
                case 13:
                    // Kind 13 overwrites the local target with its message, which the return after
                    // the switch hands back.
                    target = "applying clock skew " + (Duration) target + " to client";
                    break;
                case 14:
                    {
                        p3.a_2 source = (p3.a_2) target;
                        P3.p_2 builder = new P3.p_2(1);
                        m5.n_2 region = source.b;
                        // The region goes through Intrinsics.checkNotNullParameter with the setter label before it is
                        // stored in Y_3.
                        Intrinsics.checkNotNullParameter(region, "<set-?>");
                        builder.Y_3 = region;
                        builder.X = source.C;
                        return new P3.e_2(builder);
                    }
                case 15:
                    {
                        l4.e_2 metadata = (l4.e_2) target;
                        StringBuilder builder = new StringBuilder("obtained credentials from container metadata service; expiration=");
                        l5.c_2 expiration = metadata.d;
                        // A null expiration appends the text null. Otherwise the expiration is
                        // formatted with l5.z_2.ISO_8601.
                        return builder.append(expiration != null ? expiration.b(l5.z_2.ISO_8601) : null).toString();
                    }
                case 16:
                    {
                        Q3.k profile = (Q3.k) target;
                        return "Loading credentials from profile `" + profile.a().a + '`';
                    }
                case 17:
                    {
                        J3.l role = (J3.l) target;
                        return "Assuming role `" + role.a + '`';
                    }
                case 18:
                    {
                        p3.z_2 source = (p3.z_2) target;
                        P3.p_2 builder = new P3.p_2(1);
                        builder.Y_3 = source.r;
                        builder.X = source.C;
                        return new P3.e_2(builder);
                    }
                case 19:
                    {
                        p3.D_2 provider = (p3.D_2) target;
                        return "Attempting to load token using token provider for sso-session: `" + provider.Y + '`';
                    }
                case 20:
                    {
                        Function0<?> action = (Function0<?>) target;
                        List list;
                        try {
                            // The unreachable throw makes catching the checked
                            // SSLPeerUnverifiedException legal in Java. If the nested action
                            // throws it, CollectionsKt.emptyList() is returned instead of the action's list.
                            if (false) {
                                throw (SSLPeerUnverifiedException) null;
                            }
                            list = (List) action.invoke();
                        } catch (SSLPeerUnverifiedException e) {
                            list = CollectionsKt.emptyList();
                        }
                        return list;
                    }
                case 21:
                    // The cast is the only check; the target list itself is returned.
                    return (List) target;
                default:
                    // Any kind outside 0 to 21 lands here.
                    return "failed to resolve region from " + (w4.a_2) target;
            }
            return target;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw here exists only so the compiler accepts
            // this catch block.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throwable escapes unchanged. This lets checked
     * exceptions such as IOException or URISyntaxException leave invoke without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
