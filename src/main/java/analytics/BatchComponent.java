/*
 * Batches rows for upload; kind 1 is the main batcher.
 */
package analytics;

public class BatchComponent extends Component {
    public final int kind;

    public BatchComponent(UploadService service, int kind) {
        super(service);
        this.kind = kind;
    }
}
