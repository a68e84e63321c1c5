/*
 * Collects runtime diagnostics for the process: CPU share read from /proc, frame rate per caller
 * key, device and process memory, and log lines that are rate-limited or printed only once. Its
 * state lives in maps and timestamps on the object, and callers pick their own counters or timers
 * through a "from" key. printMemoryUsage stores the process id in pidArray, and printCpuUsage's
 * log line reads it from there, so that line shows 0 until memory has been sampled once. One
 * failed /proc read turns CPU sampling off for the rest of the process.
 */
package ai.dordevik.anurasdk.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.text.format.Formatter

import androidx.annotation.RestrictTo

import java.io.RandomAccessFile
import java.math.BigDecimal

import kotlin.math.roundToInt

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object PerformanceUtil {
    /**
     * Per-key frame counter for printFpsByFrom, created on that key's first call.
     */
    private val fpsMap: HashMap<String, FpsBean> by lazy { hashMapOf<String, FpsBean>() }
    /**
     * Time of the last printed line per key, used by printLogInAWhile.
     */
    private val fromMap: HashMap<String, Long> by lazy { hashMapOf<String, Long>() }

    /**
     * frameCount counts frames since lastFrameTimestamp, which is the start of the current
     * measuring window rather than the time of the latest frame.
     */
    data class FpsBean(var frameCount: Int = 0, var lastFrameTimestamp: Long = 0)

    /**
     * Read and written only by printMemoryUsage's 8-second log throttle; printLogInAWhile uses a
     * local of the same name.
     */
    private var lastRequestTime = 0L

    private val pidArray = intArrayOf(0)

    /**
     * Once false, it stays false, and both CPU methods return early.
     */
    private var canAcessProcStat = true

    // Samples total and process CPU ticks 360 ms apart and returns the process share in percent
    private fun getProcessCpuUsage(): Double {
        if (!canAcessProcStat) return 0.0
        var rdCpuStat: RandomAccessFile? = null
        var rdAppStat: RandomAccessFile? = null
        try {
            rdCpuStat = RandomAccessFile("/proc/stat", "r")
            // The first line of /proc/stat is "cpu" followed by two spaces, so splitting on a
            // single space puts an empty string at index 1, and the tick counts start at index 2.
            var cpuDataArray = rdCpuStat.readLine().split(" ".toRegex()).toTypedArray()
            var startCpuTime = 0.0
            for (index in 2 until cpuDataArray.size) {
                startCpuTime += cpuDataArray[index].toDouble()
            }
            rdAppStat = RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "r")
            val appDataArray = rdAppStat.readLine().split(" ".toRegex()).toTypedArray()
            // Fields 13 to 16 of /proc/<pid>/stat are utime, stime, cutime and cstime, in clock
            // ticks.
            val startAppTime = appDataArray[13].toDouble() + appDataArray[14].toDouble() +
                    appDataArray[15].toDouble() + appDataArray[16].toDouble()
            try {
                // This blocks the calling thread for the whole sampling window.
                Thread.sleep(360)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Seeking back to 0 and reading again gets fresh counters, because proc files are
            // regenerated on each read.
            rdCpuStat.seek(0)
            var cpuLine = rdCpuStat.readLine()
            rdCpuStat.close()
            cpuDataArray = cpuLine.split(" ".toRegex()).toTypedArray()
            var endCpuTime = 0.0
            for (index in 2 until cpuDataArray.size) {
                endCpuTime += cpuDataArray[index].toDouble()
            }
            rdAppStat.seek(0)
            val appLine = rdAppStat.readLine()
            rdAppStat.close()
            val appList = appLine.split(" ".toRegex()).toTypedArray()
            val endedAppTime = appList[13].toDouble() + appList[14].toDouble() +
                    appList[15].toDouble() + appList[16].toDouble()

            // The ticks are summed over all cores, so the result is a share of the whole device;
            // for example 9 process ticks out of 300 total gives 3.0.
            val cpuRate = 100 * (endedAppTime - startAppTime) / (endCpuTime - startCpuTime)
            // Rounds half-up to two decimals, so 3.14159 becomes 3.14.
            return BigDecimal(cpuRate).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        } catch (e: Exception) {
            // Any exception, such as a missing file or a parse failure, disables sampling and
            // makes the method return 0.0.
            canAcessProcStat = false
            e.printStackTrace()
            runCatching { rdCpuStat?.close() }
            runCatching { rdAppStat?.close() }
        }
        return 0.0
    }

    private var lastCpuRequestTime = 0L
    private var lastCpuUsage = ""

    fun printCpuUsage(): String {
        if (!canAcessProcStat) return "CPU file cannot access"
        val requestTime = System.currentTimeMillis()
        // The very first call always samples, because lastCpuRequestTime starts at 0; later calls
        // return the cached string for 3 seconds.
        if (requestTime - lastCpuRequestTime >= 3000) {
            lastCpuRequestTime = requestTime
            val cpuUsage = "CPU usage:" + getProcessCpuUsage() + "%"
            lastCpuUsage = cpuUsage
            AnuLogUtil.d("--- app(${pidArray[0]})-cpu-usage --- $cpuUsage")
        }
        return lastCpuUsage
    }

    fun printFpsByFrom(from: String, intervalInSeconds: Int): Int {
        val currentTimestamp = System.currentTimeMillis()

        val fpsBean = fpsMap[from]
        if (fpsBean == null) {
            val newFpsBean = FpsBean(lastFrameTimestamp = currentTimestamp)
            fpsMap[from] = newFpsBean
            return 0
        } else {
            fpsBean.frameCount += 1
            // The value is frames per second over the window so far, so 30 frames 1000 ms after
            // the window start gives 30. If a frame arrives in the same millisecond as the window
            // start, the division gives Infinity, which roundToInt turns into Int.MAX_VALUE.
            val fps = fpsBean.frameCount * (1000f / (currentTimestamp - fpsBean.lastFrameTimestamp))
            // The window is reset only after the rate is computed, so the value returned at that
            // point covers the whole window.
            if (currentTimestamp - fpsBean.lastFrameTimestamp >= intervalInSeconds * 1000) {
                fpsBean.frameCount = 0
                fpsBean.lastFrameTimestamp = currentTimestamp
            }
            return fps.roundToInt()
        }
    }

    fun printLogInAWhile(level : String = "debug", from : String, text : String, intervalInSeconds : Int) {
        val currentTimestamp = System.currentTimeMillis()

        val lastRequestTime = fromMap[from]
        // A key's first call always logs. Any level other than "debug" or "warn" prints nothing,
        // but it still restarts the interval.
        if (lastRequestTime == null || currentTimestamp - lastRequestTime >= intervalInSeconds * 1000) {
            when (level) {
                "debug" -> {
                    AnuLogUtil.d("--- " + text + " ---")
                }
                "warn" -> {
                    AnuLogUtil.w(msg = "--- $text ---")
                }
            }
            fromMap[from] = currentTimestamp
        }
    }

    fun printMemoryUsage(context : Context): String {
        val requestTime = System.currentTimeMillis()
        val memoryInfo = ActivityManager.MemoryInfo()
        var dataLog = ""
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.getMemoryInfo(memoryInfo)
        val totalMem = memoryInfo.totalMem // bytes
        val availMem = memoryInfo.availMem // bytes

        val totalUsed = totalMem - availMem
        // Integer division truncates, so 3 GB used out of 8 GB gives 37.
        val pctUsed = 100 * totalUsed / totalMem
        val memLog = buildString {
            append("Total:")
            append(Formatter.formatFileSize(context, totalMem))
            append(", Free:")
            append(Formatter.formatFileSize(context, availMem))
            append(", Used:")
            append(Formatter.formatFileSize(context, totalUsed))
            append("(").append(pctUsed).append("%)")
        }
        pidArray[0] = android.os.Process.myPid()
        // Only one pid is passed in, so this yields one entry, and memForProcess keeps the last
        // one.
        val memoryInfoArray: Array<Debug.MemoryInfo> = am.getProcessMemoryInfo(pidArray)
        var memForProcess = 0L
        for (pidMemoryInfo in memoryInfoArray) {
            memForProcess = pidMemoryInfo.totalPss.toLong() * 1024 // kb to bytes
            val pssInfo = Formatter.formatFileSize(context, memForProcess)
            val pssPrivateDirty = Formatter.formatFileSize(context, pidMemoryInfo.totalPrivateDirty.toLong() * 1024)
            dataLog += "Total Pss:" + pssInfo + ", Private Dirty:" + pssPrivateDirty
        }
        // The process PSS as a whole-number percentage of device RAM.
        val usedMemForProcess = memForProcess  * 100 / totalMem

        // The returned summary is built on every call; only the logging is throttled.
        if (requestTime - lastRequestTime >= 8000) { // print at most once every 8 seconds
            AnuLogUtil.d("--- device-memory-info --- $memLog")
            AnuLogUtil.d("--- app(${pidArray[0]})-memory-info --- $dataLog")
            lastRequestTime = requestTime
        }

        return  "Mem-Used:" + Formatter.formatFileSize(context, memForProcess) + "(" + usedMemForProcess + "%)"
    }

    private val printOnceMap: HashMap<String, Boolean> by lazy { hashMapOf<String, Boolean>() }

    fun printOnce(from : String, text : String) {
        val value = printOnceMap[from]
        // Each key logs on its first call only, because the map marks it true afterwards.
        if (value == null || value == false) {
            AnuLogUtil.d(from, text)
            printOnceMap[from] = true
        }
    }
}
