/*
 * Measures per-process CPU usage by reading /proc/<pid>/stat and comparing successive readings.
 * sample() reads each pid's stat line, and parseProcStat() copies selected fields into the shared
 * cpuBuffer. updateStats() then keeps a Stats entry per pid with the latest absolute values and
 * the deltas from the reading before. getProcessCpuUsage() turns those deltas into a percentage,
 * so it returns 0 until a pid has been sampled twice with its CPU time changing in between.
 * cpuBuffer also serves as the lock guarding statsByPid.
 */
package us.zoom.video_sdk;

import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import us.zoom.core.helper.ZMLog;

public class ProcessCpuTracker {

    private static final String TAG = "ProcessCpuTracker";
    /**
     * These are slots in cpuBuffer, not positions in the stat line; parseProcStat maps the stat
     * fields into them.
     */
    static final int MINFLT_INDEX = 0;
    static final int MAJFLT_INDEX = 1;
    static final int UTIME_INDEX = 2;
    static final int STIME_INDEX = 3;
    static final int VSIZE_INDEX = 4;
    private final String statPathFormat = "/proc/%d/stat";
    /**
     * Keyed by pid; entries are only added or replaced, never removed, and are touched only while
     * the cpuBuffer lock is held.
     */
    private final HashMap<Integer, Stats> statsByPid = new HashMap<>();
    @Nullable
    private static ProcessCpuTracker sInstance;

    private boolean initialized = true;
    /**
     * Milliseconds per clock tick, used to convert utime and stime from ticks to ms.
     */
    private final long msPerTick;

    /**
     * Scratch storage for one parsed stat line, reused for every pid, which is why reads are
     * serialized on it.
     */
    private final long[] cpuBuffer = new long[5];

    /**
     * Per-pid sample state. The base* fields hold the absolute values from the latest reading in
     * which CPU time changed, and the rel* fields hold the differences from the reading before it;
     * times are in milliseconds.
     */
    public static class Stats {
        public final int pid;
        public boolean interesting;
        public long vsize;
        public long baseUptime;
        public long baseUtime;
        public long baseStime;
        public long baseMinFaults;
        public long baseMajFaults;
        public long relUptime;
        public int relUtime;
        public int relStime;
        public int relMinFaults;
        public int relMajFaults;

        public Stats(int _pid) {
            pid = _pid;
        }

        /**
         * Right after the first sample relUptime is still 0, so this stays false until a later
         * sample sees CPU time change.
         */
        public boolean isValid() {
            // 基准系统态时间不为0，相对运行时间不为0，且相对用户态时间与基准用户态时间不相等
            return baseStime != 0 && relUptime != 0 && relUtime != baseUtime;
        }

        @Override
        @NonNull
        public String toString() {
            final StringBuilder sb = new StringBuilder("Stats{");
            sb.append("pid=").append(pid);
            sb.append(", vsize=").append(vsize);
            sb.append(", base_uptime=").append(baseUptime);
            sb.append(", rel_uptime=").append(relUptime);
            sb.append(", base_utime=").append(baseUtime);
            sb.append(", base_stime=").append(baseStime);
            sb.append(", rel_utime=").append(relUtime);
            sb.append(", rel_stime=").append(relStime);
            sb.append(", base_minfaults=").append(baseMinFaults);
            sb.append(", base_majfaults=").append(baseMajFaults);
            sb.append(", rel_minfaults=").append(relMinFaults);
            sb.append(", rel_majfaults=").append(relMajFaults);
            sb.append(", interesting=").append(interesting);
            sb.append('}');
            return sb.toString();
        }
    }

    private ProcessCpuTracker() {
        // Integer division of 1000 by ticks per second; at 100 ticks per second each tick is 10
        // ms.
        msPerTick = 1000 / Os.sysconf(OsConstants._SC_CLK_TCK);
        initialized = true;
        // Must run after msPerTick is set, because updateStats multiplies by it; it records the
        // baseline that a later sampleSelf() compares against.
        sampleSelf();
    }

    @NonNull
    public static synchronized ProcessCpuTracker getInstance() {
        if (sInstance == null) {
            sInstance = new ProcessCpuTracker();
        }
        return sInstance;
    }


    public void sampleSelf() {
        sample(new int[] {android.os.Process.myPid()});
    }


    private void readProcFile(int pid) {
        ZMLog.d(TAG, "readProcessProcFile pid=%d", pid);
        // Held across reading, parsing and updating, so another thread cannot overwrite cpuBuffer
        // before updateStats consumes it.
        synchronized (cpuBuffer) {
        // A missing stat file, such as one for an exited pid, or an empty one whose readLine
        // returns null, ends in the catch below, which only logs and leaves that pid's stats as
        // they were.
        try (
            // 根据pid构造stat文件路径
            FileInputStream fileInputStream = new FileInputStream(
                String.format(statPathFormat, pid));

            // 创建输入流阅读器
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);

            // 创建缓冲区阅读器
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {

            // 读取文件的第一行数据，并按空格分割成字符串数组
            String[] split = bufferedReader.readLine().split(" ");

            // 缓存数组cpuBuffer
            long[] cpuBuffer = ProcessCpuTracker.this.cpuBuffer;

            // 调用parseProcStat方法解析该行数据，如果解析失败，直接返回
            if (!parseProcStat(split, cpuBuffer)) {
                // On a short or unparseable line the existing Stats entry is left unchanged.
                return;
            }

            // 调用updateStats方法更新相关统计信息
            updateStats(cpuBuffer, pid);
        } catch (Exception e) {
            // 处理异常，记录错误
            ZMLog.e(TAG, e, "");
        }
        }
    }

