/*
 * The measurement rows on this device, in SQLite: trigger URIs with their timestamps.
 */
package analytics;

import android.database.sqlite.SQLiteDatabase;

public class EventStore extends Component {
    private SQLiteDatabase database;

    public EventStore(UploadService service) {
        super(service);
    }

    @Override
    public void initialize() {
        database = SQLiteDatabase.create(null);
        database.execSQL("create table trigger_uris (trigger_uri text, timestamp_millis integer)");
        super.initialize();
    }

    public boolean isAvailable() {
        return database != null;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Drops what no upload will need; here, nothing yet. */
    public void cleanUp() {
        assertOnWorker();
    }
}
