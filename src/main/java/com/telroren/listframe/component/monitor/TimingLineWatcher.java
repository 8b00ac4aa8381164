/*
 * Times how long each view type spends creating or binding a holder. The entry callbacks record
 * the current wall-clock time per view type, and the matching exit callback subtracts it and logs
 * an error when the elapsed time passes the limit. Create and bind share one map, so any entry
 * call overwrites the pending time for that type.
 */
package com.telroren.listframe.component.monitor;

import android.util.Log;
import android.util.SparseLongArray;

/**
 * 默认实现类，检查方法耗时运行情况
 */
public class TimingLineWatcher implements LineWatcher {
    private static final String TAG = "ListLineWatcher";
    //创建/绑定耗时上限
    private static final long CREATE_WARN_MS = 16;
    private static final long BIND_WARN_MS = 4;
    //(onCreateViewHolder,onBindViewHolder)内部方法耗时监测map，key=realViewType，value=当前or最近一次入方法时间
    private SparseLongArray entryTimes = new SparseLongArray();

    @Override
    public void onCreateViewHolderEntry(int realViewType) {
        entryTimes.put(realViewType, System.currentTimeMillis());
        String.format("⇢ onCreateViewHolderEntry,view type:%s", realViewType);
    }

    @Override
    public void onBindViewHolderEntry(int realViewType) {
        entryTimes.put(realViewType, System.currentTimeMillis());
        String.format("⇢ onBindViewHolderEntry,view type:%s", realViewType);
    }

    @Override
    public void onCreateViewHolderExit(int realViewType, String ownerComponent) {
        // SparseLongArray returns 0 for a missing key, so an exit with no prior entry fails
        // entryTime > 0 and logs nothing; poorTime >= 0 drops results when the clock moved
        // backwards.
        final long entryTime = entryTimes.get(realViewType);
        final long poorTime = System.currentTimeMillis() - entryTime;
        if (entryTime > 0 && poorTime >= 0) {
            // Example: entry at 1000 ms and exit at 1020 ms gives 20, above 16, so it logs; an
            // exit at 1010 gives 10 and does not.
            if (poorTime > CREATE_WARN_MS) {
                Log.e(TAG, String.format("⇠ onCreateViewHolderExit cost [%sms],view type:%s,class name:%s", poorTime, realViewType, ownerComponent));
            } else {
                String.format("⇠ onCreateViewHolderExit cost [%sms],view type:%s,class name:%s", poorTime, realViewType, ownerComponent);
            }
        }
    }

    @Override
    public void onBindViewHolderExit(int realViewType, String ownerComponent) {
        final long entryTime = entryTimes.get(realViewType);
        final long poorTime = System.currentTimeMillis() - entryTime;
        if (entryTime > 0 && poorTime >= 0) {
            // With the 4 ms bind limit, the 10 ms span from the create example does log here.
            if (poorTime > BIND_WARN_MS) {
                Log.e(TAG, String.format("⇠ onBindViewHolderExit cost [%sms],view type:%s,class name:%s", poorTime, realViewType, ownerComponent));
            } else {
                String.format("⇠ onBindViewHolderExit cost [%sms],view type:%s,class name:%s", poorTime, realViewType, ownerComponent);
            }
        }
    }
}
