/*
 * Sets fake build, RAM and storage values through Robolectric shadows, then launches the launcher
 * activity and swaps in the device overview fragment. It waits until the asynchronously filled
 * rows appear and compares each title-to-value row with the expected text. The fixed screen
 * qualifier makes resolution and diagonal predictable. The test ends by checking that the CPU card
 * opens the cooler.
 */
package com.vellaria.speed.booster.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentDeviceOverviewBinding;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device overview, hosted by the launcher activity whose injector provides it, shows the
 * build, screen, storage and RAM the run sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DeviceInfoTest {

    private static final long GIB = 1L << 30;

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Maps each row's tv_title text to its tv_desc text, keeping screen order. A repeated title
     * keeps only the later value.
     */
    private static Map<String, String> rows(ViewGroup container) {
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            rows.put(((TextView) container.getChildAt(i).findViewById(R.id.tv_title)).getText().toString(),
                    ((TextView) container.getChildAt(i).findViewById(R.id.tv_desc)).getText().toString());
        }
        return rows;
    }

    @Test
    public void overviewShowsTheBuildScreenStorageAndRam() throws InterruptedException {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Acme One");
        ShadowBuild.setBrand("acme");
        ShadowBuild.setVersionRelease("15");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1 GiB available, so used is 3 GiB, which gives the expected "3.00GB /
        // 4.00GB".
        memory.totalMem = 4 * GIB;
        memory.availMem = GIB;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // 64 GiB with 16 GiB free, in blocks of 4096 bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 4 << 20, 4 << 20);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DeviceOverviewFragment.newInstance()).commitNow();
        // findBinding walks up from a view inside the fragment to the root that holds the binding.
        FragmentDeviceOverviewBinding binding = DataBindingUtil.findBinding(home.findViewById(R.id.tv_ram_usage));
        // The screen-size row is the sign that loading is done. The loop gives up after 100
        // rounds, leaving the assertions to fail.
        for (int i = 0; i < 100 && !rows(binding.lyDisplayInfo.lyItems).containsKey(context.getString(R.string.screen_size)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        Map<String, String> device = rows(binding.lyDeviceInfo.lyItems);
        assertEquals("Acme", device.get(context.getString(R.string.manufacturer)));
        assertEquals("Acme One", device.get(context.getString(R.string.model)));
        assertEquals("acme", device.get(context.getString(R.string.info_device_brand)));
        Map<String, String> system = rows(binding.lySystemInfo.lyItems);
        assertEquals("15", system.get(context.getString(R.string.android_version)));
        // "35" is the SDK level this test runs on.
        assertEquals("35", system.get(context.getString(R.string.info_api_level)));
        Map<String, String> display = rows(binding.lyDisplayInfo.lyItems);
        assertEquals("1080 x 1920 Pixels", display.get(context.getString(R.string.resoulution)));
        assertEquals("4.59 inches", display.get(context.getString(R.string.screen_size)));
        Map<String, String> storage = rows(binding.lyStorageInfoItems);
        assertEquals("64.0GB", storage.get(context.getString(R.string.info_internal_storage)));
        assertEquals("48.0GB", storage.get(context.getString(R.string.info_used_storage)));
        assertEquals("16.0GB", storage.get(context.getString(R.string.info_free_storage)));
        assertEquals("3.00GB / 4.00GB", binding.tvRamUsage.getText().toString());

        // The CPU card opens the cooler.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drops the screens the launcher started on its own
        }
        binding.lyCpuInfo.performClick();
        assertEquals(CpuOptizedActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
