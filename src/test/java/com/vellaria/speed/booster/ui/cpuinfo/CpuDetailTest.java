/*
 * Compares the CPU detail screen with values the test reads from the host machine's
 * /sys/devices/system/cpu. It counts the cpuN folders, falling back to availableProcessors when
 * the folder is absent or empty, and takes the lowest minimum and highest maximum cpufreq across
 * the cores. readMhz and clock reproduce the conversion and format the assertions expect, so the
 * test holds on any machine, including one without cpufreq files, where every reading is 0.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentCpuDetailBinding;

import com.vellaria.speed.booster.model.CpuCoreInfoModel;
import com.vellaria.speed.booster.ui.HomeCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.time.Duration;

/**
 * The CPU detail screen, opened by the home CPU card's Details, shows the cores and the clock
 * range of the machine the test runs on: the cpuN folders and, where the kernel has them, the
 * cpufreq files (MHz, 0 where there are none).
 */
@RunWith(RobolectricTestRunner.class)
public class CpuDetailTest {

    private static final String CPU_DIR = "/sys/devices/system/cpu";

    /**
     * The files hold kHz, so 2,400,000 becomes 2400 MHz; a missing file, an empty file or a
     * non-number all give 0.
     */
    private static long readMhz(int core, String name) {
        try (BufferedReader reader = new BufferedReader(new FileReader(CPU_DIR + "/cpu" + core + "/cpufreq/" + name))) {
            return Long.parseLong(reader.readLine().trim()) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    private static String clock(long mhz) {
        // Above 1000 MHz it prints GHz with two decimals (2400 gives "2.40GHz"); 1000 and below
        // print MHz, so a missing reading shows "0MHz".
        return mhz > 1000 ? String.format("%.02fGHz", mhz / 1000f) : mhz + "MHz";
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheCoresAndClocksTheMachineReports() throws InterruptedException {
        // The name pattern keeps cpu0, cpu12 and the like, and drops siblings such as cpufreq and
        // cpuidle.
        File[] folders = new File(CPU_DIR).listFiles(file -> file.getName().matches("cpu[0-9]+"));
        int cores = folders == null || folders.length == 0 ? Runtime.getRuntime().availableProcessors() : folders.length;
        // Starts from core 0 and widens the range core by core; one core without files pulls the
        // minimum to 0.
        long min = readMhz(0, "cpuinfo_min_freq");
        long max = readMhz(0, "cpuinfo_max_freq");
        for (int i = 1; i < cores; i++) {
            min = Math.min(min, readMhz(i, "cpuinfo_min_freq"));
            max = Math.max(max, readMhz(i, "cpuinfo_max_freq"));
        }

        CpuDetailActivity screen = Robolectric.buildActivity(CpuDetailActivity.class,
                HomeCard.tap(R.id.btn_cpu_detail, CpuDetailActivity.class)).setup().get();
        TextView range = screen.findViewById(R.id.tv_clock_range);
        // Polls for up to 100 rounds until the range text is filled in.
        for (int i = 0; i < 100 && range.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(String.valueOf(cores), text(screen.findViewById(R.id.tv_cores)));
        assertEquals(clock(min) + " - " + clock(max), text(range));
        // findBinding walks up from the range view to the fragment's binding.
        FragmentCpuDetailBinding binding = DataBindingUtil.findBinding(range);
        ViewGroup cells = binding.cpusContainer;
        ViewGroup charts = binding.chartsContainer;
        assertEquals(cores, cells.getChildCount());
        // Each chart holds two cores, so 3 cores give (3 + 1) / 2 = 2 charts.
        assertEquals((cores + 1) / 2, charts.getChildCount());
        for (int i = 0; i < cores; i++) {
            assertEquals("CPU" + i, text(cells.getChildAt(i).findViewById(R.id.tv_cpu_index)));
            String maxText = new CpuCoreInfoModel(i, 0, 0, readMhz(i, "cpuinfo_max_freq")).getMaxFrequencyText();
            // Core i sits in chart i / 2, in tv_max0 when i is even and tv_max1 when it is odd;
            // core 5 goes to chart 2, tv_max1.
            assertEquals(maxText, text(charts.getChildAt(i / 2).findViewById(i % 2 == 0 ? R.id.tv_max0 : R.id.tv_max1)));
        }

        // The info button opens the tips page.
        screen.findViewById(R.id.btn_info).performClick();
        Intent tips = shadowOf(screen).getNextStartedActivity();
        assertEquals(CpuTipsActivity.class.getName(), tips.getComponent().getClassName());
        // Building the tips activity checks only that it sets up without throwing.
        Robolectric.buildActivity(CpuTipsActivity.class, tips).setup();
    }
}
