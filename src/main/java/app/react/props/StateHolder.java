/*
 * Holds one Object value whose meaning depends on an integer kind chosen at construction: a map of
 * named value lists, a player window record, a lock-guarded cache map, a bounded key pool, a
 * read-progress record, a service hub, a signing algorithm, a view manager or codec capabilities.
 * Each method casts value (and the player methods also cast this) to the one type it needs, so
 * calling a method that doesn't match the holder's kind fails with ClassCastException. The kind
 * field is read back only by toString. Subclasses supply onChanged, create, readBody, getFactory
 * and seekTo, which the concrete methods here call back into.
 */
package app.react.props;

import state.ReadProgress;

import checks.Checks;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ViewManagerDelegate;

import codec.CodecCapabilitiesException;

import pool.PooledKey;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import media.MediaTimeline;
import media.PlayerControls;
import media.WindowInfo;

import signing.Signer;
import signing.SigningAlgorithm;

import timing.TimeUtil;

import service.AudioComponent;
import service.Decoder;
import service.Reporter;
import service.ServiceHub;
import service.ServiceScope;
import service.TextComponent;

import collect.CollectionHelpers;
import collect.SetHelpers;

import text.StringFormat;

import player.PlayerImpl;

import support.CharTables;

import values.ValueTable;
import values.ValuesMap;

import parsing.ParseSource;

import functions.Producer;

import reflect.PropertyRef;

import animation.Frame;

import decoding.DecodeException;

import logging.LogOutput;
import logging.Severity;

import logbackend.LogBackend;

import app.errors.CodedException;

import config.SharedConfig;

import app.auth.EntryAction;
import app.handlers.HandlerSet;

/**
 * Shared base whose role is chosen by {@code kind}; {@code value} holds the state of that role.
 */
public abstract class StateHolder implements ValueSource, ViewManagerDelegate, LogOutput, PlayerControls, Signer, ServiceScope {
    /**
     * Fixed at construction and never changed; toString switches on it (0 prints a list, 1 prints
     * an observable-property form), and the int-only constructor uses it to pick the initial
     * container.
     */
    public final int kind;
    /**
     * Public and mutable: setValue replaces it and notifies onChanged, but direct writes skip that
     * notification.
     */
    public Object value;

    /**
     * Stores the given value as is for any kind, with no check that its type matches what the
     * kind's methods will cast it to.
     */
    public StateHolder(Object initialValue, int kind) {
        this.kind = kind;
        this.value = initialValue;
    }

    public StateHolder(int kind) {
        this.kind = kind;
        // Kinds 7 and 13 both get an empty map, but 7 keeps insertion order (used by the
        // named-list methods) while 13 is a plain HashMap (used by getOrCompute). Every kind not
        // listed, including 0 and 1, falls to the default and gets a deque.
        switch (kind) {
            case 7:
                this.value = new LinkedHashMap();
                break;
            case 8:
                this.value = new WindowInfo();
                break;
            case 13:
                this.value = new HashMap();
                break;
            case 14:
                this.value = new ValueTable();
                break;
            default:
                // reads the shared character table; the value itself is unused
                char[] chars = CharTables.CHARS;
                // Capacity 20 matches the size cap that addToPool enforces, so the pool never has
                // to grow.
                this.value = new ArrayDeque(20);
                break;
        }
    }

    public StateHolder(ServiceHub hub) {
        // Kind 12 backs the service getters below (getHandlers, getContext, getReporter,
        // getDecoder and the rest), which all cast value to ServiceHub.
        this.kind = 12;
        Checks.requireNonNull(hub);
        this.value = hub;
    }

    public StateHolder(ParseSource source) {
        this.kind = 11;
        // Takes the source's state field and casts it to ReadProgress, which parseWith and flush
        // later read and reset; a state of any other type fails here rather than at parse time.
        this.value = (ReadProgress) source.state;
    }

    public StateHolder(SigningAlgorithm algorithm, Producer producer) {
        this.kind = 9;
        this.value = algorithm;
        // Only the two SIGV4 variants are accepted; any other algorithm ends construction with
        // IllegalStateException whose message lists the supported set.
        Set supported = SetHelpers.setOf(new SigningAlgorithm[]{SigningAlgorithm.SIGV4, SigningAlgorithm.SIGV4_ASYMMETRIC});
        if (!supported.contains(algorithm)) {
            // The message joins the supported set via joinToString; with SIGV4 and
            // SIGV4_ASYMMETRIC it reads "This class should only be used for ..., got X" where X is
            // the rejected algorithm.
            throw new IllegalStateException(("This class should only be used for " + CollectionHelpers.joinToString(supported, null, null, null, null, 63) + ", got " + algorithm).toString());
        }
    }

