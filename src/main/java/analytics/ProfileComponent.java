/*
 * Keeps the user profiles of uploads.
 */
package analytics;

public class ProfileComponent extends Component {
    public ProfileComponent(UploadService service) {
        super(service);
    }
}
