// Stand-in for the Anura SDK: the analyzer result that core.result.AnalyzerResult2Impl implements.
package ai.dordevik.anurasdk.core;

import android.os.Parcelable;

@Deprecated
public interface AnalyzerResult2 extends Parcelable {
    String getJsonResult();

    int getResultIndex();

    int getNumberOfResults();

    String getMeasurementID();

    Signal getSignal(String signalName);

    String getTempResultFilePath();

    void setTempResultFilePath(String tempResultFilePath);
}