    public StateHolder(BaseViewManager baseViewManager) {
        this.kind = 3;
        // Kind 3 backs setProperty, which casts value back to BaseViewManager for every prop
        // write.
        this.value = baseViewManager;
    }

    public StateHolder(MediaCodecInfo mediaCodecInfo, String mimeType) {
        try {
            // Kind 4 stores the capabilities object returned for the given MIME type.
            this.kind = 4;
            try {
                Object capabilities = mediaCodecInfo.getCapabilitiesForType(mimeType);
                // A null result throws NullPointerException, a RuntimeException, so the catch
                // below turns a missing type into the same CodecCapabilitiesException as a failed
                // lookup.
                Objects.requireNonNull(capabilities);
                this.value = capabilities;
            } catch (RuntimeException e) {
                // Wraps the original failure as the cause, with the MIME type appended to the
                // message so the failing type shows in logs.
                throw new CodecCapabilitiesException(StringFormat.concat("Unable to get CodecCapabilities for mime: ", mimeType), e);
            }
        } catch (Throwable th) {
            // Passes whatever was thrown, the wrapped exception included, through sneakyRethrow so
            // it propagates unchanged even though the constructor declares no checked exceptions.
            throw sneakyRethrow(th);
        }
    }

    @Override
    public List getList() {
        // Only valid when value is a List, as built by the constructor taking an explicit initial
        // value.
        return (List) this.value;
    }

