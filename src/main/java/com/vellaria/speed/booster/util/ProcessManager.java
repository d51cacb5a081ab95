/*
 * Scans /proc for numbered process folders and builds a Process for each by reading its cmdline
 * and status files through readFile, keeping only app processes. Each Process carries the pid, the
 * real uid and the process name. getPackageName strips a ":suffix" to map a process back to its
 * package. Processes that are unreadable or vanish mid-scan are skipped, so the list is a snapshot
 * that may miss some.
 */
package com.vellaria.speed.booster.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists app processes by reading /proc. Newer Android versions hide other apps' entries there,
 * so the list may hold only this app's own processes.
 */
public class ProcessManager {

    /**
     * Processes whose uid is in the application range (10000-19999) and whose name looks like a
     * package, such as "com.example.app" or "com.example.app:remote".
     */
    public static List<Process> getRunningProcesses() {
        List<Process> processes = new ArrayList<>();
        File[] files = new File("/proc").listFiles();
        if (files == null) {
            return processes;
        }
        for (File file : files) {
            if (!file.isDirectory()) {
                continue;
            }
            int pid;
            try {
                // Only numeric names are pids, so entries such as "self" or "net" are skipped
                // here.
                pid = Integer.parseInt(file.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            // A process can end while it is read; it is then left out.
            try {
                Process process = new Process(pid);
                if (process.uid >= android.os.Process.FIRST_APPLICATION_UID
                        && process.uid <= android.os.Process.LAST_APPLICATION_UID
                        && process.name.contains(".")
                        && !process.name.contains("/")) {
                    processes.add(process);
                }
            } catch (IOException | NumberFormatException e) {
                // not readable, skip
            }
        }
        return processes;
    }

    /**
     * Lines are rejoined with '\n', which is what readUid splits on.
     */
    private static String readFile(String path) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    public static class Process {
        public final int pid;
        public final int uid;
        /**
         * The command line's first word, which for an app process is its process name.
         */
        public final String name;

        Process(int pid) throws IOException {
            this.pid = pid;
            String cmdline = readFile("/proc/" + pid + "/cmdline");
            // cmdline separates arguments with NUL bytes, so the name is the text before the first
            // one; with no NUL, the whole trimmed file is used.
            int end = cmdline.indexOf('\0');
            this.name = (end >= 0 ? cmdline.substring(0, end) : cmdline).trim();
            this.uid = readUid(readFile("/proc/" + pid + "/status"));
        }

        /**
         * The "Uid:" line holds real, effective, saved and filesystem uids; the real one is used.
         */
        private static int readUid(String status) throws IOException {
            for (String line : status.split("\n")) {
                if (line.startsWith("Uid:")) {
                    // For "Uid:\t10123\t10123\t10123\t10123" this gives 10123.
                    return Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                }
            }
            // Thrown as IOException so that getRunningProcesses skips this process like any
            // unreadable one.
            throw new IOException("no Uid line");
        }

        /**
         * The process name up to any ':' suffix, so "com.example.app:remote" gives
         * "com.example.app".
         */
        public String getPackageName() {
            int index = name.indexOf(':');
            // A name without ':' is returned whole.
            return index >= 0 ? name.substring(0, index) : name;
        }
    }
}
