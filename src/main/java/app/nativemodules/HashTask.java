/*
 * Packages the arguments of one RnHashModule hash request into a Runnable so the work can be
 * handed to another thread and run later. Each constructor fixes mode, and run() uses it to pick
 * which static entry point receives the stored values. Constructed with a ReadableArray, the task
 * calls RnHashModule.c. Constructed with a file path and chunk bounds, it calls RnHashModule.b.
 * The same fields hold different arguments in each mode, so payload, name, count and size only
 * make sense together with mode.
 */
package app.nativemodules;

import com.drazail.RNHash.RnHashModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;

public final class HashTask implements Runnable {
    // Selects which RnHashModule entry point run() calls.
    public final int mode;
    public final RnHashModule module;
    public final Object payload;
    public final int count;
    public final int size;
    public final String name;
    public final int level;
    public final Promise promise;
    public final String label;
    public final int flag;

    /**
     * Mode 1 stores key in name, algorithm in level, action in label and dataType in flag; payload
     * holds the ReadableArray that run() casts back.
     */
    public HashTask(RnHashModule module, ReadableArray data, int count, int size, String key, int algorithm, Promise promise, String action, int dataType) {
        this.mode = 1;
        this.module = module;
        this.payload = data;
        this.count = count;
        this.size = size;
        this.name = key;
        this.level = algorithm;
        this.promise = promise;
        this.label = action;
        this.flag = dataType;
    }

    /**
     * Mode 0 puts filePath in name, the chunk bounds in count and size, and the key string in
     * payload, so payload is always a String in this mode.
     */
    public HashTask(RnHashModule module, String filePath, int chunkStart, int chunkEnd, String action, String key, int operation, int dataType, Promise promise) {
        this.mode = 0;
        this.module = module;
        this.name = filePath;
        this.count = chunkStart;
        this.size = chunkEnd;
        this.label = action;
        this.payload = key;
        this.level = operation;
        this.flag = dataType;
        this.promise = promise;
    }

    @Override
    public void run() {
        if (this.mode == 0) {
            String secret = (String)this.payload;
            int dataType = this.flag;
            Promise promise = this.promise;
            RnHashModule.b(this.module, this.name, this.count, this.size, this.label, secret, this.level, dataType,promise);
        } else {
            ReadableArray data = (ReadableArray)this.payload;
            // In mode 1 label holds the action argument given to the first constructor.
            String publicKey = this.label;
            int dataType1 = this.flag;
            RnHashModule.c(this.module, data, this.count, this.size, this.name, this.level, this.promise, publicKey, dataType1);
        }

    }
}