    @Override
    public void setProperty(View view, String propName, Object value) {
        // Each prop name maps to one setter; when a numeric or boolean prop arrives as null (the
        // prop was removed), a fixed default is passed instead so the view is reset rather than
        // left at its old value.
        BaseViewManager baseViewManager = (BaseViewManager) this.value;
        switch (propName) {
            case "accessibilityActions":
                baseViewManager.setAccessibilityActions(view, (ReadableArray) value);
                return;
            case "accessibilityCollection":
                baseViewManager.setAccessibilityCollection(view, (ReadableMap) value);
                return;
            case "accessibilityCollectionItem":
                baseViewManager.setAccessibilityCollectionItem(view, (ReadableMap) value);
                return;
            case "accessibilityHint":
                baseViewManager.setAccessibilityHint(view, (String) value);
                return;
            case "accessibilityLabel":
                baseViewManager.setAccessibilityLabel(view, (String) value);
                return;
            case "accessibilityLabelledBy":
                baseViewManager.setAccessibilityLabelledBy(view, new DynamicFromObject(value));
                return;
            case "accessibilityLiveRegion":
                baseViewManager.setAccessibilityLiveRegion(view, (String) value);
                return;
            case "accessibilityRole":
                baseViewManager.setAccessibilityRole(view, (String) value);
                return;
            case "accessibilityState":
                baseViewManager.setViewState(view, (ReadableMap) value);
                return;
            case "accessibilityValue":
                baseViewManager.setAccessibilityValue(view, (ReadableMap) value);
                return;
            case "backgroundColor":
                Context context = view.getContext();
                // Color props are resolved through ColorPropConverter with the view's own context,
                // falling back to 0 when no color can be resolved.
                baseViewManager.setBackgroundColor(view, ColorPropConverter.getColor(value, context, 0));
                return;
            case "borderBottomLeftRadius":
                Double bottomLeft = (Double) value;
                // Border radii and outline sizes default to NaN for null, so 8.0 becomes 8.0f
                // while null becomes Float.NaN and not zero.
                baseViewManager.setBorderBottomLeftRadius(view, bottomLeft != null ? (float) bottomLeft.doubleValue() : Float.NaN);
                return;
            case "borderBottomRightRadius":
                Double bottomRight = (Double) value;
                baseViewManager.setBorderBottomRightRadius(view, bottomRight != null ? (float) bottomRight.doubleValue() : Float.NaN);
                return;
            case "borderRadius":
                Double radius = (Double) value;
                baseViewManager.setBorderRadius(view, radius != null ? (float) radius.doubleValue() : Float.NaN);
                return;
            case "borderTopLeftRadius":
                Double topLeft = (Double) value;
                baseViewManager.setBorderTopLeftRadius(view, topLeft != null ? (float) topLeft.doubleValue() : Float.NaN);
                return;
            case "borderTopRightRadius":
                Double topRight = (Double) value;
                baseViewManager.setBorderTopRightRadius(view, topRight != null ? (float) topRight.doubleValue() : Float.NaN);
                return;
            case "boxShadow":
                baseViewManager.setBoxShadow(view, (ReadableArray) value);
                return;
            case "elevation":
                Double elevation = (Double) value;
                // Elevation, rotation, translation and zIndex default to 0 for null, while opacity
                // and scale default to 1, so clearing those props restores an untransformed, fully
                // opaque view.
                baseViewManager.setElevation(view, elevation != null ? (float) elevation.doubleValue() : 0.0f);
                return;
            case "experimental_accessibilityOrder":
                baseViewManager.setAccessibilityOrder(view, (ReadableArray) value);
                return;
            case "filter":
                baseViewManager.setFilter(view, (ReadableArray) value);
                return;
            case "importantForAccessibility":
                baseViewManager.setImportantForAccessibility(view, (String) value);
                return;
            case "mixBlendMode":
                baseViewManager.setMixBlendMode(view, (String) value);
                return;
            case "nativeID":
                baseViewManager.setNativeId(view, (String) value);
                return;
            case "onClick":
                Boolean click = (Boolean) value;
                // Every pointer and click event flag defaults to false when null, which turns the
                // matching event off.
                baseViewManager.setClick(view, click != null ? click.booleanValue() : false);
                return;
            case "onClickCapture":
                Boolean clickCapture = (Boolean) value;
                baseViewManager.setClickCapture(view, clickCapture != null ? clickCapture.booleanValue() : false);
                return;
            case "onPointerEnter":
                Boolean pointerEnter = (Boolean) value;
                baseViewManager.setPointerEnter(view, pointerEnter != null ? pointerEnter.booleanValue() : false);
                return;
            case "onPointerEnterCapture":
                Boolean pointerEnterCapture = (Boolean) value;
                baseViewManager.setPointerEnterCapture(view, pointerEnterCapture != null ? pointerEnterCapture.booleanValue() : false);
                return;
            case "onPointerLeave":
                Boolean pointerLeave = (Boolean) value;
                baseViewManager.setPointerLeave(view, pointerLeave != null ? pointerLeave.booleanValue() : false);
                return;
            case "onPointerLeaveCapture":
                Boolean pointerLeaveCapture = (Boolean) value;
                baseViewManager.setPointerLeaveCapture(view, pointerLeaveCapture != null ? pointerLeaveCapture.booleanValue() : false);
                return;
            case "onPointerMove":
                Boolean pointerMove = (Boolean) value;
                baseViewManager.setPointerMove(view, pointerMove != null ? pointerMove.booleanValue() : false);
                return;
            case "onPointerMoveCapture":
                Boolean pointerMoveCapture = (Boolean) value;
                baseViewManager.setPointerMoveCapture(view, pointerMoveCapture != null ? pointerMoveCapture.booleanValue() : false);
                return;
            case "onPointerOut":
                Boolean pointerOut = (Boolean) value;
                baseViewManager.setPointerOut(view, pointerOut != null ? pointerOut.booleanValue() : false);
                return;
            case "onPointerOutCapture":
                Boolean pointerOutCapture = (Boolean) value;
                baseViewManager.setPointerOutCapture(view, pointerOutCapture != null ? pointerOutCapture.booleanValue() : false);
                return;
            case "onPointerOver":
                Boolean pointerOver = (Boolean) value;
                baseViewManager.setPointerOver(view, pointerOver != null ? pointerOver.booleanValue() : false);
                return;
            case "onPointerOverCapture":
                Boolean pointerOverCapture = (Boolean) value;
                baseViewManager.setPointerOverCapture(view, pointerOverCapture != null ? pointerOverCapture.booleanValue() : false);
                return;
            case "opacity":
                Double opacity = (Double) value;
                baseViewManager.setOpacity(view, opacity != null ? (float) opacity.doubleValue() : 1.0f);
                return;
            case "outlineColor":
                // Unlike the other props, the Integer is passed through without a default, so a
                // null outlineColor reaches the setter as null.
                baseViewManager.setOutlineColor(view, (Integer) value);
                return;
            case "outlineOffset":
                Double outlineOffset = (Double) value;
                baseViewManager.setOutlineOffset(view, outlineOffset != null ? (float) outlineOffset.doubleValue() : Float.NaN);
                return;
            case "outlineStyle":
                baseViewManager.setOutlineStyle(view, (String) value);
                return;
            case "outlineWidth":
                Double outlineWidth = (Double) value;
                baseViewManager.setOutlineWidth(view, outlineWidth != null ? (float) outlineWidth.doubleValue() : Float.NaN);
                return;
            case "renderToHardwareTextureAndroid":
                Boolean renderToHardware = (Boolean) value;
                baseViewManager.setRenderToHardwareTexture(view, renderToHardware != null ? renderToHardware.booleanValue() : false);
                return;
            case "role":
                baseViewManager.setRole(view, (String) value);
                return;
            case "rotation":
                Double rotation = (Double) value;
                baseViewManager.setRotation(view, rotation != null ? (float) rotation.doubleValue() : 0.0f);
                return;
            case "scaleX":
                Double scaleX = (Double) value;
                baseViewManager.setScaleX(view, scaleX != null ? (float) scaleX.doubleValue() : 1.0f);
                return;
            case "scaleY":
                Double scaleY = (Double) value;
                baseViewManager.setScaleY(view, scaleY != null ? (float) scaleY.doubleValue() : 1.0f);
                return;
            case "screenReaderFocusable":
                Boolean screenReaderFocusable = (Boolean) value;
                baseViewManager.setScreenReaderFocusable(view, screenReaderFocusable != null ? screenReaderFocusable.booleanValue() : false);
                return;
            case "shadowColor":
                Context shadowContext = view.getContext();
                baseViewManager.setShadowColor(view, ColorPropConverter.getColor(value, shadowContext, 0));
                return;
            case "testID":
                baseViewManager.setTestId(view, (String) value);
                return;
            case "transform":
                baseViewManager.setTransform(view, (ReadableArray) value);
                return;
            case "transformOrigin":
                baseViewManager.setTransformOrigin(view, (ReadableArray) value);
                return;
            case "translateX":
                Double translateX = (Double) value;
                baseViewManager.setTranslateX(view, translateX != null ? (float) translateX.doubleValue() : 0.0f);
                return;
            case "translateY":
                Double translateY = (Double) value;
                baseViewManager.setTranslateY(view, translateY != null ? (float) translateY.doubleValue() : 0.0f);
                return;
            case "zIndex":
                Double zIndex = (Double) value;
                baseViewManager.setZIndex(view, zIndex != null ? (float) zIndex.doubleValue() : 0.0f);
                return;
            default:
                // Prop names not listed above are ignored without error.
                return;
        }
    }

