/*
 * Bundles unrelated callback implementations behind one class: the kind field, fixed at
 * construction, picks the branch that get and deserialize take, and the other interface methods
 * behave the same for every kind. Static helpers keep a timeout queue shared through TimeoutNode.
 * scheduleTimeout turns each node's timeout or deadline into an absolute expiry and places it in a
 * one-based heap, starting a daemon watchdog thread on first use. takeNext is the watchdog's
 * polling step, waiting until the earliest node is due. deleteSurrounding widens an input-method
 * deletion so glyph spans go whole, serialize builds a POST request from an UploadRequest, and
 * deserialize turns a response into a token result or an AssumeRoleWithWebIdentityResponse,
 * throwing typed service exceptions when the status check fails.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;

import app.crypto.ByteTransform;

import app.httpcall.HttpCall;

import app.util.ComponentKey;
import app.util.ComponentContainer;
import app.util.ComponentFactory;

import clients.UnauthorizedClientDetails;


import app.model.DescriptorBuilder;
import builders.TwoFieldBuilder;

import checks.Checks;

import com.facebook.soloader.SoLoader;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.t4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.x4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.y4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z4_2;

import config.ConfigHolder;

import app.s3errors.ErrorDetails;

import encoding.EncodingSets;

import engine.EngineBuilder;
import engine.ConfiguredClient;

import engines.EngineProvider;

import errors.AccessDeniedException;

import errors.AuthorizationPendingBuilder;
import errors.AuthorizationPendingException;
import errors.CreateTokenResponse;
import errors.ExpiredTokenException;
import errors.InternalServerBuilder;
import errors.InternalServerException;
import errors.InvalidClientException;
import errors.InvalidGrantException;
import errors.KmsInvalidKeyUsage;
import errors.InvalidRequestException;
import errors.InvalidScopeException;
import errors.KmsInvalidState;
import errors.KmsError;
import errors.KmsKeyNotFound;
import errors.KmsAccessDenied;
import errors.SdkUnknown;
import errors.ServiceErrorType;
import errors.ServiceException;
import errors.SlowDownDetails;
import errors.SlowDownException;
import errors.UnauthorizedClientException;
import errors.UnsupportedGrantTypeBuilder;
import errors.UnsupportedGrantTypeException;

import execution.RequestContext;

import validation.ValidationErrors;

import app.headers.Headers;

import heap.PriorityHeap;

import helpers.ArrayHelpers;

import app.http.HttpMethod;

import imaging.BitmapFactoryDelegate;

import android.view.inputmethod.InputConnection;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import json.RestJsonErrors;

import jsonreader.JsonDeserializer;
import jsonreader.JsonFieldName;

import kotlin.jvm.functions.Function1;

import listeners.EventListener;

import loading.NativeLibraryLoader;

import metadata.ErrorKind;
import metadata.ErrorAttributes;

import oidc.TokenResponseBuilder;

import operations.OperationDeserializer;
import operations.OperationSerializer;

import pairs.ErrorPairBuilder;

import paths.PathBuilder;

import pools.BitmapRecycler;

import protocol.ErrorLogger;
import protocol.ErrorResponseParser;
import protocol.ResponseTools;
import protocol.ResultUtils;

import records.ReasonedErrorBuilder;

import requests.Request;

import app.httpresponse.HttpResponse;

import outcome.Failure;
import outcome.Outcomes;

import scopes.InvalidScopeDetails;

import app.serde.FieldDescriptor;
import serde.FieldIterator;
import app.serde.SerialKind;
import app.serde.FieldTrait;
import app.serde.ObjectDescriptor;

import shared.Callback;
import shared.ErrorPair;

import spans.GlyphSpan;

import sts.AssumeRoleWithWebIdentityResponse;
import sts.IdpCommunicationErrorException;
import sts.IdpRejectedClaimException;
import sts.InvalidIdentityTokenException;

import stsbuilders.WebIdentityResultBuilder;

import suppliers.ValueSupplier;

import text.Splitter;

import timeout.TimeoutNode;
import timeout.WatchdogThread;

import uploads.ObjectAcl;
import uploads.UploadRequest;

import urls.RequestConfig;

import useragent.VersionEntry;
import useragent.VersionPublisher;

import xmlutil.XmlValues;

import app.xml.XmlTagReader;

/**
 * Shared implementation of several callbacks; {@link #kind} selects the behaviour.
 */
