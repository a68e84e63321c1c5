// Stand-in for the Anura SDK: the Signal that AnalyzerResult2Impl builds.
package ai.dordevik.anurasdk.core.result;

import ai.dordevik.anurasdk.core.Signal;

public class SignalImpl implements Signal {
    private final String name;
    private final double value;
    private final String channel;

    public SignalImpl(String name, double value, String channel) {
        this.name = name;
        this.value = value;
        this.channel = channel;
    }

    @Override public String getName() { return name; }

    @Override public double getValue() { return value; }

    @Override public String getChannel() { return channel; }
}