    @Override
    public boolean isBlank() {
        List list = (List) this.value;
        // Blank means no frames at all, or exactly one frame that reports itself constant; two
        // constant frames still count as not blank.
        return list.isEmpty() || (list.size() == 1 && ((Frame) list.get(0)).isConstant());
    }

    /**
     * Called by setValue after value has been replaced, with both the old and the new object.
     */
    public abstract void onChanged(PropertyRef property, Object oldValue, Object newValue);

    public void addValue(Object item, String name) {
        // Creates the list with capacity 1 only when the name is new; an existing list just grows.
        getOrCreateList(1, name).add(item);
    }

    public void addAllValues(String name, Iterable values) {
        // Non-collection iterables give no size up front, so capacity falls back to 2; collections
        // presize to their exact size, for example 5 for a five-element list.
        Collection collection = values instanceof Collection ? (Collection) values : null;
        List list = getOrCreateList(collection != null ? collection.size() : 2, name);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
    }

    public void applyValues(ValuesMap valuesMap) {
        // Hands every entry of the map to an EntryAction bound to this holder with code 7.
        valuesMap.forEach(new EntryAction(this, 7));
    }

    public boolean hasKey(String name) {
        // Works on any Map value; for named lists a name whose list was emptied still counts as
        // present.
        return ((Map) this.value).containsKey(name);
    }

    public abstract Object create(Object key);

    /**
     * Returns the live list stored in the map, so callers' edits show up in later reads; capacity
     * only matters when the list has to be created.
     */
    public List getOrCreateList(int capacity, String name) {
        Map map = (Map) this.value;
        List list = (List) map.get(name);
        if (list == null) {
            list = new ArrayList(capacity);
            map.put(name, list);
        }
        return list;
    }