public class ResponseHandler implements ValueSupplier, OperationDeserializer, BitmapFactoryDelegate, ByteTransform,
		BitmapRecycler, NativeLibraryLoader, EngineProvider, OperationSerializer, EventListener, ComponentFactory,
		Callback {

	public static ResponseHandler instance;
	/**
	 * Selects the branch in get and deserialize: in get, 20 to 25 pick specific values and any
	 * other kind reaches the default; in deserialize, 2 picks the JSON token path and any other
	 * kind the XML path.
	 */
	public final int kind;

	/**
	 * Kind is fixed for the object's life, so one instance serves only one branch of get and of
	 * deserialize.
	 */
	public ResponseHandler(int kind) {
		this.kind = kind;
	}

	/**
	 * The tag argument is neither stored nor read; every instance built this way gets kind 8,
	 * which both get and deserialize handle through their default branches.
	 */
	public ResponseHandler(String tag) {
		this.kind = 8;
	}

	/**
	 * Inserts the node into the timeout queue, starting the watchdog thread on first use.
	 */
	public static final void scheduleTimeout(TimeoutNode node, long timeoutNanos, boolean hasDeadline) {
		// The first call creates the head sentinel and a single daemon watchdog thread, so later
		// calls only enqueue, and as a daemon the thread does not keep the process alive.
		if (TimeoutNode.head == null) {
			TimeoutNode.head = new TimeoutNode();
			Thread thread = new WatchdogThread("Okio Watchdog");
			thread.setDaemon(true);
			thread.start();
		}
		// One clock reading serves every branch, so the relative timeout and the remaining
		// deadline are measured from the same instant.
		long jNanoTime = System.nanoTime();
		// With both a timeout and a deadline the earlier one wins: a timeout of 5,000,000 ns and a
		// deadline 3,000,000 ns away give timeoutAt = now + 3,000,000. Adding jNanoTime back makes
		// every stored value an absolute time, so heap entries compare directly.
		if (timeoutNanos != 0L && hasDeadline) {
			node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - jNanoTime) + jNanoTime;
		} else if (timeoutNanos != 0L) {
			node.timeoutAt = jNanoTime + timeoutNanos;
		} else {
			// Precondition: a node is scheduled only with a nonzero timeout or a deadline; with
			// neither, AssertionError is raised before the queue is touched.
			if (!hasDeadline) {
				throw new AssertionError();
			}
			node.timeoutAt = node.deadlineNanoTime();
		}
		// The size is raised before insertion and used as the new node's slot; takeNext reads the
		// head from index 1, so slot 0 stays empty and the heap is one-based.
		PriorityHeap heap = TimeoutNode.queue;
		int size = heap.size + 1;
		heap.size = size;
		TimeoutNode[] elements = (TimeoutNode[]) heap.elements;
		// When the new slot would equal the array length it would be out of bounds, so a
		// twice-as-large array replaces the old one first: with length 8, the eighth node grows
		// the array to 16.
		if (size == elements.length) {
			TimeoutNode[] newArray = new TimeoutNode[size * 2];
			ArrayHelpers.copyIntoDefault(elements, newArray, 0, 0, 0, 14);
			heap.elements = newArray;
		}
		heap.siftUp(size, node);
		// A new head of the queue wakes the watchdog up.
		if (node.index == 1) {
			TimeoutNode.condition.signal();
		}
	}

	/**
	 * Waits for the earliest timed-out node; returns the head node once the queue stayed idle.
	 */
	public static TimeoutNode takeNext() throws InterruptedException {
		// A null return means no node was taken on this call: the wait ended through a signal,
		// through its time limit or spuriously, so the caller must read the state again. Only the
		// node at index 1 is examined.
		PriorityHeap heap = TimeoutNode.queue;
		TimeoutNode node = ((TimeoutNode[]) heap.elements)[1];
		// Empty queue: wait up to the idle period, then report idle only if the queue is still
		// empty and the whole idle time really passed; an early wake from a new node's signal
		// gives null, so the new head is looked at on the next call.
		if (node == null) {
			long jNanoTime = System.nanoTime();
			TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
			if (((TimeoutNode[]) heap.elements)[1] == null
					&& System.nanoTime() - jNanoTime >= TimeoutNode.idleTimeoutNanos) {
				// The sentinel head, not null, is returned to mean idle, which keeps an idle queue
				// apart from a wake-up that found nothing.
				return TimeoutNode.head;
			}
			return null;
		}
		// A pending head is waited on only for its remaining time. If timeoutAt is 4 ms away, the
		// call waits about 4 ms and returns null, and the next call sees waitNanos <= 0 and takes
		// the node. The wait ends early when a node that expires sooner becomes head and signals.
		long jNanoTime2 = System.nanoTime();
		long waitNanos = node.timeoutAt - jNanoTime2;
		if (waitNanos > 0L) {
			TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
			return null;
		}
		// An expired node leaves the heap before it is returned, and its state field is set to 2.
		heap.remove(node);
		node.state = 2;
		return node;
	}

	/**
	 * Deletes surrounding text as a whole when the deleted range touches a {@link GlyphSpan}.
	 */
	public static boolean deleteSurrounding(InputConnection connection, Editable builder, int beforeLength,
			int afterLength, boolean inCodePoints) {
		// Only a plain cursor is handled: a null text, a negative length, a missing selection or a
		// non-empty selection range all reach return false with the text untouched.
		if (builder != null && beforeLength >= 0 && afterLength >= 0) {
			int selectionStart = Selection.getSelectionStart(builder);
			int selectionEnd = Selection.getSelectionEnd(builder);
			if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
				int end;
				// Code-point mode counts a surrogate pair as one unit, so neither bound splits a
				// pair; an unpaired surrogate met inside the counted run makes the request invalid
				// and the method returns false.
				if (inCodePoints) {
					int remaining = Math.max(beforeLength, 0);
					int textLength = builder.length();
					findStart: {
						if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
							// Each pass of the outer loop starts with no pending low surrogate;
							// the inner loop steps one char to the left at a time and breaks back
							// out to the outer loop after it completes a pair.
							scanBackward: while (true) {
								int awaitingHigh = 0;
								while (true) {
									// Example: the text "a", U+1F600, "b" holds the chars a, high,
									// low, b. From cursor 3 with beforeLength 1, index 2 is a low
									// surrogate, so awaitingHigh is set; index 1 is its high half,
									// so the count drops to 0 and the start settles at 1, taking
									// the whole emoji.
									if (remaining == 0) {
										break findStart;
									}
									// Running off the start with units still to count clamps the
									// start to 0, because asking for more than exists is allowed,
									// unless a low surrogate is still waiting for its high half.
									if (--selectionStart < 0) {
										if (awaitingHigh != 0) {
											break scanBackward;
										}
										selectionStart = 0;
										break findStart;
									}
									char charAt = builder.charAt(selectionStart);
									if (awaitingHigh != 0) {
										if (!Character.isHighSurrogate(charAt)) {
											break scanBackward;
										}
										remaining--;
										break;
									}
									// Each ordinary character counts as one unit.
									if (!Character.isSurrogate(charAt)) {
										remaining--;
										continue;
									}
									// A high surrogate met first while moving left has no low half
									// after it in the run, so it is unpaired.
									if (Character.isHighSurrogate(charAt)) {
										break scanBackward;
									}
									awaitingHigh = 1;
								}
							}
						}
						// Reached when the bounds test fails or a scan finds an unpaired
						// surrogate; -1 marks failure for the check below.
						selectionStart = -1;
					}
					// The forward scan mirrors the backward one, moving selectionEnd past each
					// unit; end starts as the text length, so running out of text returns that
					// length as the clamped bound.
					int remainingAfter = Math.max(afterLength, 0);
					end = builder.length();
					findEnd: {
						if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
							scanForward: while (true) {
								int awaitingLow = 0;
								while (true) {
									// The count is used up, so the range ends exactly where the
									// scan stopped.
									if (remainingAfter == 0) {
										end = selectionEnd;
										break findEnd;
									}
									// Reaching the end of the text with a high surrogate still
									// open means its low half is missing, so the pair is broken.
									if (selectionEnd >= end) {
										if (awaitingLow != 0) {
											break scanForward;
										}
										break findEnd;
									}
									char charAt = builder.charAt(selectionEnd);
									if (awaitingLow != 0) {
										if (!Character.isLowSurrogate(charAt)) {
											break scanForward;
										}
										remainingAfter--;
										selectionEnd++;
										break;
									}
									if (!Character.isSurrogate(charAt)) {
										remainingAfter--;
										selectionEnd++;
										continue;
									}
									// A low surrogate met first while moving right has no high
									// half before it in the run.
									if (Character.isLowSurrogate(charAt)) {
										break scanForward;
									}
									// The high half is passed now and counted once its low half
									// follows.
									selectionEnd++;
									awaitingLow = 1;
								}
							}
						}
						end = -1;
					}
					// A failure on either side aborts the whole deletion rather than deleting part
					// of the range.
					if (selectionStart == -1 || end == -1) {
						return false;
					}
				} else {
					// Char mode only clamps: with the cursor at 5, beforeLength 10 and afterLength
					// 3 in a 6-char text, the range is 0 to 6.
					selectionStart = Math.max(selectionStart - beforeLength, 0);
					end = Math.min(selectionEnd + afterLength, builder.length());
				}
				// Only a range that touches at least one GlyphSpan is handled here; otherwise
				// false is returned and the text is unchanged.
				GlyphSpan[] spans = builder.getSpans(selectionStart, end, GlyphSpan.class);
				if (spans != null && spans.length > 0) {
					// Each overlapping span stretches the range to its full extent, so a span only
					// partly inside is deleted completely: the range 4 to 5 over a span from 2 to
					// 6 becomes 2 to 6.
					for (GlyphSpan span : spans) {
						int spanStart = builder.getSpanStart(span);
						int spanEnd = builder.getSpanEnd(span);
						selectionStart = Math.min(spanStart, selectionStart);
						end = Math.max(spanEnd, end);
					}
					// Both widened bounds are clamped to the text again before the delete.
					int iMax = Math.max(selectionStart, 0);
					int iMin = Math.min(end, builder.length());
					// The batch edit around the delete groups it as a single change on the
					// connection.
					connection.beginBatchEdit();
					builder.delete(iMax, iMin);
					connection.endBatchEdit();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True only on the thread whose looper is the main looper; a thread without a looper gets null
	 * from myLooper and so false.
	 */
	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * Returns a value chosen by kind. Each branch first calls get on a static r holder and then
	 * returns the result of a on a second holder, cast to that branch's type; kind 22 narrows the
	 * Long to an int, dropping bits above 32. Kinds outside 20 to 25, including 8 from the tag
	 * constructor, take the Boolean default. A null from a in kind 22 throws NullPointerException
	 * on unboxing, while the other branches return it as null.
	 */
	@Override
	public Object get() {
		switch (kind) {
			case 20:
				{
					O2_2.r.get();
					Long l10 = (Long) Q2_2.Y.a();
					return l10;
				}
			case 21:
				{
					O2_2.r.get();
					Long l11 = (Long) Q2_2.S.a();
					return l11;
				}
			case 22:
				{
					O2_2.r.get();
					return (int) ((Long) Q2_2.q.a()).longValue();
				}
			case 23:
				{
					O2_2.r.get();
					return (String) Q2_2.Z.a();
				}
			case 24:
				{
					l3_2.r.get();
					Boolean bool2 = (Boolean) n3_2.a.a();
					return bool2;
				}
			case 25:
				{
					V3_2.r.get();
					Boolean bool3 = (Boolean) X3_2.e.a();
					return bool3;
				}
			default:
				{
					g3_2.r.get();
					Boolean bool = (Boolean) i3_2.a.a();
					return bool;
				}
		}
	}

	/**
	 * Allocates a new mutable bitmap on each call, nothing pooled; a width or height of zero or
	 * less makes createBitmap throw IllegalArgumentException.
	 */
	@Override
	public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	/**
	 * Recycling frees the pixel memory at once, so the bitmap must not be drawn or read
	 * afterwards.
	 */
	@Override
	public void release(Bitmap bitmap) {
		bitmap.recycle();
	}

	@Override
	public void accept(Object options) {
	}

	/**
	 * The function is applied to a fresh config before the config is wrapped, so every setting it
	 * makes is in place when the holder and the client are built; each call yields a separate
	 * client.
	 */
	@Override
	public Object createEngine(Function1 function) {
		EngineBuilder config = new EngineBuilder();
		function.invoke(config);
		ConfigHolder holder = new ConfigHolder(config);
		return new ConfiguredClient(holder);
	}

	/**
	 * Leaves the buffer untouched and reports all length bytes as processed, whatever the offset.
	 */
	@Override
	public int transform(byte[] buffer, int offset, int length) {
		return length;
	}

	/**
	 * Allocates exactly as createBitmap does.
	 */
	@Override
	public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public void trim(int level) {
	}

	@Override
	public void onStart() {
	}

	/**
	 * The load outcome is whatever the SoLoader call returns for this library name.
	 */
	@Override
	public boolean loadLibrary(String str) {
		return SoLoader.n(0, str);
	}

	@Override
	public void onStop() {
	}

	/**
	 * Collects every VersionEntry registered in the container as a set, so duplicate entries
	 * collapse, and hands that set to a new VersionPublisher.
	 */
	@Override
	public Object create(ComponentContainer context) {
		Set setF = context.setOf(ComponentKey.of(VersionEntry.class));
		return new VersionPublisher(setF);
	}

	@Override
	public void onItem(int i, Object obj) {
	}

	/**
	 * Input must be an UploadRequest, or the cast throws ClassCastException before any request
	 * state is built.
	 */
	@Override
	public Request serialize(RequestContext context, Object input) {
		UploadRequest request = (UploadRequest) input;
		Request builder = new Request();
		builder.method = HttpMethod.POST;
		String key = request.key;
		// The key forms the URL path, so a null key fails at once with IllegalArgumentException.
		if (key == null) {
			throw new IllegalArgumentException("key is bound to the URI and must not be null");
		}
		RequestConfig url = builder.url;
		Collection collection = (PathBuilder) url.path.segments;
		// Splitting on "/" and encoding each piece on its own keeps slashes as path separators
		// while characters inside a segment are escaped; the key "a/b" adds the segments "a" and
		// "b".
		for (String segment : (List<String>) Splitter.split(key, new String[]{"/"}, 6)) {
			collection.add(EncodingSets.pathSegment.encode(segment));
		}
		// Adds the uploads query parameter paired with an empty string.
		url.parameters.values.add("", "uploads");
		ObjectAcl acl = request.acl;
		Headers headers = builder.headers;
		// Any non-null acl sets the x-amz-acl header to public-read; no part of the acl object is
		// read.
		if (acl != null) {
			headers.append("public-read", "x-amz-acl");
		}
		String contentType = request.contentType;
		// Content-Type is sent only when the request names one.
		if (contentType != null) {
			headers.append(contentType, "Content-Type");
		}
		return builder;
	}

	/**
	 * Kind 2 decodes JSON token responses and any other kind decodes XML responses. On both paths
	 * a status that fails the check throws a service exception instead of returning. message is
	 * shared by the XML error cases and stays null when no message tag is found.
	 */
	@Override
	public Object deserialize(RequestContext context, HttpCall call, byte[] bytes) {
		int kindValue = kind;
		String message = null;
		switch (kindValue) {
			case 2:
				{
					HttpResponse response = call.response;
					// Error path: the body bytes are put on a copy of the response, so the
					// exception thrown below carries the bytes already read.
					if (!com.google.android.gms.internal.auth.h.b(response.status)) {
						HttpResponse bufferedResponse = ResponseTools.withBody(response, bytes);
						HttpCall bufferedCall = HttpCall.withResponse(call, bufferedResponse);
						ErrorDetails details;
						// An unparsable error body becomes a ServiceException that keeps the parse
						// failure as its cause and the buffered response, with null details since
						// none could be read.
						try {
							details = RestJsonErrors.parse(response.headers, bytes);
						} catch (Exception e) {
							ServiceException serviceException = new ServiceException(
									"Failed to parse response as 'restJson1' error", e);
							ErrorLogger.attach(serviceException, bufferedCall.response, null);
							throw serviceException;
						}
						String code = details.code;
						ServiceException exception;
						// Each known code gets its own exception built from the body; a null or
						// unknown code drops out of the switch to a generic ServiceException
						// holding the parsed message.
						mapError: {
							if (code != null) {
								switch (code) {
									case "AuthorizationPendingException":
										{
											// Every JSON error case decodes the same two fields,
											// error and error_description, into its builder, and a
											// null body leaves both unset. The iterator yields the
											// index of each recognised field and null at the end;
											// a field it does not know is skipped, so extra
											// members in the body are ignored.
											AuthorizationPendingBuilder errorBuilder = new AuthorizationPendingBuilder();
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													// Field indices are read from the descriptors after
													// the struct descriptor has been built from them; a
													// null index ends the loop, and a repeated field
													// keeps its last value.
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new AuthorizationPendingException(errorBuilder);
											break mapError;
										}
									case "InvalidClientException":
										{
											ErrorPairBuilder errorBuilder = new ErrorPairBuilder(1, false);
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new InvalidClientException(errorBuilder);
											break mapError;
										}
									case "ExpiredTokenException":
										{
											TwoFieldBuilder errorBuilder = new TwoFieldBuilder('\0', 1);
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new ExpiredTokenException(errorBuilder);
											break mapError;
										}
									case "SlowDownException":
										{
											SlowDownDetails errorBuilder = new SlowDownDetails();
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new SlowDownException(errorBuilder);
											break mapError;
										}
									case "AccessDeniedException":
										{
											ReasonedErrorBuilder errorBuilder = new ReasonedErrorBuilder('\0', 4);
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												// This code also reads a reason field, declared as
												// an enum but read as a string and mapped below.
												SerialKind enumKind = SerialKind.ENUM;
												Set set2 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("reason")});
												FieldDescriptor reasonField = new FieldDescriptor(enumKind, set2, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												structBuilder.field(reasonField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															int reasonIndex = reasonField.index;
															if (index == null || index.intValue() != reasonIndex) {
																if (index != null) {
																	iterator.skipValue();
																	continue;
																}
																break;
															}
															String reasonValue = iterator.readString();
															// Only KMS_AccessDeniedException maps to the shared
															// constant; any other text, such as Foo, is kept
															// verbatim in an AccessDeniedUnknown, so an unlisted
															// reason still reaches the caller.
															errorBuilder.reason = reasonValue.equals("KMS_AccessDeniedException")
																	? KmsAccessDenied.INSTANCE
																	: new SdkUnknown(reasonValue);
														} else {
															errorBuilder.errorDescription = iterator.readString();
														}
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new AccessDeniedException(errorBuilder);
											break mapError;
										}
									case "UnauthorizedClientException":
										{
											UnauthorizedClientDetails errorBuilder = new UnauthorizedClientDetails();
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new UnauthorizedClientException(errorBuilder);
											break mapError;
										}
									case "InternalServerException":
										{
											InternalServerBuilder errorBuilder = new InternalServerBuilder();
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new InternalServerException(errorBuilder);
											break mapError;
										}
									case "InvalidScopeException":
										{
											InvalidScopeDetails errorBuilder = new InvalidScopeDetails();
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new InvalidScopeException(errorBuilder);
											break mapError;
										}
									case "InvalidRequestException":
										{
											ReasonedErrorBuilder errorBuilder = new ReasonedErrorBuilder('\0', 5);
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												SerialKind enumKind = SerialKind.ENUM;
												Set set2 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("reason")});
												FieldDescriptor reasonField = new FieldDescriptor(enumKind, set2, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												structBuilder.field(reasonField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															int reasonIndex = reasonField.index;
															if (index == null || index.intValue() != reasonIndex) {
																if (index != null) {
																	iterator.skipValue();
																	continue;
																}
																break;
															}
															String reasonValue = iterator.readString();
															ServiceErrorType reason;
															// Four known reason strings map to shared constants;
															// anything else is kept as SdkUnknown with the raw
															// text.
															switch (reasonValue) {
																case "KMS_NotFoundException":
																	reason = KmsKeyNotFound.INSTANCE;
																	break;
																case "KMS_InvalidKeyUsageException":
																	reason = KmsInvalidKeyUsage.INSTANCE;
																	break;
																case "KMS_DisabledException":
																	reason = KmsError.INSTANCE;
																	break;
																case "KMS_InvalidStateException":
																	reason = KmsInvalidState.INSTANCE;
																	break;
																default:
																	reason = new SdkUnknown(reasonValue);
																	break;
															}
															errorBuilder.reason = reason;
														} else {
															errorBuilder.errorDescription = iterator.readString();
														}
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new InvalidRequestException(errorBuilder);
											break mapError;
										}
									case "InvalidGrantException":
										{
											ErrorPair errorBuilder = new ErrorPair(1, false);
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new InvalidGrantException(errorBuilder);
											break mapError;
										}
									case "UnsupportedGrantTypeException":
										{
											UnsupportedGrantTypeBuilder errorBuilder = new UnsupportedGrantTypeBuilder();
											if (bytes != null) {
												JsonDeserializer decoder = new JsonDeserializer(bytes);
												SerialKind stringKind = SerialKind.STRING;
												Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error")});
												FieldDescriptor errorField = new FieldDescriptor(stringKind, set, 0);
												Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("error_description")});
												FieldDescriptor descriptionField = new FieldDescriptor(stringKind, set1, 0);
												DescriptorBuilder structBuilder = new DescriptorBuilder(6);
												structBuilder.field(errorField);
												structBuilder.field(descriptionField);
												FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
												while (true) {
													Integer index = iterator.nextFieldIndex();
													int errorIndex = errorField.index;
													if (index == null || index.intValue() != errorIndex) {
														int descriptionIndex = descriptionField.index;
														if (index == null || index.intValue() != descriptionIndex) {
															if (index != null) {
																iterator.skipValue();
																continue;
															}
															break;
														}
														errorBuilder.errorDescription = iterator.readString();
													} else {
														errorBuilder.error = iterator.readString();
													}
												}
											}
											exception = new UnsupportedGrantTypeException(errorBuilder);
											break mapError;
										}
									default:
										break;
								}
							}
							// Reached only when no case broke out of mapError, that is for a null
							// or unlisted code.
							String errorMessage = details.message;
							exception = new ServiceException(errorMessage);
						}
						// Details and the buffered response are attached before the throw, for
						// typed and generic exceptions alike.
						ErrorLogger.attach(exception, bufferedResponse, details);
						throw exception;
					}
					// Success path: a null body yields a response with every field unset.
					TokenResponseBuilder tokens = new TokenResponseBuilder();
					if (bytes != null) {
						JsonDeserializer decoder = new JsonDeserializer(bytes);
						SerialKind stringKind = SerialKind.STRING;
						Set set = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("accessToken")});
						FieldDescriptor accessTokenField = new FieldDescriptor(stringKind, set, 0);
						SerialKind integerKind = SerialKind.INTEGER;
						Set set1 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("expiresIn")});
						FieldDescriptor expiresInField = new FieldDescriptor(integerKind, set1, 0);
						Set set2 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("idToken")});
						FieldDescriptor idTokenField = new FieldDescriptor(stringKind, set2, 0);
						Set set3 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("refreshToken")});
						FieldDescriptor refreshTokenField = new FieldDescriptor(stringKind, set3, 0);
						Set set4 = ArrayHelpers.setOf(new FieldTrait[]{new JsonFieldName("tokenType")});
						FieldDescriptor tokenTypeField = new FieldDescriptor(stringKind, set4, 0);
						DescriptorBuilder structBuilder = new DescriptorBuilder(6);
						structBuilder.field(accessTokenField);
						structBuilder.field(expiresInField);
						structBuilder.field(idTokenField);
						structBuilder.field(refreshTokenField);
						structBuilder.field(tokenTypeField);
						FieldIterator iterator = decoder.deserializeStruct(new ObjectDescriptor(structBuilder));
						while (true) {
							Integer index = iterator.nextFieldIndex();
							int accessTokenIndex = accessTokenField.index;
							if (index == null || index.intValue() != accessTokenIndex) {
								int expiresInIndex = expiresInField.index;
								if (index == null || index.intValue() != expiresInIndex) {
									int idTokenIndex = idTokenField.index;
									if (index == null || index.intValue() != idTokenIndex) {
										int refreshTokenIndex = refreshTokenField.index;
										if (index == null || index.intValue() != refreshTokenIndex) {
											int tokenTypeIndex = tokenTypeField.index;
											if (index == null || index.intValue() != tokenTypeIndex) {
												if (index != null) {
													iterator.skipValue();
													continue;
												}
												break;
											}
											tokens.tokenType = iterator.readString();
										} else {
											tokens.refreshToken = iterator.readString();
										}
									} else {
										tokens.idToken = iterator.readString();
									}
								} else {
									// expiresIn is the only integer field; the others are read as
									// strings.
									tokens.expiresIn = iterator.readInt();
								}
							} else {
								tokens.accessToken = iterator.readString();
							}
						}
					}
					return new CreateTokenResponse(tokens);
				}
			default:
				{
					HttpResponse response = call.response;
					if (!com.google.android.gms.internal.auth.h.b(response.status)) {
						HttpResponse bufferedResponse = ResponseTools.withBody(response, bytes);
						HttpCall bufferedCall = HttpCall.withResponse(call, bufferedResponse);
						ErrorDetails details;
						try {
							// A missing body cannot hold an error document; throwing inside the
							// try sends it to the same wrapped query-format failure as a malformed
							// body.
							if (bytes == null) {
								throw new IllegalStateException("unable to parse error from empty response");
							}
							details = ErrorResponseParser.parse(bytes);
						} catch (Exception e) {
							ServiceException serviceException = new ServiceException(
									"Failed to parse response as 'awsQuery' error", e);
							ErrorLogger.attach(serviceException, bufferedCall.response, null);
							throw serviceException;
						}
						String code = details.code;
						ServiceException exception;
						mapError: {
							if (code != null) {
								switch (code) {
									// Each of the three inline cases scans the error's child tags
									// for message, keeps the last one found and marks the
									// exception's error type as Client.
									case "IDPCommunicationError":
										if (bytes != null) {
											XmlTagReader reader = A4_2.a(XmlValues.parse(bytes));
											while (true) {
												XmlTagReader child = reader.nextTag();
												if (child == null) {
													break;
												}
												if (Checks.equal(child.tagName(), "message")) {
													Object value;
													// The read is captured as a value or a failure, so a
													// read error can be wrapped with the expected type
													// description before throwIfFailure throws it.
													try {
														value = XmlValues.readText(child);
													} catch (Throwable e) {
														value = ResultUtils.createFailure(e);
													}
													Throwable error = Outcomes.exceptionOrNull(value);
													if (error != null) {
														value = ValidationErrors.wrap(
																"expected (string: `com.amazonaws.sts#idpCommunicationErrorMessage`)",
																error);
													}
													ResultUtils.throwOnFailure(value);
													message = (String) value;
												}
												// Every child is dropped after it is inspected,
												// whether or not its text was read, before the next
												// tag is taken.
												child.drop();
											}
										}
										exception = new IdpCommunicationErrorException(message);
										exception.errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
										break mapError;
									case "PackedPolicyTooLarge":
										// These codes are decoded by separate helpers that receive
										// the context, the buffered call and the body.
										exception = y4_2.a(context, bufferedCall, bytes);
										break mapError;
									case "ExpiredTokenException":
										exception = t4_2.a(context, bufferedCall, bytes);
										break mapError;
									case "RegionDisabledException":
										exception = z4_2.a(context, bufferedCall, bytes);
										break mapError;
									case "MalformedPolicyDocument":
										exception = x4_2.a(context, bufferedCall, bytes);
										break mapError;
									case "InvalidIdentityToken":
										if (bytes != null) {
											XmlTagReader reader = A4_2.a(XmlValues.parse(bytes));
											while (true) {
												XmlTagReader child = reader.nextTag();
												if (child == null) {
													break;
												}
												if (Checks.equal(child.tagName(), "message")) {
													Object value;
													try {
														value = XmlValues.readText(child);
													} catch (Throwable e) {
														value = ResultUtils.createFailure(e);
													}
													Throwable error = Outcomes.exceptionOrNull(value);
													if (error != null) {
														value = ValidationErrors.wrap(
																"expected (string: `com.amazonaws.sts#invalidIdentityTokenMessage`)",
																error);
													}
													ResultUtils.throwOnFailure(value);
													message = (String) value;
												}
												child.drop();
											}
										}
										exception = new InvalidIdentityTokenException(message);
										exception.errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
										break mapError;
									case "IDPRejectedClaim":
										if (bytes != null) {
											XmlTagReader reader = A4_2.a(XmlValues.parse(bytes));
											while (true) {
												XmlTagReader child = reader.nextTag();
												if (child == null) {
													break;
												}
												if (Checks.equal(child.tagName(), "message")) {
													Object value;
													try {
														value = XmlValues.readText(child);
													} catch (Throwable e) {
														value = ResultUtils.createFailure(e);
													}
													Throwable error = Outcomes.exceptionOrNull(value);
													if (error != null) {
														value = ValidationErrors.wrap(
																"expected (string: `com.amazonaws.sts#idpRejectedClaimMessage`)",
																error);
													}
													ResultUtils.throwOnFailure(value);
													message = (String) value;
												}
												child.drop();
											}
										}
										exception = new IdpRejectedClaimException(message);
										exception.errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
										break mapError;
									default:
										break;
								}
							}
							String errorMessage = details.message;
							exception = new ServiceException(errorMessage);
						}
						// Attachment happens the same way as on the JSON path, for every exception
						// built here.
						ErrorLogger.attach(exception, bufferedResponse, details);
						throw exception;
					}
					// Success path: a null body returns a result with nothing set.
					WebIdentityResultBuilder result = new WebIdentityResultBuilder(3);
					if (bytes != null) {
						XmlTagReader reader = r4_2.a(XmlValues.parse(bytes), "AssumeRoleWithWebIdentity");
						while (true) {
							XmlTagReader child = reader.nextTag();
							if (child == null) {
								break;
							}
							// Known tags fill their fields, unknown tags are ignored and dropped,
							// and a repeated tag overwrites the earlier value.
							switch (child.tagName()) {
								case "AssumedRoleUser":
									result.assumedRoleUser = q4_2.a(child);
									break;
								case "PackedPolicySize":
									{
										Object value;
										try {
											value = XmlValues.readText(child);
										} catch (Throwable e) {
											value = ResultUtils.createFailure(e);
										}
										// Integer parsing is tried only after the text read
										// succeeded, so a read failure is not hidden behind a
										// parse failure; text such as 12x fails parseInt and
										// surfaces wrapped with the nonNegativeIntegerType
										// expectation.
										if (!(value instanceof Failure)) {
											try {
												value = Integer.parseInt((String) value);
											} catch (Throwable e) {
												value = ResultUtils.createFailure(e);
											}
										}
										Throwable error = Outcomes.exceptionOrNull(value);
										if (error != null) {
											value = ValidationErrors.wrap(
													"expected (integer: `com.amazonaws.sts#nonNegativeIntegerType`)", error);
										}
										// A failure here throws, so one bad value aborts the whole
										// response rather than leaving its field null.
										ResultUtils.throwOnFailure(value);
										result.packedPolicySize = (Integer) value;
										break;
									}
								case "SubjectFromWebIdentityToken":
									{
										Object value;
										try {
											value = XmlValues.readText(child);
										} catch (Throwable e) {
											value = ResultUtils.createFailure(e);
										}
										Throwable error = Outcomes.exceptionOrNull(value);
										if (error != null) {
											value = ValidationErrors.wrap(
													"expected (string: `com.amazonaws.sts#webIdentitySubjectType`)", error);
										}
										ResultUtils.throwOnFailure(value);
										result.subjectFromWebIdentityToken = (String) value;
										break;
									}
								case "Provider":
									{
										Object value;
										try {
											value = XmlValues.readText(child);
										} catch (Throwable e) {
											value = ResultUtils.createFailure(e);
										}
										Throwable error = Outcomes.exceptionOrNull(value);
										if (error != null) {
											value = ValidationErrors.wrap("expected (string: `com.amazonaws.sts#Issuer`)", error);
										}
										ResultUtils.throwOnFailure(value);
										result.provider = (String) value;
										break;
									}
								case "Audience":
									{
										Object value;
										try {
											value = XmlValues.readText(child);
										} catch (Throwable e) {
											value = ResultUtils.createFailure(e);
										}
										Throwable error = Outcomes.exceptionOrNull(value);
										if (error != null) {
											value = ValidationErrors.wrap("expected (string: `com.amazonaws.sts#Audience`)", error);
										}
										ResultUtils.throwOnFailure(value);
										result.audience = (String) value;
										break;
									}
								case "SourceIdentity":
									{
										Object value;
										try {
											value = XmlValues.readText(child);
										} catch (Throwable e) {
											value = ResultUtils.createFailure(e);
										}
										Throwable error = Outcomes.exceptionOrNull(value);
										if (error != null) {
											value = ValidationErrors.wrap(
													"expected (string: `com.amazonaws.sts#sourceIdentityType`)", error);
										}
										ResultUtils.throwOnFailure(value);
										result.sourceIdentity = (String) value;
										break;
									}
								case "Credentials":
									// Nested structures are decoded by separate helpers from the
									// child reader.
									result.credentials = s4_2.a(child);
									break;
								default:
									break;
							}
							child.drop();
						}
					}
					return new AssumeRoleWithWebIdentityResponse(result);
				}
		}
	}
}
