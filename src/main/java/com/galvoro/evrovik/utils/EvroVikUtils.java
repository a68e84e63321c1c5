/*
 * Static helpers used across the app, with no shared state. They render epoch-second timestamps as
 * text in a given zone and truncate amounts to two decimals for display. Others turn a birth date
 * into an age label or number, map card type strings to drawable IDs and read the support email
 * from Firebase Remote Config. The rest check network state and extract a readable message from a
 * failed Retrofit call. The date helpers all go through convertTime, and formatFee builds on the
 * BigDecimal formatNumber.
 */
package com.galvoro.evrovik.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.data.model.manapay.CardType;
import com.galvoro.evrovik.data.remote.retrofit.ApiError;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import timber.log.Timber;

public class EvroVikUtils {

    /**
     * Takes seconds since the epoch, not milliseconds, and multiplies by 1000 before building the
     * Date. A null or empty zone falls back to UTC. Locale.US keeps month and day names in
     * English.
     */
    public static String convertTime(long time, String timeZone, String pattern) {
        if (timeZone == null || timeZone.isEmpty()) {
            timeZone = "UTC";
        }
        java.text.DateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        Date date = new Date(time * 1000);
        return format.format(date);
    }

    public static boolean checkToday(long timeStamp, String timeZone) {
        // Compares dd/MM/yyyy strings for the timestamp and for now, both rendered in the same
        // zone, so "today" follows that zone's calendar rather than the device's.
        return convertTime(timeStamp, timeZone, "dd/MM/yyyy").equals(convertTime(System.currentTimeMillis() / 1000, timeZone, "dd/MM/yyyy"));
    }

    public static String formatNumber(double number) {
        // FLOOR rounds toward negative infinity: 2.349 prints as 2.34, and -2.341 as -2.35.
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(number);
    }

    public static String getTimeInDate3(long timeStamp, String timeZone) {
        return convertTime(timeStamp, timeZone, "HH:mm EEE, d MMM yyyy");
    }

    public static String getTimeInDate(long timeStamp, String timeZone) {
        return convertTime(timeStamp, timeZone, "dd/MM/yyyy");
    }

    public static String getTimeInHourMinute(long timeStamp, String timeZone) {
        return convertTime(timeStamp, timeZone, "HH:mm");
    }

    /**
     * Uses only the raw offset, so daylight saving is ignored. For example, 19800000 ms gives hour
     * 5 and minute 30, which prints "GMT+5:30". Minutes are not zero-padded.
     */
    public static String getTimezoneGMT(TimeZone tz) {
        String gmt;
        if (tz.getRawOffset() > 0) {
            gmt = "GMT+";
        } else {
            gmt = "GMT-";
        }
        gmt += Math.abs(tz.getRawOffset()) / 3600000;
        int min = (Math.abs(tz.getRawOffset()) / 60000) % 60;
        if (min > 0) {
            gmt += ":" + min;
        }
        return gmt;
    }

    public static boolean isConnectivityAvailable(Context activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // True only when an active network exists and is both available and connected or
        // connecting.
        return activeNetwork != null &&
                activeNetwork.isAvailable() &&
                activeNetwork.isConnectedOrConnecting();
    }

