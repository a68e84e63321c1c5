/*
 * Wraps one measurement result given as a JSON string and parses it into the result index,
 * measurement ID, default multiplier and channel object. Parsing runs on construction and again
 * when the object is unparcelled. getSignal looks up a named channel and returns a SignalImpl
 * whose value is the mean of that channel's Data array divided by a multiplier. The private parcel
 * constructor must read values in exactly the order writeToParcel writes them. Malformed JSON or a
 * non-numeric result index raises AnuraRuntimeError.
 */
package ai.dordevik.anurasdk.core.result;

import ai.dordevik.anurasdk.core.AnalyzerResult2;
import ai.dordevik.anurasdk.core.Signal;
import ai.dordevik.anurasdk.error.AnuraRuntimeError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated(forRemoval = true, since = "2.4.0")
public class AnalyzerResult2Impl  implements AnalyzerResult2 {

    private static final String TAG = AnalyzerResult2Impl.class.getSimpleName();
    private static final String MEASUREMENT_DATA_ID = "MeasurementDataID";
    private static final String MEASUREMENT_ID = "MeasurementID";
    private static final String MULTIPLIER = "Multiplier";
    private static final String CHANNEL = "Channel";
    private static final String CHANNELS = "Channels";
    private static final String DATA = "Data";

    // The json string of measurement result
    @NonNull
    private final String jsonResult;
    // The index of the result in a array (eg/ AnalyzerResult2 [])
    private int resultNum = -1;
    // The number of the array (total result)
    private int resultTotalNum;
    // the measurementID in the result
    @Nullable
    private String measurementID = null;
    /**
     * Not part of the JSON, so parse never touches it; it is set only through the setter or
     * restored from a parcel.
     */
    private String tempFilePath;

    /**
     * Top-level Multiplier from the JSON, defaulting to 1, used for any channel that lacks its own
     * Multiplier.
     */
    private double multiplier;
    @Nullable
    private JSONObject channels;

    @Override
    public String getJsonResult() {
        return jsonResult;
    }

    @Override
    public int getResultIndex() {
        return resultNum;
    }

    @Override
    public int getNumberOfResults() {
        return resultTotalNum;
    }

    @Override
    @Nullable
    public String getMeasurementID() {
        return measurementID;
    }

    @NonNull
    @Override
    public Signal getSignal(String signalName) {
        return getSignalFromJsonObject(channels, signalName);
    }

    @Override
    @Nullable
    public String getTempResultFilePath() {
        return tempFilePath;
    }

