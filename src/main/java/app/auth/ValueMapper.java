/*
 * Packs many unrelated one-argument conversions into a single Function1 whose branch is fixed by
 * the kind given at construction. invoke casts its argument to the type that branch expects, so a
 * mismatched argument throws ClassCastException, and any throwable raised in a branch, checked or
 * not, leaves through rethrow unchanged. Several branches only check the argument for null and
 * return Unit. The token branches append to, or replace the last element of, a list the caller
 * owns.
 */
package app.auth;

import runtime.Intrinsics;

import collections.ListUtils;

import com.brentvatne.react.VideoManagerModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

import dsl.Builder;
import dsl.BuilderHolder;
import dsl.ContextHolder;
import dsl.DslBuilder;
import dsl.DslHolder;
import dsl.ListHolder;

import engine.EngineBuilder;

import errors.UnknownTypeException;

import events.ActivityAdapter;
import events.ActivityState;
import app.bridge.adapters.CallbackDispatcher;
import events.Event;
import events.ExternalEvent;

import execution.ExecutionResult;

import formatting.Formatter;

import java.util.List;
import java.util.Map;

import json.Token;

import keys.ParamKey;

import kotlin.jvm.functions.Function1;

import limits.SizeLimits;

import mapbuffer.MapEntry;

import params.Labels;

import responses.SuccessResponse;

import kotlin.Unit;

import text.Strings;

import transport.Response;

import values.ValueSource;

import video.ModuleArgs;

public final class ValueMapper implements Function1 {

/**
 * Branch selector read on every invoke call; 0 through 28 pick a named case and any other value
 * falls to the default token branch.
 */
public final int kind;

public ValueMapper(int i) {
        this.kind = i;
    }

