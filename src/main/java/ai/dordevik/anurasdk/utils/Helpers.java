/*
 * Static helpers for byte arrays, files in the app's internal files directory, HTTP status text,
 * clamping and a quality score. The file methods build paths as getFilesDir plus the given name,
 * but differ on failure: writeStringToFile and saveImageStream throw RuntimeException, while
 * writeByteToFile and readStringFromFile only log.
 */
package ai.dordevik.anurasdk.utils;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.RestrictTo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Helpers {

    private static final String TAG = Helpers.class.getSimpleName();

    public static byte[] concat(byte[] arr1, byte[] arr2) {
        // The result holds arr1 followed by arr2; for example, {1,2} and {3} give {1,2,3}.
        int length = arr1.length + arr2.length;
        byte[] result = new byte[length];

        System.arraycopy(arr1, 0, result, 0, arr1.length);
        System.arraycopy(arr2, 0, result, arr1.length, arr2.length);
        return result;
    }

    /**
     * Takes a full path rather than a name under the files directory, and overwrites any existing
     * file.
     */
    public static void writeByteToFile(byte[] data, String filePath) {
        try {
            FileOutputStream fs = new FileOutputStream(filePath);
            fs.write(data);
            fs.close();

        } catch(IOException e) {
            // Errors are logged and swallowed, so the caller cannot tell whether the write
            // happened.
            AnuLogUtil.e("Exception", "File write failed: " + e.toString());
        }
    }

    public static void writeStringToFile(Context context, String fileName, String data) {
        String filePath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;

        try {
            FileOutputStream fs = new FileOutputStream(filePath);
            // getBytes uses the platform default charset, as does the toString in
            // readStringFromFile, so reading back restores the same text.
            fs.write(data.getBytes());
            fs.close();

        } catch(IOException e) {
            AnuLogUtil.e(TAG, "Failed on writing to file: " + fileName + " " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    public static String readStringFromFile(Context context, String fileName) {
        String readString = "";

        String filePath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;

        try {
            FileInputStream fs = new FileInputStream(filePath);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at the end of the file.
            while((len=fs.read(buff)) != -1){
                outputStream.write(buff,0,len);
            }
            readString = outputStream.toString();

            fs.close();
            outputStream.close();

        } catch(IOException e) {
            // On failure, including a missing file, the method returns the same result as for an
            // empty file.
            AnuLogUtil.e(TAG, "Failed on writing to file: " + fileName + " " + e.getMessage());
        }

        return readString;
    }

    public static boolean deleteFile(Context context, String fileName) {
        String filePath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;
        File itemToRemove = new File(filePath);

        // False when the file does not exist or could not be removed.
        return itemToRemove.delete();
    }

    public static String saveImageStream(Context context, String fileName, String data) {
        String filePath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;

        // Malformed Base64 makes decode throw IllegalArgumentException before any file is opened.
        byte[] decodedString = Base64.decode(data, Base64.NO_WRAP);

        try {
            FileOutputStream fs = new FileOutputStream(filePath);
            fs.write(decodedString, 0, decodedString.length);
            fs.close();

        } catch(IOException e) {
            AnuLogUtil.e(TAG, "Failed on writing to file: " + fileName + " " + e.getMessage());
            throw new RuntimeException(e);
        }

        // The path is returned only when the write succeeded.
        return filePath;
    }

    public static String HttpCodeToDescription(int httpCode) {
        // Both maps cover the same nine codes; any other code, such as 500, yields Unknown.
        switch (httpCode) {
            case 200:
                return "The request was successful";
            case 201:
                return "The request was successful and a resource was created";
            case 204:
                return "The request was successful but there is no representation to return (i.e. the response is empty)";
            case 400:
                return "The request could not be understood or was missing required parameters";
            case 401:
                return "Authentication failed or user doesn't have permissions for requested operation";
            case 403:
                return "Access denied";
            case 404:
                return "Resource was not found";
            case 408:
                return "Requested timeout after three attempts";
            case 405:
                return "Requested method is not supported for resource";

            default:
                return "Unknown";
        }
    }

    public static String HttpCodeToTitle(int httpCode) {
        switch (httpCode) {
            case 200:
                return "OK";
            case 201:
                return "Created";
            case 204:
                return "No Content";
            case 400:
                return "Bad Request";
            case 401:
                return "Unauthorized";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            case 408:
                return "Request Timeout";
            case 405:
                return "Method Not Allowed";

            default:
                return "Unknown";
        }
    }

    public static double clampValue(double value, double min, double max) {
        // If min exceeds max, the result is always max; for example, 7 clamped to [0,5] gives 5,
        // and -1 gives 0.
        return Math.min(Math.max(value, min), max);
    }

    // Maps zScore * T linearly from [accuracy, precision] onto a 0..5 score
    public static float calculateQAS(float accuracy, float precision, float zScore, float T) {
        float Q = zScore * T;

        // The division is reached only when accuracy < Q < precision, so precision exceeds
        // accuracy and the divisor is positive. For example, accuracy 1, precision 3, zScore 1 and
        // T 2 give Q 2 and a score of 2.5.
        if (Q <= accuracy) {
            return 0;
        } else if (Q >= precision) {
            return 5;
        } else {
            return (Q - accuracy) * 5 / (precision - accuracy);
        }
    }
}