    public static String getError(Throwable throwable, Retrofit retrofit) {
        // Starts from a generic message and replaces it only for recognised error types.
        String errorMessage = "General error, please try again later";
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            try {
                ResponseBody responseBody = e.response().errorBody();
                // Parses the HTTP error body into ApiError with the Retrofit instance's own
                // converter chain. Any failure here, such as a missing body or unreadable JSON, is
                // logged and the generic message is kept.
                ApiError apiError = retrofit.<ApiError>nextResponseBodyConverter(null, ApiError.class, new Annotation[0]).convert(responseBody);
                if (apiError != null) {
                    errorMessage = apiError.getErrorMessage();
                }
            } catch (Exception exception) {
                Timber.e(exception);
            }
        } else if (throwable instanceof ConnectException) {
            // Connection failures get a fixed message; every other throwable type keeps the
            // generic one.
            errorMessage = "Fail to connect to server";
        }
        return errorMessage;
    }

    public static String getAge(Date birthday, Context context) {
        // Returns an empty string for a null birth date or for a birth year later than the current
        // year.
        if (birthday == null)
            return "";

        String result;
        Calendar curCalendar = Calendar.getInstance();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(birthday);
        // Only year and month are compared, never the day, so the age rolls over at the start of
        // the birthday month.
        int yearDifference = curCalendar.get(Calendar.YEAR) - mCalendar.get(Calendar.YEAR);
        int monthDifference = curCalendar.get(Calendar.MONTH) - mCalendar.get(Calendar.MONTH);
        if (yearDifference < 0) {
            return "";
        } else if (yearDifference == 0) {
            result = context.getString(R.string.under_a_year_old);
        } else if (yearDifference == 1) {
            // Someone born in March of last year still gets the under-a-year label in February,
            // when the month difference is -1. From March on they get the plural one-year label.
            if (monthDifference >= 0) {
                result = context.getResources().getQuantityString(R.plurals.age_label,
                        yearDifference,
                        yearDifference);
            } else {
                result = context.getString(R.string.under_a_year_old);
            }
        } else {
            // For example, born in June with the current month April, 15 years apart: the month
            // difference is -2, so the label shows 14.
            if (monthDifference < 0) {
                yearDifference--;
            }
            result = context.getString(R.string.format_year_old, Integer.toString(yearDifference));
        }
        return result;
    }

    public static int getAgeFromDate(Date birthday) {
        if (birthday == null)
            return 0;

        Calendar curCalendar = Calendar.getInstance();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(birthday);
        // Plain difference of calendar years, ignoring month and day; a future birth year gives a
        // negative number.
        return curCalendar.get(Calendar.YEAR) - mCalendar.get(Calendar.YEAR);
    }

    public static String formatNumber(BigDecimal number) {

        if (number == null)
            return "";

        // Adds thousands grouping and truncates to two decimals, so 1234.567 becomes 1,234.56.
        DecimalFormat formatter = new DecimalFormat("#,##0.00");
        formatter.setRoundingMode(RoundingMode.FLOOR);

        return formatter.format(number);
    }

    public static int getCardIcon(@Nullable String cardType) {

        int cardTypeIcon = R.drawable.ic_credit_card_default;
        if (cardType == null || cardType.isEmpty()) {
            return cardTypeIcon;
        }

        // Lower-cases the input before lookup. Only Visa and Mastercard get their own icons; every
        // other value keeps the default card icon.
        CardType type = CardType.getByValue(cardType.toLowerCase());

        if (type == CardType.VISA) {
            cardTypeIcon = R.drawable.ic_visa_card_2;
        }
        if (type == CardType.MASTERCARD) {
            cardTypeIcon = R.drawable.ic_master_card_2;
        }

        return cardTypeIcon;
    }

    public static String getSupportEmail() {
        // An empty or unset remote value falls back to a built-in address.
        String email = FirebaseRemoteConfig.getInstance().getString("support_email");
        if (TextUtils.isEmpty(email))
            email = "support@clinic.example";
        return email;
    }

    public static String formatBigDecimalToString(BigDecimal price) {
        String priceTxt;
        if (price == null) {
            priceTxt = "0";
        } else {
            // Truncates to two decimals. BigDecimal.equals is scale-sensitive, so the zero it is
            // compared with also gets scale 2. A value that truncates to 0.00, such as 0.004,
            // prints "0"; otherwise 12.5 prints "12.50".
            price = price.setScale(2, RoundingMode.FLOOR);
            if (!price.equals(BigDecimal.ZERO.setScale(2, RoundingMode.FLOOR))) {
                priceTxt = price.toString();
            } else {
                priceTxt = "0";
            }
        }
        return priceTxt;
    }

    public static String formatDoubleToString(Double pValue) {
        String priceTxt;
        if (pValue == null) {
            priceTxt = "0";
        } else {
            // BigDecimal.valueOf goes through the double's shortest string form, so 0.1 becomes
            // exactly 0.10 rather than a long binary expansion.
            BigDecimal price = BigDecimal.valueOf(pValue).setScale(2, RoundingMode.FLOOR);
            if (!price.equals(BigDecimal.ZERO.setScale(2, RoundingMode.FLOOR))) {
                priceTxt = price.toString();
            } else {
                priceTxt = "0";
            }
        }
        return priceTxt;
    }

    public static String formatFee(BigDecimal fee, String currency) {
        // A missing currency falls back to a fixed default code. A missing fee prints "N/A"
        // followed by the currency.
        if (currency == null) {
            currency = "SGD";
        }

        if (fee == null) {
            return "N/A " + currency;
        }
        return formatNumber(fee) + " " + currency;
    }
}
