/*
 * The face detector's latency samples by key; keySetView is its key view, made once.
 */
package facestats;

import telemetry.SampleMultimap;

public class ListMultimap extends SampleMultimap {
    public KeyView keySetView;
}
