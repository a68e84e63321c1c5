// Stand-in for the Anura SDK: the old (deprecated) analyzer result type named by the listeners.
package ai.dordevik.anurasdk.core;

@Deprecated
public interface AnalyzerResult {
    String getJsonResult();
}
