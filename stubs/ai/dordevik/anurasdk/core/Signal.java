// Stand-in for the Anura SDK: one named result signal.
package ai.dordevik.anurasdk.core;

public interface Signal {
    String getName();

    double getValue();

    String getChannel();
}