    /**
     * sample
     * @param pids the array of process pid
     */
    public void sample(@NonNull int[] pids) {
        for (int pid : pids) {
            readProcFile(pid);
        }
    }

    /**
     * get cpu usage of the process specified by pid
     *
     * @param pid the process pid
     * @return the percentage of cpu usage , if the specified process is not a valid running process,
     * return 0.
     */
    public float getProcessCpuUsage(int pid) {
        // 定义变量usage作为返回值
        float usage;
        // 以cpuBuffer为锁访问statsByPid
        synchronized (cpuBuffer) {
            // 从statsByPid中获取对应PID的Stats对象
            Stats stats = statsByPid.get(pid);
            // 如果stats为空 或stats不可用
            if (stats == null || !stats.isValid()) {
                // 记录错误信息
                ZMLog.e(TAG, "st == null || !st.isVaild()");
                // 返回0
                return 0;
            }
            // Example: relUtime 30 ms plus relStime 20 ms over a relUptime of 1000 ms gives 50 /
            // 1000 * 100 = 5.0 percent. An interval without CPU activity yields 0, because
            // updateStats zeroed the CPU deltas.
            long usedTime = (stats.relUtime + stats.relStime);
            long elapsedTime = stats.relUptime;
            // 计算使用率
            usage = usedTime * 1.0f / elapsedTime * 100;
            // 记录错误信息
            ZMLog.e(TAG, "getProcessCpuUsage usedTime=%d, elapsedTime=%d usage=%.2f", usedTime,
                elapsedTime, usage);
            // 返回计算结果
        }
        return usage;
    }


    /**
     * update cpu stats of process
     * @param procStats the values parsed from the stat file
     * @param pid the process pid
     */
    private void updateStats(long[] procStats, int pid) {
        // 根据procPid获取对应的Stats对象
        Stats stats = statsByPid.get(pid);
        // 如果stats为空
        if (stats == null) {
            // 创建一个新的Stats对象，并使用procPid初始化
            stats = new Stats(pid);
            // 获取当前的系统时间
            stats.baseUptime = SystemClock.uptimeMillis();

            // The first reading for a pid only records baselines; the rel* fields stay 0, so no
            // usage is available until the next sample.
            stats.baseMinFaults = procStats[MINFLT_INDEX];
            stats.baseMajFaults = procStats[MAJFLT_INDEX];
            stats.baseUtime = msPerTick * procStats[UTIME_INDEX];
            stats.baseStime = msPerTick * procStats[STIME_INDEX];

        } else {
            // 获取当前的系统时间
            long uptime = SystemClock.uptimeMillis();
            long minFaults = procStats[MINFLT_INDEX];
            long majFaults = procStats[MAJFLT_INDEX];

            long baseUtime = msPerTick * procStats[UTIME_INDEX];
            long baseStime = msPerTick * procStats[STIME_INDEX];
            // CPU时间没有变化时清零相对值，否则进行数据更新
            if (baseUtime == stats.baseUtime && baseStime == stats.baseStime) {
                // When CPU time is unchanged, the deltas are cleared but baseUptime is kept, so
                // the next active interval is measured from the last change. For example, readings
                // at 1000, 2000 and 3000 ms with utime 500, 500 and 600 ms give relUptime 2000 and
                // relUtime 100.
                stats.relUtime = 0;
                stats.relStime = 0;
                stats.relMinFaults = 0;
                stats.relMajFaults = 0;
            } else {
                // Each delta is taken against the old base before that base is replaced with the
                // new reading.
                stats.relUptime = uptime - stats.baseUptime;
                stats.baseUptime = uptime;
                stats.relUtime = (int) (baseUtime - stats.baseUtime);
                stats.relStime = (int) (baseStime - stats.baseStime);
                stats.baseUtime = baseUtime;
                stats.baseStime = baseStime;
                stats.relMinFaults = (int) (minFaults - stats.baseMinFaults);
                stats.relMajFaults = (int) (majFaults - stats.baseMajFaults);
                stats.baseMinFaults = minFaults;
                stats.baseMajFaults = majFaults;
            }
        }
        ZMLog.i(TAG, stats.toString());

        // 更新statsByPid中的数据
        statsByPid.put(pid, stats);
    }

    private boolean parseProcStat(@NonNull String[] parts, @NonNull long[] processCpuBuffer) {
        // The line needs at least 23 space-separated fields because vsize comes from index 22, and
        // the output buffer must hold all five slots.
        if (parts.length >= 23 && processCpuBuffer.length >= cpuBuffer.length) {
            try {
                // 进程的次缺页次数。该进程不需要从硬盘拷数据而发生的缺页（软缺页）的次数
                processCpuBuffer[MINFLT_INDEX] = Long.parseLong(parts[9]);
                // 进程的主缺页次数。该进程从硬盘拷贝数据而发生的缺页（硬缺页）的次数
                processCpuBuffer[MAJFLT_INDEX] = Long.parseLong(parts[11]);
                // User time：进程在用户态运行的时间，以 Jiffies 为单位。
                processCpuBuffer[UTIME_INDEX] = Long.parseLong(parts[13]);
                // System time：进程在内核态运行的时间，以 Jiffies 为单位。
                processCpuBuffer[STIME_INDEX] = Long.parseLong(parts[14]);
                // the virtual memory size of the process
                processCpuBuffer[VSIZE_INDEX] = Long.parseLong(parts[22]);
                return true;
            } catch (Exception e) {
                ZMLog.e(TAG, e, "parseProcessCpu");
            }
        }
        // Returns false when the line is too short or a field fails to parse; slots written before
        // the failing field keep their new values.
        return false;
    }

}
