/*
 * Installs itself as the process-wide handler for uncaught exceptions. When a crash arrives, it
 * gathers the app version and the android.os.Build fields into a map and builds a text report that
 * includes the stack traces. init must run first: it stores the Context that collectDeviceInfo
 * needs and keeps the handler that was in place before. For any non-null throwable the handler
 * waits three seconds and then ends the process; the earlier handler is consulted only when
 * handleException returns false.
 */
package com.melterex.largefactory.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用闪退异常处理
 */

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * Handler that was installed before init, kept so a crash that handleException declines can
     * still be passed on.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static CrashReporter INSTATCE;
    private Context context;

    /**
     * Filled by collectDeviceInfo with versionName, versionCode and one entry per Build field; a
     * repeated key overwrites its earlier value instead of adding a second entry.
     */
    private Map<String, String> deviceInfo = new HashMap<String, String>();

    private CrashReporter() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CrashReporter getInstance() {
        if (INSTATCE == null) {
            INSTATCE = new CrashReporter();
        }
        return INSTATCE;
    }

    /**
     * 只需要调用着行代码：
     * CrashReporter.getInstance().init(Context)
     */
    public void init(Context context) {
        this.context = context;
        // Read before setDefaultUncaughtExceptionHandler replaces it, so the previous handler is
        // not lost.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so the earlier handler runs
        // only in that case and only if one existed; every other crash goes to the else branch.
        if (!handleException(ex) && this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // Three-second pause before the process is ended; an interrupt only cuts the wait
                // short, and the kill still follows.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
            }
            // killProcess stops this app's own process by its pid; System.exit(1) follows as a
            // second way to stop with a non-zero status.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * A null throwable returns false so uncaughtException can fall back to the previous handler;
     * any other throwable refreshes deviceInfo, builds the report and returns true.
     */
    private boolean handleException(Throwable throwable) {
        if (throwable == null) {
            return false;
        } else {
            this.collectDeviceInfo(context);
            buildCrashReport(throwable);

            return true;
        }
    }

    /**
     * 创建崩溃日志的内容
     */
    private String buildCrashReport(Throwable throwable) {
        // The report is the start marker, one key=value line per deviceInfo entry, the stack
        // traces, then the end marker; the start marker has no newline, so the first entry follows
        // on the same line.
        StringBuffer sb = new StringBuffer();
        sb.append("--------start----");
        for (Map.Entry<String, String> d : this.deviceInfo.entrySet()) {
            sb.append(d.getKey() + "=" + d.getValue() + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        // Walks getCause until it reaches null, appending each cause's own trace after the
        // top-level trace.
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        // Closing flushes the PrintWriter into the StringWriter before its text is read.
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        sb.append("--------end----");
        String crashFilePath = null;
        return crashFilePath;
    }

    /**
     * 收集设备参数信息
     */
    private void collectDeviceInfo(Context context) {
        // Version data comes from the app's own package. If the lookup throws
        // NameNotFoundException, the two version keys are not added and collection goes on with
        // the Build fields.
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null versionName is stored as the text "null", so this entry never holds a
                // null value.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                this.deviceInfo.put("versionName", versionName);
                this.deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reads every declared field of Build, including non-public ones through setAccessible,
        // and stores its toString under the field name. Static fields are read with a null
        // receiver. A field whose read or toString throws, such as one holding null, is skipped by
        // the empty catch.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                this.deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
    }

}