    public void parseWith(StateHolder decoder) throws DecodeException {
        ReadProgress progress = (ReadProgress) this.value;
        // Position and limit are reset to 0 before every parse so a reused progress record doesn't
        // carry state from the previous input.
        progress.position = 0;
        progress.limit = 0;
        try {
            // readBody's IOException and any other non-decode exception are wrapped into
            // DecodeException below, while a DecodeException from readBody is rethrown as is, so
            // callers see only DecodeException.
            readBody(decoder, progress);
            progress.getClass();
        } catch (DecodeException e) {
            progress.getClass();
            throw e;
        } catch (Exception e) {
            progress.getClass();
            throw new DecodeException(e);
        }
    }

    public abstract void readBody(StateHolder decoder, ReadProgress progress) throws IOException;

    public Object getOrCompute(Object key) {
        // Locks the map itself, so callers of this method for the same key serialize and create
        // runs once per missing key among them.
        synchronized ((HashMap) this.value) {
            // containsKey rather than a null check means a key mapped to null by create counts as
            // cached and is never created again.
            if (!((HashMap) this.value).containsKey(key)) {
                // create runs while the lock is held, so a slow create blocks all other lookups on
                // this holder.
                Object created = create(key);
                ((HashMap) this.value).put(key, created);
                return created;
            }
            return ((HashMap) this.value).get(key);
        }
    }

    public Object getJoinedValue(String name) {
        List list = (List) ((Map) this.value).get(name);
        if (list != null) {
            // Returns null when the name has no list; otherwise the result comes from firstOrNull
            // on that list.
            return CollectionHelpers.firstOrNull(list);
        }
        return null;
    }

    public long getCurrentPosition() {
        // Only works when this object is a PlayerImpl and value holds a WindowInfo.
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        if (timeline.isEmpty()) {
            // An empty timeline returns -9223372036854775807L, the same constant that seekByOffset
            // treats as an unknown duration.
            return -9223372036854775807L;
        }
        // Looks up the current window into the held WindowInfo and converts its durationUs with
        // TimeUtil.toMillis.
        return TimeUtil.toMillis(timeline.getWindow(player.getCurrentIndex(), (WindowInfo) this.value, 0L).durationUs);
    }

    public abstract Producer getFactory();

    public Object getValue(PropertyRef property, Object ref) {
        // Both arguments are ignored; the current value is returned regardless of which property
        // is asked for.
        return this.value;
    }

    // only verifies the calling thread; no seek is made
    public void skipSeek() {
        ((PlayerImpl) this).verifyThread();
    }

    public boolean isTrackEnabled(int index) {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyThread();
        // Reads the bit at index after the thread check; an index past the set's highest bit reads
        // as false under BitSet semantics if bits is a java.util.BitSet.
        return player.commands.flags.bits.get(index);
    }

