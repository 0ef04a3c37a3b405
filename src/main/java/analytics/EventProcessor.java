/*
 * Turns events into upload rows.
 */
package analytics;

public class EventProcessor extends Component {
    public EventProcessor(UploadService service) {
        super(service);
    }
}
