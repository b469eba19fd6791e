package app.player;

import org.welbenix.android.Spark;

/**
 * Task that refreshes the statistics displayed in the UI.
 *
 * <p>
 * It formats rates, packet counters, connection counters, the elapsed time
 * since {@link Spark#playStartTime} and the endpoint line, and writes them
 * into the activity's views.
 * </p>
 */
public class StatsUpdater implements Runnable {

    public final Spark activity;

    /**
     * Constructs the stats updater task with activity context.
     *
     * @param activity The main Spark activity providing UI and data access.
     */
    public StatsUpdater(Spark activity) {
        this.activity = activity;
    }

    /**
     * Performs the stat update cycle.
     */
    @Override
    public void run() {
        final String BPSBPS = XorCipher.decrypt("QE9QB0V0AQ==");
        final String BPSKB = XorCipher.decrypt("QE9TB0ocTVJfTRMcUlc=");
        final String BPSMBACT = XorCipher.decrypt("QAUmQUAJUQcDRwYABwsUA1RV");
        final String BPSMBTOTAL = XorCipher.decrypt("QE9QB0UWQ0Zd");
        final String BPSMBCONN = XorCipher.decrypt("QAVNRAEWRgcWR1I=");

        // Bytes to megabits
        double inKbps = Spark.getReceiveRate(activity) * 8.0 / 1024.0 / 1024.0;
        String inSpee = String.format(BPSBPS, inKbps);

        double outKbps = Spark.getSendRate(activity) * 8.0 / 1024.0 / 1024.0;
        String outSpee = String.format(BPSBPS, outKbps);

        final long _cur = System.currentTimeMillis();
        final long _diff = _cur - Spark.playStartTime;
        final long _min = (_diff / (60 * 1000)) % 60;
        final long _hour = (_diff / (60 * 60 * 1000)) % 24;
        final long _dayy = _diff / (24 * 60 * 60 * 1000);
        final long _secc = (_diff / (1000)) % 60;

        final String time = String.format(BPSMBACT, _dayy, _hour, _min, _secc);

        final String packetSummary = String.format(BPSKB, Spark.firstPacketStat / 1000.0,
                Spark.secondPacketStat / 1000.0, Spark.thirdPacketStat / 1000.0);
        final String pakkets = String.format(BPSMBTOTAL, Spark.packetCount / 1000.0, Spark.packetDetail);

        final String conn = String.format(BPSMBCONN, Spark.getFirstConnectionStat(activity),
                Spark.getSecondConnectionStat(activity), Spark.getThirdConnectionStat(activity),
                Spark.getFourthConnectionStat(activity));

        final String trafficSeparator = XorCipher.decrypt("Sg==");
        final String trafficSuffix = XorCipher.decrypt("RSwg");

        Spark.getStatusView(activity).setText(Spark.getStatus(activity) + "");
        Spark.getPacketStatsView(activity).setText(packetSummary);
        Spark.getReceiveRateView(activity).setText(inSpee);
        Spark.getSendRateView(activity).setText(outSpee);
        Spark.getTrafficView(activity).setText(Spark.getFirstTrafficValue(activity) + trafficSeparator
                + Spark.getSecondTrafficValue(activity) + trafficSuffix);
        Spark.getPacketCountView(activity).setText(pakkets);
        Spark.getConnectionStatsView(activity).setText(conn);
        Spark.getUptimeView(activity).setText(time);
        String VPNN = XorCipher.decrypt("VEE=");
        if (Spark.endpoint.isEmpty())
            VPNN = XorCipher.decrypt("VUE=");
        Spark.getEndpointView(activity).setText(VPNN + Spark.endpointName + " " + Spark.getEndpointState(activity));
    }

}
