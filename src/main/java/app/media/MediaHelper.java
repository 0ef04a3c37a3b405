/*
 * Groups image-crop file helpers for a React Native module with a set of small factory,
 * configuration and protocol implementations that share nothing beyond this class. The crop path
 * uses resolveFilePath to turn a file or content uri into a File, createCropFile and
 * compressBitmapToFile to write the output, copyExifTags and getExifRotation to carry over or read
 * metadata, and buildImageInfo to describe the saved file as a React Native map. toProtocolNames
 * and encodeProtocols turn a protocol list into a length-prefixed byte list. The instance methods
 * build an STS AssumeRole form request, decode a CreateMultipartUpload reply from headers and XML,
 * and create instances, executors, configs and handlers. The static helpers keep no state, and
 * only getConfigValue reads the type field.
 */
package app.media;

import app.auth.NoAuthIdentityResolver;
import app.body.ByteArrayBody;
import app.buffers.OutputBuffer;
import app.clientconfig.ClientConfig;
import app.clientconfig.ClientConfigBuilder;
import app.clientconfig.ConfigWrapper;
import app.collections.CollectionsUtil;
import app.collections.SetsUtil;
import app.common.Failures;
import app.common.PathBuilder;
import app.concurrent.ExecutorWrapper;
import app.config.ConfigFactory;
import app.crop.CropConstants;
import app.errors.CodedException;
import app.exec.ExecutionContext;
import app.exif.ExifData;
import app.factory.ObjectFactory;
import app.flags.FlagSupplier;
import app.formurl.FormUrlLiteral;
import app.formurl.FormUrlName;
import app.formurl.FormUrlSerializer;
import app.handlers.DefaultHandler;
import app.headers.Headers;
import app.holder.ValueHolder;
import app.http.HttpMethod;
import app.http.HttpStatus;
import app.http2.StreamAction;
import app.httpcall.HttpCall;
import app.httprequest.RequestBuilder;
import app.httpresponse.HttpResponse;
import identity.IdentityProviderConfig;
import identity.IdentityResolver;
import app.io.BytesBuffer;
import app.logging.Logger;
import app.model.DescriptorBuilder;
import app.model.MultipartUploadBuilder;
import app.nativeload.LoadHook;
import app.nativeload.LoadHooks;
import app.net.Protocol;
import app.operation.RequestSerializer;
import app.operation.ResponseDeserializer;
import app.outcome.ResultOps;
import app.provider.InstanceProvider;
import app.recovery.RecoveryStrategy;
import app.runtime.ClassReference;
import runtime.Intrinsics;
import app.s3errors.ErrorDetails;
import app.s3model.ChecksumAlgorithm;
import app.s3model.ChecksumCrc32;
import app.s3model.ChecksumCrc32C;
import app.s3model.ChecksumCrc64Nvme;
import app.s3model.ChecksumSha1;
import app.s3model.ChecksumSha256;
import app.s3model.ChecksumType;
import app.s3model.ChecksumUnknown;
import app.s3model.CreateMultipartUploadResponse;
import app.s3model.RequestCharged;
import app.s3model.S3ServiceException;
import app.s3model.ServerSideEncryption;
import app.s3serde.ChecksumTypeParser;
import app.s3serde.RequestChargedParser;
import app.s3serde.RestXmlErrors;
import app.s3serde.ServerSideEncryptionParser;
import app.s3serde.XmlReaders;
import app.serde.FieldDescriptor;
import app.serde.FieldTrait;
import app.serde.ObjectDescriptor;
import app.serde.SerialKind;
import app.serde.StructSerializer;
import app.serializers.FormStructSerializer;
import app.serializers.SerializerBinding;
import app.sts.AssumeRoleInput;
import app.stsserde.ListFieldWriter;
import app.support.ResponseBodies;
import app.support.Results;
import app.sync.ChangeType;
import app.time.Timestamp;
import app.time.TimestampCompanion;
import app.util.HandlerFactory;
import app.util.HandlerSpec;
import app.viewmodel.ViewModelExtras;
import app.xml.XmlTagReader;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.soloader.A_2;
import com.facebook.soloader.F_2;
import com.facebook.soloader.z_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.f0_2;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * One class implements eleven interfaces. Apart from getConfigValue, no instance method reads
 * type, so two instances behave the same everywhere except in that one method.
 */