    // Always selects case 20; the source itself is not kept.
    public ValueMapper(ValueSource source) {
        this.kind = 20;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object unit;
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((String) obj, "<unused var>");
                    unit = Boolean.TRUE;
                    break;
                case 1:
                    Intrinsics.checkNotNullParameter((Event) obj, "it");
                    unit = ((Event) obj).getTarget();
                    break;
                case 2:
                    Intrinsics.checkNotNullParameter((Event) obj, "it");
                    // Returns the event itself cast to ExternalEvent, so an event of another type
                    // throws ClassCastException here.
                    return (ExternalEvent) obj;
                case 3:
                    Intrinsics.checkNotNullParameter((Event) obj, "it");
                    unit = Boolean.valueOf(((ActivityAdapter) obj).getConfig().getActivityState() == ActivityState.INACTIVE);
                    break;
                case 4:
                    Number number = (Number) obj;
                    // Yields 0.0f for any number; only the cast to Number can fail.
                    unit = Float.valueOf(0.0f);
                    break;
                case 5:
                    Intrinsics.checkNotNullParameter((EngineBuilder) obj, "$this$engineConstructor");
                    unit = Unit.INSTANCE;
                    break;
                case 6:
                    Intrinsics.checkNotNullParameter((EngineBuilder) obj, "<this>");
                    unit = Unit.INSTANCE;
                    break;
                case 7:
                    Intrinsics.checkNotNullParameter((EngineBuilder) obj, "$this$engineConstructor");
                    unit = Unit.INSTANCE;
                    break;
                case 8:
                    MapEntry mapEntry = (MapEntry) obj;
                    int i = ReadableMapBuffer.X;
                    Intrinsics.checkNotNullParameter(mapEntry, "entry");
                    // Builds key=value text, e.g. key a with int 5 gives a=5 and with string x
                    // gives a="x"; nested map buffers use their own toString.
                    StringBuilder sb = new StringBuilder();
                    sb.append(mapEntry.getKey());
                    sb.append('=');
                    // Branches on the entry type's ordinal, so reordering that enum changes the
                    // output; any ordinal past 5 throws UnknownTypeException.
                    switch (mapEntry.getType().ordinal()) {
                        case 0:
                            sb.append(mapEntry.getBooleanValue());
                            break;
                        case 1:
                            sb.append(mapEntry.getIntValue());
                            break;
                        case 2:
                            sb.append(mapEntry.getDoubleValue());
                            break;
                        case 3:
                            sb.append('\"');
                            sb.append(mapEntry.getStringValue());
                            sb.append('\"');
                            break;
                        case 4:
                            sb.append(mapEntry.getMapBufferValue().toString());
                            break;
                        case 5:
                            sb.append(mapEntry.getLongValue());
                            break;
                        default:
                            throw new UnknownTypeException(21);
                    }
                    // The StringBuilder itself is the result, not a String.
                    unit = sb;
                    break;
                case 9:
                    // Masking with 255 reads the byte as unsigned: (byte) -1 gives "255" and 16
                    // gives "16".
                    unit = String.valueOf(((Byte) obj).byteValue() & 255);
                    break;
                case 10:
                    Intrinsics.checkNotNullParameter((WritableMap) obj, "<this>");
                    unit = Unit.INSTANCE;
                    break;
                case 11:
                    Exception exc = (Exception) obj;
                    Intrinsics.checkNotNullParameter(exc, "it");
                    // Throws the given exception instead of returning; a checked one passes out
                    // through rethrow unchanged.
                    throw exc;
                case 12:
                    Labels labels = Labels.INSTANCE;
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    // Joins the labels looked up for the entry's key and value with '='; both must
                    // be ParamKey instances or the cast fails.
                    unit = ((String) labels.get((ParamKey) entry.getKey())) + '=' + ((String) labels.get((ParamKey) entry.getValue()));
                    break;
                case 13:
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // Adds 65536 to the configured maximum, e.g. 1000 gives 66536; a maximum
                    // within 65536 of Integer.MAX_VALUE wraps to a negative number.
                    unit = Integer.valueOf(SizeLimits.INSTANCE.getMaxSize() + 65536);
                    break;
                case 14:
                    Map.Entry entry2 = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry2, "entry");
                    String key = (String) entry2.getKey();
                    String str = (String) entry2.getValue();
                    // A value of exactly "true" becomes null, so such an entry reaches the
                    // formatter with a null value.
                    if (Strings.isEqual(str, "true")) {
                        str = null;
                    }
                    unit = Formatter.format("md", key, str);
                    break;
                case 15:
                    Intrinsics.checkNotNullParameter((BuilderHolder) obj, "$this$DslBuilderProperty");
                    Builder builder = ((BuilderHolder) obj).builder;
                    // getClass on a null builder throws NullPointerException before any dispatcher
                    // is created.
                    builder.getClass();
                    unit = new CallbackDispatcher(builder, 14);
                    break;
                case 16:
                    Intrinsics.checkNotNullParameter((DslHolder) obj, "$this$DslBuilderProperty");
                    DslBuilder dslBuilder = ((DslHolder) obj).builder;
                    unit = new CallbackDispatcher(dslBuilder, 15);
                    break;
                case 17:
                    Intrinsics.checkNotNullParameter((ListHolder) obj, "$this$DslBuilderProperty");
                    // Creates a fresh mapper for each call from the holder's source.
                    unit = new ValueMapper(((ListHolder) obj).source);
                    break;
                case 18:
                    unit = VideoManagerModule.f((ModuleArgs) obj);
                    break;
                case 19:
                    unit = VideoManagerModule.d((ModuleArgs) obj);
                    break;
                case 20:
                    Intrinsics.checkNotNullParameter((ContextHolder) obj, "<this>");
                    unit = Unit.INSTANCE;
                    break;
                case 21:
                    Response response = (Response) obj;
                    // Narrows to SuccessResponse, giving null for any other response and for null,
                    // since instanceof is false for null.
                    unit = response instanceof SuccessResponse ? (SuccessResponse) response : null;
                    break;
                case 22:
                    Intrinsics.checkNotNullParameter((ExecutionResult) obj, "it");
                    unit = ((ExecutionResult) obj).getValue();
                    break;
                case 23:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    Integer intValue = Strings.toIntOrNull((String) obj);
                    // Tries an exact int parse first, then truncates a double: "42" gives 42,
                    // "3.9" gives 3, "-3.9" gives -3, "1e20" saturates at Integer.MAX_VALUE; other
                    // text throws NumberFormatException.
                    unit = Integer.valueOf(intValue != null ? intValue.intValue() : (int) Double.parseDouble((String) obj));
                    break;
                case 24:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    Long longValue = Strings.toLongOrNull((String) obj);
                    // Same fallback for long: "7.5" gives 7, and a double beyond the long range
                    // saturates at Long.MAX_VALUE or Long.MIN_VALUE.
                    unit = Long.valueOf(longValue != null ? longValue.longValue() : (long) Double.parseDouble((String) obj));
                    break;
                case 25:
                    // Appends the token expecting an array's first value or its end; case 26 does
                    // the same for an object's first key.
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    ((List) obj).add(Token.ArrayFirstValueOrEnd);
                    unit = Unit.INSTANCE;
                    break;
                case 26:
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    ((List) obj).add(Token.ObjectFirstKeyOrEnd);
                    unit = Unit.INSTANCE;
                    break;
                case 27:
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    // Replaces the last token rather than appending, so the list length stays the
                    // same; the default branch does this for objects.
                    ListUtils.replaceLast((List) obj, Token.ArrayNextValueOrEnd);
                    unit = Unit.INSTANCE;
                    break;
                case 28:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    // Wraps the text in backticks, e.g. name gives `name`; backticks already
                    // inside are not escaped.
                    unit = "`" + ((String) obj) + '`';
                    break;
                default:
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    ListUtils.replaceLast((List) obj, Token.ObjectNextKeyOrEnd);
                    unit = Unit.INSTANCE;
                    break;
            }
        } catch (Throwable thrown) {
            // Sends every throwable, including ClassCastException from a wrong argument type, out
            // unwrapped; rethrow always throws, so its return value is never used.
            throw rethrow(thrown);
        }
        return unit;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it raises no ClassCastException and the
        // original throwable propagates as is.
        throw (T) thrown;
    }
}