    @Override
    public void setTempResultFilePath(@NonNull String tempResultFilePath) {
        this.tempFilePath = tempResultFilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the JSON, the total count and the temp result file path are written. Everything else
     * is derived from the JSON on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jsonResult);
        dest.writeInt(resultTotalNum);
        dest.writeString(tempFilePath);
    }

    /**
     * Returns the arithmetic mean of the array divided by multiplier, so Data [60, 70, 80] gives
     * 70 with multiplier 1 and 35 with multiplier 2. An empty array or a multiplier of zero or
     * below gives 0.0. The test is written as a negation, so a NaN multiplier passes it and the
     * result is NaN.
     */
    private double getAverageValue(@NonNull JSONArray channel, double multiplier) {
        double signalValue = 0.0;
        if(channel.length() > 0 && !(multiplier <= 0.0)) {
            try {
                for (int k = 0; k < channel.length(); ++k) {
                    signalValue = signalValue + channel.getDouble(k);
                }
            } catch (Exception e) {
                AnuLogUtil.e(TAG, e);
                // A single element that getDouble cannot convert makes the whole average NaN, not
                // a partial mean.
                return Double.NaN;
            }
            return (signalValue / channel.length()) / multiplier;
        }
        return 0.0;
    }

    /**
     * A null channels object, an unknown name, a missing Data array or an unreadable Multiplier
     * each yield a NaN signal with an empty channel string. The channel string is also empty when
     * the entry has no Channel key.
     */
    private Signal getSignalFromJsonObject(@NonNull JSONObject channels, @NonNull String signalName) {

        String channel = "";
        // If signal name does not exist in json object.
        if (channels == null || !channels.has(signalName)) {
            return new SignalImpl(signalName, Double.NaN, "");
        }
        boolean isHasMultiplier;
        JSONArray signalData;
        double multiplier;
        try {
            JSONObject signalObject = channels.getJSONObject(signalName);
            signalData = signalObject.getJSONArray(DATA);
            isHasMultiplier = signalObject.has(MULTIPLIER);
            // A per-channel Multiplier overrides the top-level one read in parse.
            multiplier = isHasMultiplier ? signalObject.getDouble(MULTIPLIER) : this.multiplier;
            boolean isHasChannel = signalObject.has(CHANNEL);
            if (isHasChannel) {
                channel = signalObject.getString(CHANNEL);
            }
        } catch (JSONException e) {
            AnuLogUtil.e(TAG, e);
            return new SignalImpl(signalName, Double.NaN, "");
        }
        return new SignalImpl(signalName, getAverageValue(signalData, multiplier), channel);
    }

    /**
     * The result index is the integer after the first ':' in MeasurementDataID, so "abc:3" gives
     * 3. With no colon, indexOf returns -1 and substring(0) parses the whole string, so "5" gives
     * 5. A missing or empty ID gives -1. A non-numeric suffix throws NumberFormatException, which
     * is wrapped below.
     */
    private void parse() {
        String measurementDataId;
        try {
            JSONObject resultJsonObject = new JSONObject(jsonResult);
            measurementDataId = resultJsonObject.has(MEASUREMENT_DATA_ID)
                    ? resultJsonObject.getString(MEASUREMENT_DATA_ID)
                    : "";
            resultNum = measurementDataId.isEmpty()
                    ? -1
                    : Integer.parseInt(measurementDataId.substring(measurementDataId.indexOf(':') + 1));
            measurementID = resultJsonObject.has(MEASUREMENT_ID)
                    ? resultJsonObject.getString(MEASUREMENT_ID)
                    : null;
            // A default of 1 leaves channel values unscaled when the JSON has no top-level
            // Multiplier.
            multiplier = resultJsonObject.has(MULTIPLIER)
                    ? resultJsonObject.getDouble(MULTIPLIER)
                    : 1;
            channels = resultJsonObject.has(CHANNELS)
                    ? resultJsonObject.getJSONObject(CHANNELS)
                    : null;

        } catch (JSONException | NumberFormatException e) {
            throw new AnuraRuntimeError("Can not parse json result.", e);
        }
    }

    // CONSTRUCTOR
    public AnalyzerResult2Impl(@NonNull String jsonResult, int resultTotalNum) {
        AnuLogUtil.d(TAG, "jsonResult: " + jsonResult);
        this.jsonResult = jsonResult;
        this.resultTotalNum = resultTotalNum;
        // parse reads the jsonResult field, so it must run after that field is assigned.
        parse();
    }

    /**
     * tempFilePath is restored before parse runs, and everything else comes from re-parsing the
     * JSON.
     */
    private AnalyzerResult2Impl(Parcel in) {
        this.jsonResult = in.readString();
        this.resultTotalNum = in.readInt();
        this.tempFilePath = in.readString();
        parse();
    }

    /**
     * Required by Parcelable so that Android can rebuild instances through the private parcel
     * constructor.
     */
    public static final Parcelable.Creator<AnalyzerResult2Impl> CREATOR = new Parcelable.Creator<AnalyzerResult2Impl>() {
        @Override
        public AnalyzerResult2Impl createFromParcel(Parcel source) {
            return new AnalyzerResult2Impl(source);
        }

        @Override
        public AnalyzerResult2Impl[] newArray(int size) {
            return new AnalyzerResult2Impl[size];
        }
    };


}
