/*
 * Holds mutable data about one running app. The uid and package name come from the constructor,
 * pids and process names build up through addProcess, and the name, ApplicationInfo and memory
 * size are set afterwards. Equality and hashing use only the package name. Entries for the same
 * package with different uids are therefore equal, and so is a subclass instance.
 */
package com.vellaria.speed.booster.info;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import java.util.ArrayList;
import java.util.List;

public class RunningAppEntity implements PackageNamed {

    private int uid;
    private String packageName;
    private String appName;
    /**
     * pids and processes are parallel lists: the name at index i belongs to the pid at index i,
     * and addProcess keeps them aligned by appending to both.
     */
    private List<Integer> pids = new ArrayList<>();
    private List<String> processes = new ArrayList<>();


    @Nullable
    private ApplicationInfo applicationInfo;

    private long memorySize;

    public RunningAppEntity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public void addProcess(int pid, String processName) {
        // A pid that is already recorded is ignored along with its name, so repeated calls for pid
        // 1234 leave one entry. contains boxes the int and compares by value.
        if (pids.contains(pid)) {
            return;
        }

        pids.add(pid);
        processes.add(processName);
    }

    public String getAppName() {
        return appName;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public long getMemorySize() {
        return memorySize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof RunningAppEntity) {
            RunningAppEntity other = (RunningAppEntity) obj;
            // ObjectsCompat.equals tolerates a null package name, but hashCode does not, so
            // packageName must be non-null.
            return ObjectsCompat.equals(other.packageName, packageName);
        }

        return false;
    }

    /**
     * Returns the live list, so changes made through it alter this entity and any copy that shares
     * the list.
     */
    public List<Integer> getPids() {
        return pids;
    }

    public List<String> getProcessList() {
        return processes;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    public boolean isSystemApp() {
        if (applicationInfo == null) {
            return false;
        }
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    @Override
    public String toString() {
        return "RunningAppEntity{" +
                "uid=" + uid +
                ", packageName='" + packageName + '\'' +
                ", pids=" + pids +
                ", processList=" + processes +
                ", memorySize=" + memorySize +
                ", appName='" + appName + '\'' +
                ", applicationInfo=" + applicationInfo +
                '}';
    }

    /**
     * The copy shares the pid and process lists with the source rather than duplicating them, so a
     * process added through either object shows up in both.
     */
    public RunningAppEntity(RunningAppEntity entity) {
        this.uid = entity.uid;
        this.packageName = entity.packageName;
        this.appName = entity.appName;
        this.applicationInfo = entity.applicationInfo;
        this.processes = entity.processes;
        this.pids = entity.pids;
        this.memorySize = entity.memorySize;
    }
}
