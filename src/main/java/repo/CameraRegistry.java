/*
 * The cameras in use by id, those being released, and the future of shutting them all down.
 */
package repo;

import cameraimpl.CameraHandle;
import concurrent.PendingResult;
import futures.FutureCompleter;
import java.util.HashSet;
import java.util.LinkedHashMap;

public class CameraRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap<String, CameraHandle> cameras = new LinkedHashMap<>();
    public final HashSet<CameraHandle> releasingCameras = new HashSet<>();
    public PendingResult deinitFuture;
    public FutureCompleter deinitCompleter;
}
