// Stand-in for the Zoom Video SDK's libtools (not served): the device's memory, CPU ABI and cores.
package us.zoom.libtools.utils;

import android.os.Build;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;

public class ZmDeviceUtils {
    /** MemTotal of /proc/meminfo, or -1 when it cannot be read. */
    public static int getTotalMemorySizeInKB() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    return Integer.parseInt(line.replaceAll("[^0-9]", ""));
                }
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    @Nullable
    public static String getPreferredCpuABI() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : null;
    }

    public static int getCPUKernalNumbers() {
        return Runtime.getRuntime().availableProcessors();
    }
}