public class MediaHelper implements RequestSerializer, IdentityProviderConfig, ConfigFactory, FlagSupplier, Y_2, ObjectFactory, ResponseDeserializer, InstanceProvider, HandlerFactory, RecoveryStrategy, SerializerBinding {
    public static MediaHelper cachedInstance;
    public static MediaHelper defaultInstance;
    public static MediaHelper rootInstance;
    // Selects which value getConfigValue() returns.
    public final int type;

    /**
     * The type value is fixed for the life of the instance and decides which branch getConfigValue
     * takes.
     */
    public MediaHelper(int type) {
        this.type = type;
    }

    /**
     * Reads EXIF from the original image and writes the chosen tags into the cropped file. If the
     * uri cannot be mapped to a real file, a warning is logged and the target file is left
     * untouched, so a crop still succeeds without metadata. Building ExifData or saving can throw
     * IOException, and that error reaches the caller.
     */
    public static final void copyExifTags(Context context, Uri uri, File file) throws IOException {
        File resolveFilePath = resolveFilePath(context, uri);
        if (resolveFilePath == null) {
            Logger.warn("ReactNative", "Couldn't get real path for uri: " + uri);
            return;
        }
        ExifData sourceExif = new ExifData(resolveFilePath.getAbsolutePath());
        ExifData targetExif = new ExifData(file.getAbsolutePath());
        // Only tags listed in CropConstants.EXIF_ATTRIBUTES are copied. A tag missing from the
        // source is skipped rather than cleared, so the target keeps any value it already had for
        // it.
        for (String str : CropConstants.EXIF_ATTRIBUTES) {
            String value = sourceExif.getAttribute(str);
            if (value != null) {
                targetExif.setAttribute(str, value);
            }
        }
        // Saving happens once, after all attributes are set, so the file is rewritten a single
        // time however many tags were copied.
        targetExif.saveAttributes();
    }

    /**
     * Creates a uniquely named empty temp file for the cropped output. The suffix follows the mime
     * type, matched exactly: "image/png" gives .png, "image/webp" gives .webp, and anything else,
     * including "image/jpeg" or an unknown type, gives .jpg. compressBitmapToFile picks its format
     * with the same checks, so the suffix and the encoded bytes agree.
     */
    public static final File createCropFile(Context context, String mimeType) throws IOException {
        List list = CropConstants.ENTRIES;
        File externalCacheDir = context.getExternalCacheDir();
        File cacheDir = context.getCacheDir();
        if (externalCacheDir != null || cacheDir != null) {
            // Prefer the external cache only when it has more free space.
            File targetDir = (externalCacheDir == null || (cacheDir != null && externalCacheDir.getFreeSpace() <= cacheDir.getFreeSpace())) ? cacheDir : externalCacheDir;
            File createTempFile = File.createTempFile("ReactNative_cropped_image_", mimeType.equals("image/png") ? ".png" : mimeType.equals("image/webp") ? ".webp" : ".jpg", targetDir);
            Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
            return createTempFile;
        }
        // This is reached only when both cache directories are null.
        throw new IOException("No cache directory available");
    }

