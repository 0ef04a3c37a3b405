/*
 * The upload settings: when uploads started.
 */
package analytics;

public class UploadSettings extends Component {
    public final LongPreference startTime = new LongPreference();

    public UploadSettings(UploadService service) {
        super(service);
    }
}