    public boolean isLive() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        // An empty timeline gives false before any window is read, so getWindow is only called
        // when there is a current window.
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (WindowInfo) this.value, 0L).live;
    }

    public boolean isCurrentWindowSeekable() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        // Same empty-timeline guard as isLive, but reads isSeekable() from the window record.
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (WindowInfo) this.value, 0L).isSeekable();
    }

    public boolean isAtEnd() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getTimeline();
        // Same guard, reading the window's ended flag; seekToPrevious uses it to choose its
        // branch.
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (WindowInfo) this.value, 0L).ended;
    }

    public void addToPool(PooledKey key) {
        ArrayDeque arrayDeque = (ArrayDeque) this.value;
        // At most 20 keys are pooled; an offer beyond that is silently dropped so the pool stays
        // bounded.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(key);
        }
    }

    public void removeKey(String name) {
        // Removes the whole list for the name; a missing name does nothing.
        List list = (List) ((Map) this.value).remove(name);
    }

    public abstract void seekTo(int index, long positionMs, boolean repeatCurrent);

    public void seekToNext() {
        PlayerImpl player = (PlayerImpl) this;
        // An empty timeline or a blocked seek ends the call with only a thread check.
        if (player.getTimeline().isEmpty() || player.isSeekBlocked()) {
            skipSeek();
            return;
        }
        MediaTimeline timeline = player.getTimeline();
        int next;
        if (timeline.isEmpty()) {
            next = -1;
        } else {
            int current = player.getCurrentIndex();
            player.verifyThread();
            int repeatMode = player.repeatMode;
            // Repeat mode 1 is replaced by 0 before the neighbour lookup, so that mode doesn't
            // change which index counts as next; other modes pass through with the shuffle flag.
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.verifyThread();
            next = timeline.nextIndex(current, repeatMode, player.shuffleEnabled);
        }
        // When a next index exists the same lookup is repeated against a fresh timeline read and
        // that result is used as the target.
        if (next != -1) {
            MediaTimeline nextTimeline = player.getTimeline();
            int target;
            if (nextTimeline.isEmpty()) {
                target = -1;
            } else {
                int current = player.getCurrentIndex();
                player.verifyThread();
                int repeatMode = player.repeatMode;
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                player.verifyThread();
                target = nextTimeline.nextIndex(current, repeatMode, player.shuffleEnabled);
            }
            if (target == -1) {
                skipSeek();
                return;
            } else if (target == player.getCurrentIndex()) {
                seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
                return;
            } else {
                seekTo(target, -9223372036854775807L, false);
                return;
            }
        } else if (isCurrentWindowSeekable() && isLive()) {
            seekTo(player.getCurrentIndex(), -9223372036854775807L, false);
        } else {
            skipSeek();
        }
    }

    public void seekByOffset(int i, long offsetMs) {
        PlayerImpl player = (PlayerImpl) this;
        // Clamps the target between 0 and the duration: at position 5000 with offset 15000 and
        // duration 12000 the seek goes to 12000, and with offset -8000 it goes to 0.
        long target = player.getPosition() + offsetMs;
        long duration = player.getDuration();
        // The -9223372036854775807L duration skips the upper clamp, leaving only the lower bound
        // of 0.
        if (duration != -9223372036854775807L) {
            target = Math.min(target, duration);
        }
        seekTo(player.getCurrentIndex(), Math.max(target, 0L), false);
    }

    @Override
    public HandlerSet getHandlers() {
        return ((ServiceHub) this.value).handlers;
    }

    public void seekToPrevious() {
        PlayerImpl player = (PlayerImpl) this;
        // Same early exit as seekToNext for an empty timeline or blocked seek.
        if (player.getTimeline().isEmpty() || player.isSeekBlocked()) {
            skipSeek();
            return;
        }
        MediaTimeline timeline = player.getTimeline();
        int previous;
        if (timeline.isEmpty()) {
            previous = -1;
        } else {
            int current = player.getCurrentIndex();
            player.verifyThread();
            int repeatMode = player.repeatMode;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.verifyThread();
            previous = timeline.previousIndex(current, repeatMode, player.shuffleEnabled);
        }
        boolean hasPrevious = previous != -1;
        // A seekable window that hasn't ended goes straight to the previous window if there is
        // one, and otherwise only checks the thread.
        if (isCurrentWindowSeekable() && !isAtEnd()) {
            if (hasPrevious) {
                MediaTimeline previousTimeline = player.getTimeline();
                int target;
                if (previousTimeline.isEmpty()) {
                    target = -1;
                } else {
                    int current = player.getCurrentIndex();
                    player.verifyThread();
                    int repeatMode = player.repeatMode;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    player.verifyThread();
                    target = previousTimeline.previousIndex(current, repeatMode, player.shuffleEnabled);
                }
                if (target == -1) {
                    skipSeek();
                    return;
                } else if (target == player.getCurrentIndex()) {
                    seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
                    return;
                } else {
                    seekTo(target, -9223372036854775807L, false);
                    return;
                }
            }
            skipSeek();
            return;
        }
        // Otherwise the previous window is used only while the position is at or below
        // seekBackLimit; past that limit, or with no previous window, the current window restarts
        // at 0.
        if (hasPrevious) {
            long position = player.getPosition();
            player.verifyThread();
            // For example with seekBackLimit 3000, a position of 2500 moves to the previous window
            // while 4000 restarts the current one.
            if (position <= player.seekBackLimit) {
                MediaTimeline previousTimeline = player.getTimeline();
                int target;
                if (previousTimeline.isEmpty()) {
                    target = -1;
                } else {
                    int current = player.getCurrentIndex();
                    player.verifyThread();
                    int repeatMode = player.repeatMode;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    player.verifyThread();
                    target = previousTimeline.previousIndex(current, repeatMode, player.shuffleEnabled);
                }
                if (target == -1) {
                    skipSeek();
                    return;
                } else if (target == player.getCurrentIndex()) {
                    seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
                    return;
                } else {
                    seekTo(target, -9223372036854775807L, false);
                    return;
                }
            }
        }
        seekTo(player.getCurrentIndex(), 0L, false);
    }

    @Override
    public Context getContext() {
        return ((ServiceHub) this.value).context;
    }

    @Override
    public SharedConfig getSharedConfig() {
        return ((ServiceHub) this.value).sharedConfig;
    }

    public void setSingleValue(Object item, String name) {
        // Clears any existing entries so the name ends with exactly one value, the given item.
        List list = getOrCreateList(1, name);
        list.clear();
        list.add(item);
    }

    @Override
    public Reporter getReporter() {
        Reporter reporter = ((ServiceHub) this.value).reporter;
        ServiceHub.checkInitialized(reporter);
        return reporter;
    }

    public void ensureContentType(String contentType) {
        // The key match is the exact string "Content-Type"; an existing entry, even an empty list,
        // is left untouched.
        if (!((Map) this.value).containsKey("Content-Type")) {
            setSingleValue(contentType, "Content-Type");
        }
    }

    @Override
    public boolean isLogEnabled(Severity level) {
        LogBackend backend = (LogBackend) this.value;
        // Maps Severity ordinals 0 to 4 onto error, warn, info, debug and trace checks in that
        // order; any other ordinal throws CodedException.
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            return backend.isErrorEnabled();
        }
        if (ordinal == 1) {
            return backend.isWarnEnabled();
        }
        if (ordinal == 2) {
            return backend.isInfoEnabled();
        }
        if (ordinal == 3) {
            return backend.isDebugEnabled();
        }
        if (ordinal == 4) {
            return backend.isTraceEnabled();
        }
        throw new CodedException(21);
    }

    public void setValue(PropertyRef property, Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        // value already holds the new object when onChanged runs, so the callback can read
        // this.value and get newValue.
        onChanged(property, oldValue, newValue);
    }

    public void flush() {
        ((ReadProgress) this.value).getClass();
    }

    public AudioComponent getAudioComponent() {
        AudioComponent audioComponent = ((ServiceHub) this.value).audioComponent;
        ServiceHub.checkCreated(audioComponent);
        return audioComponent;
    }

    public TextComponent getTextComponent() {
        TextComponent textComponent = ((ServiceHub) this.value).textComponent;
        ServiceHub.checkCreated(textComponent);
        return textComponent;
    }

    public void releaseDecoder() {
        Decoder decoder = ((ServiceHub) this.value).decoder;
        ServiceHub.checkInitialized(decoder);
        decoder.release();
    }

    // no commands are handled
    @Override
    public void receiveCommand(View view, String commandName, ReadableArray args) {
    }

    @Override
    public Decoder getDecoder() {
        Decoder decoder = ((ServiceHub) this.value).decoder;
        ServiceHub.checkInitialized(decoder);
        return decoder;
    }

    @Override
    public void warn(Throwable error, Producer msg) {
        LogBackend backend = (LogBackend) this.value;
        // The message producer is invoked only when warnings are enabled, so building the message
        // costs nothing when that level is off.
        if (isLogEnabled(Severity.Warning)) {
            // A null error selects the one-argument backend call, so no null throwable is passed
            // on.
            if (error != null) {
                backend.warn((String) msg.invoke(), error);
            } else {
                backend.warn((String) msg.invoke());
            }
        }
    }

    @Override
    public void trace(Throwable error, Producer msg) {
        LogBackend backend = (LogBackend) this.value;
        // Same pattern as warn, gated on the trace level.
        if (isLogEnabled(Severity.Trace)) {
            if (error != null) {
                backend.trace((String) msg.invoke(), error);
            } else {
                backend.trace((String) msg.invoke());
            }
        }
    }

    @Override
    public void debug(Throwable error, Producer msg) {
        LogBackend backend = (LogBackend) this.value;
        // Same pattern as warn, gated on the debug level.
        if (isLogEnabled(Severity.Debug)) {
            if (error != null) {
                backend.debug((String) msg.invoke(), error);
            } else {
                backend.debug((String) msg.invoke());
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // A kind-0 holder prints "values=" and the list contents, for example "values=[a,
                // b]", or an empty string when the list is empty.
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            case 1:
                return "ObservableProperty(value=" + this.value + ")";
            default:
                // All kinds other than 0 and 1 use Object's default string form.
                return super.toString();
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * from a method that declares none; the RuntimeException return type lets callers write "throw
     * sneakyRethrow(th)" so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