    /**
     * Turns the EXIF Orientation tag of the source image into degrees of rotation. 3 gives 180, 6
     * gives 90 and 8 gives 270, and every other value, including the mirrored orientations, gives
     * 0. A uri that does not resolve to a file also gives 0 instead of an error, but reading the
     * EXIF of a resolved file can still throw IOException.
     */
    public static final int getExifRotation(Context context, Uri uri) throws IOException {
        File resolveFilePath = resolveFilePath(context, uri);
        if (resolveFilePath != null) {
            int orientation = new ExifData(resolveFilePath.getAbsolutePath()).getAttributeInt(1, "Orientation");
            if (orientation == 3) {
                return 180;
            }
            if (orientation == 6) {
                return 90;
            }
            if (orientation == 8) {
                return 270;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Builds the result map with keys path, uri, name, size, width, height and type, plus base64
     * when requested. Width and height come from the bitmap, not from decoding the file, so the
     * caller must pass the bitmap that was written. Size is the file length cast to int.
     */
    public static final WritableMap buildImageInfo(File file, Bitmap bitmap, String mimeType, boolean includeBase64) throws IOException {
        List list = CropConstants.ENTRIES;
        WritableMap createMap = Arguments.createMap();
        Intrinsics.checkNotNullExpressionValue(createMap, "createMap(...)");
        createMap.putString("path", file.getAbsolutePath());
        createMap.putString("uri", Uri.fromFile(file).toString());
        createMap.putString("name", file.getName());
        createMap.putInt("size", (int) file.length());
        createMap.putInt("width", bitmap.getWidth());
        createMap.putInt("height", bitmap.getHeight());
        createMap.putString("type", mimeType);
        if (includeBase64) {
            // The base64 branch reads the whole file into one array sized by its length. Large
            // outputs therefore cost memory in proportion to the file, in addition to the encoded
            // string.
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] bArr = new byte[(int) file.length()];
            fileInputStream.read(bArr);
            fileInputStream.close();
            // With NO_WRAP the encoded string has no line breaks and can be used directly in a
            // data uri.
            String encodeToString = Base64.encodeToString(bArr, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            createMap.putString("base64", encodeToString);
        }
        return createMap;
    }

    /**
     * Encodes the bitmap into the given file, overwriting it. JPEG is the fallback, and PNG or
     * lossy WEBP is used only for an exact mime match. Quality is passed through unchanged;
     * Android ignores it for PNG, so for example quality 80 affects JPEG and WEBP output only.
     */
    public static final void compressBitmapToFile(Bitmap bitmap, String mimeType, File file, int quality) throws IOException {
        List list = CropConstants.ENTRIES;
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            if (mimeType.equals("image/png")) {
                compressFormat = Bitmap.CompressFormat.PNG;
            } else if (mimeType.equals("image/webp")) {
                compressFormat = Bitmap.CompressFormat.WEBP_LOSSY;
            }
            bitmap.compress(compressFormat, quality, fileOutputStream);
        } catch (Throwable th) {
            f0_2.a(fileOutputStream, th);
            throw th;
        }
        fileOutputStream.close();
    }

    /**
     * Drops every HTTP_1_0 entry and maps the rest to their protocolName strings, keeping input
     * order and duplicates. For example, a list of three protocols that contains HTTP_1_0 once
     * yields two names, in the order the other two appeared. A null list is rejected by the
     * parameter check.
     */
    public static ArrayList toProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterable iterable = (Iterable) protocols;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if ((Protocol) obj != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        // The second pass runs over the filtered list, so HTTP_1_0 never reaches the name mapping.
        ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).protocolName);
        }
        return arrayList2;
    }

    // Writes each protocol name prefixed with its length byte.
    public static byte[] encodeProtocols(List list) throws EOFException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        BytesBuffer buffer = new BytesBuffer();
        Iterator it = toProtocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // The prefix is the char count of the name, so it equals the UTF-8 byte count only for
            // ASCII names. A name of length 8 is written as the byte 8 followed by its 8 bytes.
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        // Reading buffer.size bytes drains everything written, so the result is the complete
        // concatenated list. An empty protocol list gives an empty array.
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Maps a uri to a local File. A file uri uses its path directly. A content uri is looked up
     * through the content resolver's _data column. Any other scheme gives null. Null is also
     * returned when the path is null, the resolver returns no cursor, the cursor has no rows, or
     * the column value is empty, so callers must treat null as "no real path".
     */
    public static File resolveFilePath(Context context, Uri uri) throws IOException {
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String path2 = uri.getPath();
            if (path2 != null) {
                return new File(path2);
            }
            return null;
        }
        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
            Cursor query = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (query != null) {
                File file = null;
                try {
                    // Only the first row is read. The cursor is closed on both paths: through
                    // f0_2.a when an error is rethrown, and by close() otherwise.
                    boolean moveToFirst = query.moveToFirst();
                    if (moveToFirst) {
                        String string = query.getString(0);
                        if (!TextUtils.isEmpty(string)) {
                            file = new File(string);
                        }
                    }
                } catch (Throwable th) {
                    f0_2.a(query, th);
                    throw th;
                }
                query.close();
                return file;
            }
            return null;
        }
        return null;
    }

    /**
     * Converts the change kind by ordinal position, so the output depends on the declaration order
     * of ChangeType. Ordinal 0 gives "create", 1 gives "update" and 2 gives "delete". Reordering
     * the enum constants silently changes these strings, and any other ordinal throws
     * CodedException(21).
     */
    public static String mapActionToString(ChangeType action) {
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return "delete";
                }
                throw new CodedException(21);
            }
            return "update";
        }
        return "create";
    }

    /**
     * Every non-null identifier gets the same NoAuthIdentityResolver.INSTANCE, so the string never
     * changes the result. A null identifier fails the parameter check.
     */
    @Override
    public IdentityResolver defaultFor(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return NoAuthIdentityResolver.INSTANCE;
    }

    /**
     * The type field picks the value. Types 20 to 25 each read a specific entry, and every other
     * type falls to the default branch. Each branch first calls get() on a reference and only then
     * reads its value.
     */
    @Override
    public Object getConfigValue() {
        switch (this.type) {
            case 20:
                O2_2.r.get();
                Long longValue = (Long) Q2_2.b.a();
                // getClass() makes a null value throw NullPointerException here, rather than
                // returning null to the caller. Cases 24 and the default do the same with their
                // Boolean.
                longValue.getClass();
                return longValue;
            case 21:
                O2_2.r.get();
                // The stored Long is narrowed to int, so values outside the int range wrap. For
                // example, 5L returns Integer 5, but 2^31 would come back as a negative number.
                // Cases 22 and 25 narrow the same way.
                return Integer.valueOf((int) ((Long) Q2_2.k.a()).longValue());
            case 22:
                O2_2.r.get();
                return Integer.valueOf((int) ((Long) Q2_2.m.a()).longValue());
            case 23:
                O2_2.r.get();
                return (String) Q2_2.i.a();
            case 24:
                l3_2.r.get();
                Boolean bool = (Boolean) n3_2.b.a();
                bool.getClass();
                return bool;
            case 25:
                O2_2.r.get();
                return Integer.valueOf((int) ((Long) Q2_2.R.a()).longValue());
            default:
                a3_2.r.get();
                Boolean bool2 = (Boolean) c3_2.a.a();
                bool2.getClass();
                return bool2;
        }
    }

    /**
     * Instantiates the class through its declared no-argument constructor. A null parameter list
     * for getDeclaredConstructor means no parameter types. A missing or inaccessible constructor,
     * or an abstract class, is wrapped in RuntimeException whose message names the class. The
     * result is cast to W_2, so a class of another type fails with ClassCastException.
     */
    @Override
    public W_2 b(Class modelClass) {
        try {
            Object newInstance = modelClass.getDeclaredConstructor(null).newInstance(null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "{\n            modelClass…).newInstance()\n        }");
            return (W_2) newInstance;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(StringUtil.concat("Cannot create an instance of ", modelClass), e);
        } catch (InstantiationException e) {
            throw new RuntimeException(StringUtil.concat("Cannot create an instance of ", modelClass), e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(StringUtil.concat("Cannot create an instance of ", modelClass), e);
        } catch (InvocationTargetException e) {
            // Errors thrown inside the constructor arrive wrapped in InvocationTargetException.
            // That wrapper is rethrown unchecked as it is, not unwrapped to its cause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public W_2 c(ClassReference kClass, ViewModelExtras extras) {
        // The class reference is converted to a Class by F4_2.a, and creation then goes through d
        // and b.
        return d(F4_2.a(kClass), extras);
    }

    @Override
    public Object create() {
        // Each call returns a new ValueHolder, so callers never share one.
        return new ValueHolder();
    }

    @Override
    public W_2 d(Class cls, ViewModelExtras extras) {
        // The extras are ignored, so creation always needs a no-argument constructor.
        return b(cls);
    }

    /**
     * The block runs against a fresh builder before ClientConfig is built from it. Settings made
     * inside the block are therefore in the config, and changes to the builder after this call are
     * not.
     */
    @Override
    public Object buildConfig(Function1 block) {
        ClientConfigBuilder builder = new ClientConfigBuilder();
        block.invoke(builder);
        ClientConfig config = new ClientConfig(builder);
        return new ConfigWrapper(config);
    }

    @Override
    public Object get() {
        // Each call starts a new single-thread executor. Work submitted through one wrapper runs
        // in submission order on its own thread, independent of other wrappers.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    /**
     * Called after a native library fails to link. For each source of type F_2, it logs and then
     * waits on a dso_lock file inside that source's directory. The handle returned by A_2.d is
     * closed at once, so the method blocks only for as long as that call does. Sources of other
     * types are skipped.
     */
    @Override
    public boolean waitForUnpacking(UnsatisfiedLinkError error, z_2[] soSources) {
        for (z_2 soSource : soSources) {
            if (soSource instanceof F_2) {
                com.facebook.soloader.e_2 unpackingSource = (F_2) soSource;
                Log.e("SoLoader", "Waiting on SoSource ".concat(soSource.b()));
                unpackingSource.getClass();
                File file = unpackingSource.a;
                File lockFile = new File(file, "dso_lock");
                try {
                    A_2.d(file, lockFile).close();
                } catch (Exception e) {
                    Log.e("fb-UnpackingSoSource", "Encountered exception during wait for unpacking trying to acquire file lock for " + unpackingSource.getClass().getName() + " (" + file + "): ", e);
                }
            }
        }
        return true;
    }

    @Override
    public Object createHandler(HandlerSpec spec) {
        return new DefaultHandler();
    }

    public void loadNativeLibrary(int flags, String path) {
        AtomicReference hooksRef = LoadHooks.HOOKS;
        LoadHook[] hooks = (LoadHook[]) hooksRef.get();
        if (hooks != null && hooks.length > 0) {
            LoadHook hook = hooks[0];
            throw null;
        }
        try {
            // System.load needs an absolute path to the library file and throws
            // UnsatisfiedLinkError if it cannot be loaded. The finally block runs whether or not
            // loading succeeds.
            System.load(path);
        } finally {
            LoadHook[] hooksAfter = (LoadHook[]) hooksRef.get();
            if (hooksAfter != null && hooksAfter.length > 0) {
                LoadHook hookAfter = hooksAfter[0];
                throw null;
            }
        }
    }

    /**
     * Builds a POST to path "/" whose body is the form-urlencoded AssumeRole input. Twelve field
     * descriptors are registered under their wire names. The object descriptor adds the request
     * name plus fixed Action and Version literals, which the form serializer emits with every
     * request. Context and input must be non-null.
     */
    @Override
    public RequestBuilder buildAssumeRoleRequest(ExecutionContext context, Object input) {
        AssumeRoleInput assumeRoleInput = (AssumeRoleInput) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assumeRoleInput, "input");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.method = HttpMethod.POST;
        PathBuilder encoder = requestBuilder.url.path;
        encoder.getClass();
        encoder.setEncoded("/");
        OutputBuffer buffer = new OutputBuffer();
        FormUrlSerializer serializer = new FormUrlSerializer(buffer, "");
        SerialKind integerKind = SerialKind.INTEGER;
        FieldDescriptor durationSecondsField = new FieldDescriptor(integerKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("DurationSeconds")}), 0);
        SerialKind stringKind = SerialKind.STRING;
        FieldDescriptor externalIdField = new FieldDescriptor(stringKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("ExternalId")}), 0);
        FieldDescriptor policyField = new FieldDescriptor(stringKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("Policy")}), 0);
        SerialKind listKind = SerialKind.LIST;
        FieldDescriptor policyArnsField = new FieldDescriptor(listKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("PolicyArns")}), 0);
        FieldDescriptor providedContextsField = new FieldDescriptor(listKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("ProvidedContexts")}), 0);
        FieldDescriptor roleArnField = new FieldDescriptor(stringKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("RoleArn")}), 0);
        FieldDescriptor roleSessionNameField = new FieldDescriptor(stringKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("RoleSessionName")}), 0);
        FieldDescriptor serialNumberField = new FieldDescriptor(stringKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("SerialNumber")}), 0);
        FieldDescriptor sourceIdentityField = new FieldDescriptor(stringKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("SourceIdentity")}), 0);
        FieldDescriptor tagsField = new FieldDescriptor(listKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("Tags")}), 0);
        FieldDescriptor tokenCodeField = new FieldDescriptor(stringKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("TokenCode")}), 0);
        FieldDescriptor transitiveTagKeysField = new FieldDescriptor(listKind, SetsUtil.setOf(new FieldTrait[]{new FormUrlName("TransitiveTagKeys")}), 0);
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder(6);
        FormUrlName requestName = new FormUrlName("AssumeRoleRequest");
        Set traits = (LinkedHashSet) descriptorBuilder.traits;
        traits.add(requestName);
        traits.add(new FormUrlLiteral("Action", "AssumeRole"));
        traits.add(new FormUrlLiteral("Version", "2011-06-15"));
        descriptorBuilder.field(durationSecondsField);
        descriptorBuilder.field(externalIdField);
        descriptorBuilder.field(policyField);
        descriptorBuilder.field(policyArnsField);
        descriptorBuilder.field(providedContextsField);
        descriptorBuilder.field(roleArnField);
        descriptorBuilder.field(roleSessionNameField);
        descriptorBuilder.field(serialNumberField);
        descriptorBuilder.field(sourceIdentityField);
        descriptorBuilder.field(tagsField);
        descriptorBuilder.field(tokenCodeField);
        descriptorBuilder.field(transitiveTagKeysField);
        // Of the registered fields, values are written for DurationSeconds, ExternalId,
        // PolicyArns, RoleArn, RoleSessionName and Tags, each only when its input value is
        // non-null. For example, an input with only roleArn and roleSessionName set produces just
        // those two pairs beside the literals.
        StructSerializer structSerializer = serializer.beginStruct(new ObjectDescriptor(descriptorBuilder));
        Number durationSeconds = assumeRoleInput.durationSeconds;
        if (durationSeconds != null) {
            int intValue = durationSeconds.intValue();
            FormStructSerializer operation = (FormStructSerializer) structSerializer;
            operation.intField(durationSecondsField, new StreamAction(operation, intValue));
        }
        String externalId = assumeRoleInput.externalId;
        if (externalId != null) {
            ((FormStructSerializer) structSerializer).stringField(externalIdField, externalId);
        }
        if (assumeRoleInput.policyArns != null) {
            ((FormStructSerializer) structSerializer).listField(policyArnsField, new ListFieldWriter(assumeRoleInput, 1));
        }
        String roleArn = assumeRoleInput.roleArn;
        if (roleArn != null) {
            ((FormStructSerializer) structSerializer).stringField(roleArnField, roleArn);
        }
        String roleSessionName = assumeRoleInput.roleSessionName;
        if (roleSessionName != null) {
            ((FormStructSerializer) structSerializer).stringField(roleSessionNameField, roleSessionName);
        }
        if (assumeRoleInput.tags != null) {
            ((FormStructSerializer) structSerializer).listField(tagsField, new ListFieldWriter(assumeRoleInput, 0));
        }
        // The buffer is copied only after every field has been written to the struct serializer.
        // Moving this line earlier would drop the later fields from the body.
        byte[] bytes = buffer.toByteArray();
        requestBuilder.body = new ByteArrayBody(bytes);
        // The header must match the form encoding of the body.
        requestBuilder.headers.setContentType("application/x-www-form-urlencoded");
        return requestBuilder;
    }

    @Override
    public Object parseMultipartResponse(ExecutionContext context, HttpCall call, byte[] body) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(call, "call");
        HttpResponse response = call.response;
        boolean success = com.google.android.gms.internal.auth.h.b(response.status);
        ServerSideEncryption serverSideEncryption = null;
        if (!success) {
            HttpResponse responseWithBody = ResponseBodies.withBody(response, body);
            HttpCall failedCall = HttpCall.withResponse(call, responseWithBody);
            ErrorDetails errorDetails;
            try {
                if (body == null) {
                    if (Intrinsics.areEqual(response.status, HttpStatus.NOT_FOUND)) {
                        errorDetails = new ErrorDetails("NotFound", null, null, null);
                    } else {
                        errorDetails = new ErrorDetails(response.status.toString(), null, null, null);
                    }
                } else {
                    errorDetails = RestXmlErrors.parse(body);
                }
            } catch (Exception e) {
                S3ServiceException exception = new S3ServiceException("Failed to parse response as restXml error");
                RestXmlErrors.setMetadata(exception, failedCall.response, null);
                throw exception;
            }
            S3ServiceException exception = new S3ServiceException(errorDetails.code);
            RestXmlErrors.setMetadata(exception, responseWithBody, errorDetails);
            throw exception;
        }
        // On success, each response header fills one builder field, and an absent header leaves
        // that field null. bucketKeyEnabled uses Boolean.parseBoolean, so only a case-insensitive
        // "true" gives true and any other present value gives false.
        MultipartUploadBuilder builder = new MultipartUploadBuilder();
        Headers headers = response.headers;
        String abortDate = (String) headers.get("x-amz-abort-date");
        Timestamp timestamp;
        if (abortDate != null) {
            TimestampCompanion companion = Timestamp.COMPANION;
            timestamp = TimestampCompanion.parse(abortDate);
        } else {
            timestamp = null;
        }
        builder.abortDate = timestamp;
        builder.abortRuleId = (String) headers.get("x-amz-abort-rule-id");
        String bucketKeyEnabled = (String) headers.get("x-amz-server-side-encryption-bucket-key-enabled");
        builder.bucketKeyEnabled = bucketKeyEnabled != null ? Boolean.valueOf(Boolean.parseBoolean(bucketKeyEnabled)) : null;
        String algorithmName = (String) headers.get("x-amz-checksum-algorithm");
        ChecksumAlgorithm checksumAlgorithm;
        if (algorithmName != null) {
            List values = ChecksumAlgorithm.VALUES;
            // Algorithm names are matched exactly and case-sensitively. An unrecognised value is
            // kept as ChecksumUnknown instead of being rejected, so a new server value does not
            // break parsing; for example, "sha256" in lower case becomes
            // ChecksumUnknown("sha256").
            switch (algorithmName) {
                case "SHA256":
                    checksumAlgorithm = ChecksumSha256.INSTANCE;
                    break;
                case "SHA1":
                    checksumAlgorithm = ChecksumSha1.INSTANCE;
                    break;
                case "CRC32":
                    checksumAlgorithm = ChecksumCrc32.INSTANCE;
                    break;
                case "CRC64NVME":
                    checksumAlgorithm = ChecksumCrc64Nvme.INSTANCE;
                    break;
                case "CRC32C":
                    checksumAlgorithm = ChecksumCrc32C.INSTANCE;
                    break;
                default:
                    checksumAlgorithm = new ChecksumUnknown(algorithmName);
                    break;
            }
        } else {
            checksumAlgorithm = null;
        }
        builder.checksumAlgorithm = checksumAlgorithm;
        String checksumTypeName = (String) headers.get("x-amz-checksum-type");
        ChecksumType checksumType;
        if (checksumTypeName != null) {
            List values = ChecksumType.VALUES;
            checksumType = ChecksumTypeParser.parse(checksumTypeName);
        } else {
            checksumType = null;
        }
        builder.checksumType = checksumType;
        String requestChargedName = (String) headers.get("x-amz-request-charged");
        RequestCharged requestCharged;
        if (requestChargedName != null) {
            List values = RequestCharged.VALUES;
            requestCharged = RequestChargedParser.parse(requestChargedName);
        } else {
            requestCharged = null;
        }
        builder.requestCharged = requestCharged;
        builder.sseCustomerAlgorithm = (String) headers.get("x-amz-server-side-encryption-customer-algorithm");
        builder.sseCustomerKeyMd5 = (String) headers.get("x-amz-server-side-encryption-customer-key-MD5");
        builder.ssekmsEncryptionContext = (String) headers.get("x-amz-server-side-encryption-context");
        builder.ssekmsKeyId = (String) headers.get("x-amz-server-side-encryption-aws-kms-key-id");
        String encryptionName = (String) headers.get("x-amz-server-side-encryption");
        if (encryptionName != null) {
            List values = ServerSideEncryption.VALUES;
            serverSideEncryption = ServerSideEncryptionParser.parse(encryptionName);
        }
        builder.serverSideEncryption = serverSideEncryption;
        // A null body is accepted, and bucket, key and uploadId then stay null. Only the root
        // element's direct child tags are visited.
        if (body != null) {
            XmlTagReader rootReader = XmlReaders.rootReader(body);
            while (true) {
                XmlTagReader tagReader = rootReader.nextTag();
                if (tagReader == null) {
                    break;
                }
                String tagName = tagReader.tagName();
                // Only Bucket, UploadId and Key are read, and any other tag is ignored. If a tag
                // repeats, the last value read wins.
                switch (tagName) {
                    case "Bucket": {
                        Object result;
                        try {
                            result = XmlReaders.readText(tagReader);
                        } catch (Throwable th) {
                            result = Results.failure(th);
                        }
                        // A text read failure is rewrapped with a message naming the expected type
                        // and then thrown by throwOnFailure. One malformed field therefore fails
                        // the whole response instead of leaving that field null.
                        Throwable error = ResultOps.exceptionOrNull(result);
                        if (error != null) {
                            result = Failures.failure("expected (string: `com.amazonaws.s3#BucketName`)", error);
                        }
                        Results.throwOnFailure(result);
                        builder.bucket = (String) result;
                        break;
                    }
                    case "UploadId": {
                        Object result;
                        try {
                            result = XmlReaders.readText(tagReader);
                        } catch (Throwable th) {
                            result = Results.failure(th);
                        }
                        Throwable error = ResultOps.exceptionOrNull(result);
                        if (error != null) {
                            result = Failures.failure("expected (string: `com.amazonaws.s3#MultipartUploadId`)", error);
                        }
                        Results.throwOnFailure(result);
                        builder.uploadId = (String) result;
                        break;
                    }
                    case "Key": {
                        Object result;
                        try {
                            result = XmlReaders.readText(tagReader);
                        } catch (Throwable th) {
                            result = Results.failure(th);
                        }
                        Throwable error = ResultOps.exceptionOrNull(result);
                        if (error != null) {
                            result = Failures.failure("expected (string: `com.amazonaws.s3#ObjectKey`)", error);
                        }
                        Results.throwOnFailure(result);
                        builder.key = (String) result;
                        break;
                    }
                    default:
                        break;
                }
                // Dropping the tag reader after each child, read or not, moves past that element
                // so nextTag returns the next sibling.
                tagReader.drop();
            }
        }
        return new CreateMultipartUploadResponse(builder);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through without being
        // wrapped. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // that the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * The source argument is not stored, so this constructor gives the same instance as
     * MediaHelper(type).
     */
    public MediaHelper(Object source, int type) {
        this.type = type;
    }
}
