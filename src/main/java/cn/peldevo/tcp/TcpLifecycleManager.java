package cn.peldevo.tcp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.peldevo.FlySDK;
import cn.peldevo.commons.AppIdentity;
import cn.peldevo.commons.Preferences;
import cn.peldevo.commons.ReceiverRegistry;
import cn.peldevo.commons.ThreadPools;
import cn.peldevo.mcl.BusinessCallBack;
import cn.peldevo.mcl.TcpStatus;
import cn.peldevo.tcp.client.TcpClient;
import cn.peldevo.tcp.lifecycle.KeepAlive;
import cn.peldevo.tcp.lifecycle.LifecycleExecutors;
import cn.peldevo.tcp.log.TcpLog;
import cn.peldevo.tools.utils.ActivityTracker;
import cn.peldevo.tools.utils.DH;
import cn.peldevo.tools.utils.SafeRunnable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * lifecycle（heartbeat/network/activity/register/etc.）
 */
public class TcpLifecycleManager {

    private static volatile TcpLifecycleManager instance;

    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final AtomicBoolean connecting = new AtomicBoolean(false);
    private final AtomicBoolean trackerRegistered = new AtomicBoolean(false);
    private final AtomicBoolean userClosed = new AtomicBoolean(false);
    private final Object lock = new Object();
    private ScheduledFuture<?> scheduledTask;
    private int priority;
    private long pendingDelay;
    private int taskToken;
    private int lastNetworkState = -1;

