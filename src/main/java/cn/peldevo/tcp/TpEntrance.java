package cn.peldevo.tcp;

import cn.peldevo.FlySDK;
import cn.peldevo.commons.ThreadPools;
import cn.peldevo.tcp.log.TcpLog;
import cn.peldevo.tools.utils.DH;
import cn.peldevo.tools.utils.SafeRunnable;

/**
 * 入口类
 */
public class TpEntrance {

    /**
     * 初始化方法
     */
    public static void init() {
        ThreadPools.WORKER.execute(new SafeRunnable() {
            @Override
            public void safeRun() throws Throwable {
                boolean isInMainProcess = DH.SyncMtd.isInMainProcess();
                TcpLog.getInstance().debug("TpEntrance init, main p: " + isInMainProcess);
                if (!isInMainProcess) {
                    return;
                }
                boolean forb = FlySDK.isForb();
                if (!forb) {
                    TcpConfig.getInstance().init();
                    TcpLifecycleManager.getInstance().autoInit();
                }
            }
        });
    }

}
