/*
 * Builds a snapshot of each core's clock when the use case runs. It counts the cpuN folders, then
 * for each index from 0 to count-1 reads three cpufreq files and packs the MHz values into a
 * CpuCoreInfoModel. The reading happens inside fromCallable, so file access runs on the thread
 * that UseCase.execute schedules it on, and each execute produces one fresh list.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.CpuCoreInfoModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads each core's current, minimum and maximum clock from the kernel's cpufreq files under
 * /sys/devices/system/cpu, one list per run.
 */
public class CpuCoreUseCase extends UseCase<List<CpuCoreInfoModel>, Void> {

    private static final String CPU_DIR = "/sys/devices/system/cpu";

    @Inject
    CpuCoreUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * The number of cpuN folders the kernel lists, or the processors the VM sees when the folder
     * can't be read.
     */
    public static int getCoreCount() {
        // The regex drops entries such as cpufreq, cpuidle and online, which share the folder but
        // are not cores; cpu0 through cpu7 give a count of 8.
        File[] cores = new File(CPU_DIR).listFiles(file -> file.getName().matches("cpu[0-9]+"));
        if (cores == null || cores.length == 0) {
            return Runtime.getRuntime().availableProcessors();
        }
        return cores.length;
    }

    /**
     * A file that can't be read (an offline core, a kernel without cpufreq) gives 0.
     */
    private static long readFrequency(int core, String name) {
        // For core 2 and scaling_cur_freq, the path is
        // /sys/devices/system/cpu/cpu2/cpufreq/scaling_cur_freq. A value of 1804800 becomes 1804,
        // because the division truncates.
        File file = new File(CPU_DIR + "/cpu" + core + "/cpufreq/" + name);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            // The files hold kHz; the screens show MHz.
            return line == null ? 0L : Long.parseLong(line.trim()) / 1000;
        } catch (Exception e) {
            // Covers a missing file, a permission error and content that parseLong rejects, all
            // alike.
            return 0L;
        }
    }

    @Override
    Observable<List<CpuCoreInfoModel>> buildObservable(Void params) {
        return Observable.fromCallable(() -> {
            List<CpuCoreInfoModel> cores = new ArrayList<>();
            int count = getCoreCount();
            for (int i = 0; i < count; i++) {
                cores.add(new CpuCoreInfoModel(i, readFrequency(i, "scaling_cur_freq"),
                        readFrequency(i, "cpuinfo_min_freq"), readFrequency(i, "cpuinfo_max_freq")));
            }
            return cores;
        });
    }
}