    private TcpLifecycleManager() {
        ReceiverRegistry.register(createNetworkReceiver(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * get singleton instance
     */
    public static TcpLifecycleManager getInstance() {
        if (instance == null) {
            synchronized (TcpLifecycleManager.class) {
                if (instance == null) {
                    instance = new TcpLifecycleManager();
                }
            }
        }
        return instance;
    }

    private BroadcastReceiver createNetworkReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                try {
                    ThreadPools.WORKER.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                                    DH.requester(context).checkNetworkAvailableForce(true).request(new DH.DHResponder() {
                                        @Override
                                        public void onResponse(DH.DHResponse dhResponse) {
                                            TcpLifecycleManager.this.onNetworkChanged(dhResponse.checkNetworkAvailableForce());
                                        }
                                    });
                                }
                            } catch (Throwable t) {
                                TcpLog.getInstance().error(t);
                            }
                        }
                    });
                } catch (Throwable t) {
                    TcpLog.getInstance().error(t);
                }
            }
        };
    }

    private void onNetworkChanged(boolean available) {
        TcpLog.getInstance().debug("TP lifecycle onNetworkChanged. avail: " + available + ", last: " + lastNetworkState);
        if (isUserClosed()) {
            return;
        }
        if (lastNetworkState == -1) {
            // ignore the first callback.
            lastNetworkState++;
            return;
        }

        if (available) {
            if (TcpClient.getInstance().isConnected()) {
                TcpLog.getInstance().debug("TP lifecycle tcp status: true");
                return;
            }
            connectAfter(200L);
        }
    }

    private void onActivityStateChanged(boolean foreground) {
        TcpLog.getInstance().debug("TP lifecycle onActSt chgd, fg: " + foreground);
        if (isUserClosed()) {
            return;
        }
        reconnect();
    }

    /**
     * init tcp service
     */
    public void autoInit() {
        if (userClosed.get()) {
            TcpLog.getInstance().debug("TP lifecycle autoInit ignored by user close");
            TcpClient.getInstance().dispatchStatus(TcpStatus.obtain(26));
            return;
        }
        if (initialized.compareAndSet(false, true)) {
            initConfig(true);
            scheduleRetry(0, 0);
        }
    }

    private void initConfig(boolean preload) {
        registerTracker(FlySDK.getContext());
        String useConfig = TcpConfig.getInstance().getConfig();
        TcpClient.getInstance().configure(AppIdentity.get(), useConfig);
        if (preload) {
            Preferences.getInstance().putBoolean("use_config", false);
        }
    }

    /**
     * 要求重连：
     * 1) tcp连接断开时立刻需要重联
     */
    public void onSessionClosed(boolean reconnect) {
        TcpLog.getInstance().debug("TP lifecycle onSessCls recon: " + reconnect);
        KeepAlive.getInstance().stop();
        if (isUserClosed()) {
            return;
        }
        if (reconnect) {
            reconnect();
        }
    }

    public void onHeartbeat() {
        TcpLog.getInstance().debug("TP lifecycle onHBFld");
        if (isUserClosed()) {
            return;
        }
        reconnect();
    }

    /**
     * 立即连接
     */
    public void reconnect() {
        connectAfter(0L);
    }

    /**
     * 异步连接，结果通过回调返回
     */
    public void connect(final BusinessCallBack<TcpStatus> callback) {
        userClosed.set(false);
        if (TcpClient.getInstance().isConnected()) {
            notifyCallback(callback, TcpStatus.obtain(10));
            return;
        }
        boolean submit = schedule(4, 0L, new SafeRunnable() {
            @Override
            public void safeRun() {
                TcpStatus tcpStatus;
                try {
                    initConfig(!initialized.get());
                    tcpStatus = initTcp(5000, true);
                } catch (Throwable t) {
                    TcpLog.getInstance().error(t);
                    tcpStatus = TcpStatus.obtain(23)
                            .setDetailedMsg("Exception: " + t.getMessage());
                }
                notifyCallback(callback, tcpStatus);
            }
        });
        if (!submit) {
            notifyCallback(callback, TcpStatus.obtain(25)
                    .setDetailedMsg("TCP connect/register task is running"));
        }
    }

    /**
     * 延时连接
     */
    public void connectAfter(long delay) {
        if (isUserClosed()) {
            return;
        }
        schedule(delay == 200L ? 2 : 3, delay, new Runnable() {
            @Override
            public void run() {
                try {
                    TcpLog.getInstance().debug("TP lifecycle reconnect");
                    initTcp(5000, false);
                } catch (Throwable t) {
                    TcpLog.getInstance().error(t);
                }
            }
        });
    }

    private void registerTracker(Context context) {
        if (context == null) {
            return;
        }
        if (!trackerRegistered.getAndSet(true)) {
            ActivityTracker.getInstance(context).addTracker(ActivityTrackerHelper.create(new ActivityTrackerHelper.StateCallback() {
                @Override
                public void onForeground() {
                    onActivityStateChanged(true);
                }

                @Override
                public void onBackground() {
                    onActivityStateChanged(false);
                }
            }));
        }
    }

    private void scheduleRetry(final int count, int delay) {
        TcpLog.getInstance().debug("sched: count: " + count + ", delay: " + delay + "s");
        if (isUserClosed()) {
            TcpClient.getInstance().dispatchStatus(TcpStatus.obtain(26));
            return;
        }
        if (TcpClient.getInstance().isConnected()) {
            TcpClient.getInstance().dispatchStatus(TcpStatus.obtain(10));
            return;
        }
        SafeRunnable task = new SafeRunnable() {

            @Override
            public void safeRun() {
                TcpStatus tcpStatus = initTcp(5000, true);
                if (tcpStatus == null) {
                    tcpStatus = TcpStatus.obtain(24);
                }
                int code = tcpStatus.code;
                switch (code) {
                    case 10:
                    case 26: {
                        TcpClient.getInstance().dispatchStatus(tcpStatus);
                    }
                    break;

                    default: {
                        // 注册失败，未停止重试时30秒后再次尝试
                        if (!TcpClient.getInstance().shouldStopRetry()) {
                            scheduleRetry(count + 1, 30);
                        } else {
                            TcpClient.getInstance().dispatchStatus(TcpStatus.obtain(22));
                        }
                    }
                }
            }

        };
        boolean submit = schedule(1, TimeUnit.SECONDS.toMillis(delay), task);
        if (!submit) {
            TcpClient.getInstance().dispatchStatus(TcpStatus.obtain(25)
                    .setDetailedMsg("TCP connect/register task is running"));
        }
    }

    private boolean schedule(int priority, long delay, final Runnable task) {
        synchronized (lock) {
            if (scheduledTask != null && !scheduledTask.isDone()) {
                if (priority > this.priority
                        || priority == this.priority && delay < pendingDelay) {
                    scheduledTask.cancel(false);
                } else {
                    TcpLog.getInstance().debug("TP lifecycle skip pending conn, priority: " + priority + ", delay: " + delay);
                    return false;
                }
            }

            final int token = ++this.taskToken;
            this.priority = priority;
            pendingDelay = delay;
            scheduledTask = LifecycleExecutors.SCHEDULER.schedule(new Runnable() {
                @Override
                public void run() {
                    if (!completePending(token)) {
                        return;
                    }
                    task.run();
                }
            }, delay, TimeUnit.MILLISECONDS);
            return true;
        }
    }

    private boolean completePending(int token) {
        synchronized (lock) {
            if (token != taskToken) {
                return false;
            }
            scheduledTask = null;
            priority = 0;
            pendingDelay = 0L;
            return true;
        }
    }

    private void cancelPendingTask() {
        synchronized (lock) {
            taskToken++;
            ScheduledFuture<?> task = scheduledTask;
            if (task != null) {
                task.cancel(false);
                scheduledTask = null;
            }
            priority = 0;
            pendingDelay = 0L;
        }
    }

    private boolean isUserClosed() {
        if (userClosed.get()) {
            TcpLog.getInstance().debug("TP lifecycle ignored by user close");
            return true;
        }
        return false;
    }

    public boolean closeByUser() {
        userClosed.set(true);
        boolean connected;
        try {
            cancelPendingTask();
            KeepAlive.getInstance().stop();
            TcpClient.getInstance().close();
            connected = TcpClient.getInstance().isConnected();
        } catch (Throwable t) {
            TcpLog.getInstance().error(t);
            return false;
        }
        return !connected;
    }

    private TcpStatus initTcp(int timeoutMillis, boolean reRegister) {
        if (isUserClosed()) {
            return TcpStatus.obtain(26);
        }
        if (TcpClient.getInstance().isConnected()) {
            return TcpStatus.obtain(10);
        }
        if (connecting.getAndSet(true)) {
            return TcpStatus.obtain(25)
                    .setDetailedMsg("TCP connect/register task is running");
        }
        try {
            boolean isInMainProcess = DH.SyncMtd.isInMainProcess();
            TcpLog.getInstance().debug("init tp, main p: " + isInMainProcess);
            // step 0：判断是否为主进程
            if (isInMainProcess) {
                // step 1：获取token，失败则返回错误信息
                if (reRegister || !TcpClient.getInstance().isAvailable()) {
                    TcpClient.getInstance().prepare();
                }
                if (isUserClosed()) {
                    TcpClient.getInstance().close();
                    return TcpStatus.obtain(26);
                }
                if (!TcpClient.getInstance().hasToken()) {
                    return TcpStatus.obtain(21)
                            .setDetailedMsg(TcpClient.getInstance().getTokenError());
                }
                if (TcpClient.getInstance().isAvailable()) {
                    // step 2：初始化TCP，返回null则标示初始化失败
                    TcpStatus tcpStatus = TcpClient.getInstance().register(timeoutMillis);
                    if (isUserClosed()) {
                        TcpClient.getInstance().close();
                        return TcpStatus.obtain(26);
                    }
                    if (tcpStatus == null || tcpStatus.code != 10) {
                        TcpLog.getInstance().error("tp reg failed");
                        tcpStatus = tcpStatus == null ? TcpStatus.obtain(24) : tcpStatus;
                        return tcpStatus;
                    } else {
                        KeepAlive.getInstance();
                        cancelPendingTask();
                        return tcpStatus;
                    }
                } else {
                    TcpLog.getInstance().error("tp reg avail false");
                    return TcpStatus.obtain(21).setDetailedMsg(TcpClient.getInstance().getAvailError());
                }
            } else {
                TcpLog.getInstance().error("tp reg failed: " + "sub process");
                return TcpStatus.obtain(21).setDetailedMsg("sub process");
            }
        } catch (Throwable t) {
            String detailedMsg = "Exception: " + t.getMessage();
            TcpLog.getInstance().error(t);
            return TcpStatus.obtain(23).setDetailedMsg(detailedMsg);
        } finally {
            connecting.set(false);
        }
    }

    private <T> void notifyCallback(final BusinessCallBack<T> callback, final T result) {
        if (callback == null) {
            return;
        }
        LifecycleExecutors.CALLBACK_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.callback(result);
                } catch (Throwable t) {
                    TcpLog.getInstance().error(t);
                }
            }
        });
    }
}
