/*
 * Latency statistics of a group of samples, in ms.
 */
package stats;

public class LatencyStats {
    public long mean;
    public long max;
    public long p75;
    public long p50;
    public long p25;
    public long min;
}
