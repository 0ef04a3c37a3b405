/*
 * Adapts many unrelated callbacks to one Kotlin single-argument function. Each instance pairs a
 * captured target with a fixed integer that picks a branch of invoke. Each branch casts the target
 * and the call argument to the types it expects. It then returns a computed value, or changes the
 * argument or target and returns the shared unit object. Some branches copy a captured settings
 * object into a builder, some add optional request parameters to a parameter collector, and others
 * forward to other modules. The dispatcher keeps no state of its own beyond its two final fields.
 */
package app.bridge.adapters;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringFormat;

import com.brentvatne.react.VideoManagerModule;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U6_2;
import com.swmansion.rnscreens.ScreenViewManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

// One Function1 shared by several callbacks; the body that runs is chosen by type.
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; set once at construction and never changed.
     */
    public final int type;
    /**
     * Captured object each branch casts to its own type, so pairing a type with the wrong target
     * fails with a ClassCastException only when invoke runs.
     */
    public final Object target;

    /**
     * Fixes the branch to 16 and ignores the second argument, so calling invoke only passes null
     * to the captured lock's unlock method.
     */
    public CallbackDispatcher(Mutex source, dh.b_2 ignored) {
        this.type = 16;
        this.target = source;
    }

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        int index = 0;
        // Shared result returned by every branch that works by side effect rather than by
        // computing a value.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (type) {
            case 0:
                return Float.valueOf(((SlidingContentOwner) target).contentView().getHeight());
            case 1:
                return ScreenViewManager.a((ReadableArray) target, (Integer) obj);
            case 2:
                StateController.applyChange((StateController) target, (StateChange) obj);
                return unit;
            case 3:
                Throwable error = (Throwable) obj;
                Job job = (Job) target;
                // A null throwable, such as a normal completion, leaves the job untouched;
                // otherwise its message and the throwable itself are passed on.
                if (error != null) {
                    job.cancel(ExceptionsKt.CancellationException(error.getMessage(), error));
                }
                return unit;
            case 4:
                ((DisposableHandle) target).dispose();
                return unit;
            case 5:
                ((F4.e_2) target).a();
                return unit;
            case 6:
                H4.u_2 source = (H4.u_2) target;
                H4.t_2 builder = (H4.t_2) obj;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                // Copies the source field by field into the builder; source.j lands in builder.k,
                // while source.k is wrapped and stored in builder.j.
                builder.a = source.a;
                builder.b = source.b;
                builder.c = source.c;
                builder.d = source.d;
                builder.e = source.e;
                builder.f = source.f;
                F4.r_2 gValue = source.g;
                Intrinsics.checkNotNullParameter(gValue, "<set-?>");
                builder.g = gValue;
                R4.g_2 hValue = source.h;
                Intrinsics.checkNotNullParameter(hValue, "<set-?>");
                builder.h = hValue;
                F4.t_2 iValue = source.i;
                Intrinsics.checkNotNullParameter(iValue, "<set-?>");
                builder.i = iValue;
                d5.g_2 jValue = source.j;
                Intrinsics.checkNotNullParameter(jValue, "<set-?>");
                builder.k = jValue;
                if (builder instanceof H4.t_2) {
                    builder.j = new ug.k(source.k);
                }
                return unit;
            case 7:
                Integer num = (Integer) target;
                U4.k factory = (U4.k) obj;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                // A null count leaves the factory's current value in place; 3 sets b to 3, while 0
                // or any negative number throws before anything is assigned.
                if (num != null) {
                    int maxAttempts = num.intValue();
                    if (maxAttempts < 1) {
                        throw new n3.c_2(StringFormat.concatWithInt(maxAttempts, "max attempts was ", ", but should be at least 1"));
                    }
                    factory.b = maxAttempts;
                }
                return unit;
            case 8:
                R4.j_2 table = (R4.j_2) target;
                int position = ((Integer) obj).intValue();
                // Masking with 0xffff reads the table entry as an unsigned 16-bit code, and radix
                // 16 gives lowercase hex with no padding, so 65 becomes "41" and 10 becomes "a".
                int code = ((ug.n_2) table.c.getValue()).b[position] & 0xffff;
                U6_2.a(16);
                return Integer.toString(code, 16);
            case 9:
                ArrayList arrayList = (ArrayList) target;
                WritableMap writableMap = (WritableMap) obj;
                Intrinsics.checkNotNullParameter(writableMap, "$this$dispatch");
                WritableArray metadata = Arguments.createArray();
                // Builds one map per list entry, in list order, holding its identifier and value
                // strings, then stores the whole array under "metadata" on the event map.
                for (Object item : arrayList) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Q5.l entry = (Q5.l) item;
                    WritableMap entryMap = Arguments.createMap();
                    entryMap.putString("identifier", entry.a);
                    entryMap.putString("value", entry.b);
                    metadata.pushMap(entryMap);
                    index = next;
                }
                writableMap.putArray("metadata", metadata);
                return unit;
            case 10:
                return ((Tg.g_2) target).l((Integer) obj);
            case 11:
                cg.q_2 spec = (cg.q_2) target;
                U4.k options = (U4.k) obj;
                Intrinsics.checkNotNullParameter(options, "<this>");
                // Moves spec.C into options.a, spec.r into options.b and spec.X into options.c,
                // the settings objects going through each holder's d method.
                V4.j_2 cSetting = (V4.j_2) spec.C;
                options.a.d(cSetting);
                options.b = spec.r;
                V4.r_2 xSetting = (V4.r_2) spec.X;
                options.c.d(xSetting);
                return unit;
            case 12:
                return VideoManagerModule.g((Promise) target, (T5.s_2) obj);
            case 13:
                return VideoManagerModule.a((Boolean) target, (T5.s_2) obj);
            case 14:
                V4.b_2 settings = (V4.b_2) target;
                V4.a_2 settingsBuilder = (V4.a_2) obj;
                Intrinsics.checkNotNullParameter(settingsBuilder, "<this>");
                settings.getClass();
                // Copies all five fields so the builder starts out matching the existing settings.
                settingsBuilder.a = settings.a;
                settingsBuilder.b = settings.b;
                settingsBuilder.c = settings.c;
                settingsBuilder.d = settings.d;
                settingsBuilder.e = settings.e;
                return unit;
            case 15:
                V4.i_2 limits = (V4.i_2) target;
                V4.h limitsBuilder = (V4.h) obj;
                Intrinsics.checkNotNullParameter(limitsBuilder, "<this>");
                limitsBuilder.a = limits.a;
                limitsBuilder.b = limits.b;
                limitsBuilder.c = limits.c;
                limitsBuilder.d = limits.d;
                return unit;
            case 16:
                Mutex lock = (Mutex) target;
                lock.unlock(null);
                return unit;
            case 17:
                h4.b_2 uploadRequest = (h4.b_2) target;
                x4.o_2 openApiDecodedParameters = (x4.o_2) obj;
                Intrinsics.checkNotNullParameter(openApiDecodedParameters, "$this$decodedParameters");
                // Adds the query parameter only when the ID is present; the value comes first and
                // the parameter name second.
                String str = uploadRequest.c;
                if (str != null) {
                    openApiDecodedParameters.i(str, "uploadId");
                }
                return unit;
            case 18:
                h4.p_2 multipartRequest = (h4.p_2) target;
                x4.o_2 openApiDecodedParameters2 = (x4.o_2) obj;
                Intrinsics.checkNotNullParameter(openApiDecodedParameters2, "$this$decodedParameters");
                String str2 = multipartRequest.d;
                if (str2 != null) {
                    openApiDecodedParameters2.i(str2, "uploadId");
                }
                return unit;
            case 19:
                h4.a0_2 partRequest = (h4.a0_2) target;
                x4.o_2 openApiDecodedParameters3 = (x4.o_2) obj;
                Intrinsics.checkNotNullParameter(openApiDecodedParameters3, "$this$decodedParameters");
                // Either parameter may be missing on its own; a part number of 5 is added as the
                // decimal string "5".
                Integer partNumber = partRequest.d;
                if (partNumber != null) {
                    openApiDecodedParameters3.i(partNumber.toString(), "partNumber");
                }
                String str3 = partRequest.e;
                if (str3 != null) {
                    openApiDecodedParameters3.i(str3, "uploadId");
                }
                return unit;
            case 20:
                m4.g_2 filter = (m4.g_2) target;
                Map.Entry headerEntry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(headerEntry, "it");
                String key = (String) headerEntry.getKey();
                Set set = m4.n_2.a;
                // The exclusion set is checked with the lowercased key while the predicate gets
                // the key as given, so the result is true only when the key, in any letter case,
                // is outside the set and the predicate accepts it.
                String lowerCase = key.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return ((set.contains(lowerCase) || !((Boolean) filter.d.invoke(key)).booleanValue()) ? index : 1) != 0;
            case 21:
                // Compares by identity, so a collection that holds itself prints a placeholder
                // instead of formatting itself again.
                return obj == ((AbstractCollection<?>) target) ? "(this Collection)" : String.valueOf(obj);
            case 22:
                v3.a_2 roleRequest = (v3.a_2) target;
                x4.o_2 openApiDecodedParameters4 = (x4.o_2) obj;
                Intrinsics.checkNotNullParameter(openApiDecodedParameters4, "$this$decodedParameters");
                // Both identifiers are optional and each is added under its own parameter name
                // only when non-null.
                String accountId = roleRequest.b;
                if (accountId != null) {
                    openApiDecodedParameters4.i(accountId, "account_id");
                }
                String roleName = roleRequest.c;
                if (roleName != null) {
                    openApiDecodedParameters4.i(roleName, "role_name");
                }
                return unit;
            // Every type not matched above lands here: on an IOException it only raises the
            // connection's E0 flag.
            default:
                xh.f_2 connection = (xh.f_2) target;
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                TimeZone timeZone = wh.e_2.a;
                connection.E0 = true;
                return unit;
        }
    }
}
