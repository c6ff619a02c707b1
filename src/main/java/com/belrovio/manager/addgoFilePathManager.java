package com.belrovio.manager;

import android.os.Environment;

import com.belrovio.addgoBaseApplication;

import java.io.File;

/**
 * describe: 存储设备文件目录的管理类
 */
public class addgoFilePathManager {
    /**
     * APP主要文件目录
     */
    public String appRootDir = "";

    /**
     * downWgt文件目录
     */
    public String downWgtDir = "";

    /**
     * APK文件目录
     */
    public String apkDir = "";
    
    /**
     * Video文件目录
     */
    public String videoDir = "";

    /**
     * H5文件目录
     */
    public String h5Dir = "";

    /**
     * IMG文件目录
     */
    public String imgDir = "";

    /**
     * LOG文件目录
     */
    public String logDir = "";

    public static class InstanceFactory {
        public static addgoFilePathManager instance = new addgoFilePathManager();

        public static addgoFilePathManager getInstance() {
            return instance;
        }
    }

    public static addgoFilePathManager getInstance() {
        return InstanceFactory.getInstance();
    }

    public addgoFilePathManager() {
    }

    public String getAppRootDir() {
        return appRootDir;
    }

    public String getDownWgtDir() {
        return downWgtDir;
    }

    public String getApkDir() {
        return apkDir;
    }
    
    public String getVideoDir() {
        return videoDir;
    }

    public String getH5Dir() {
        return h5Dir;
    }

    public String getImgDir() {
        return imgDir;
    }

    public String getLogDir() {
        return logDir;
    }

    public String getExternalMediaDir(){
        return addgoBaseApplication.getInstance().getExternalMediaDirs()[0].getAbsolutePath();
    }
    /**
     * 获取程序相关的各种文件存储目录
     */
    public void createDirectories() {
        File fileDir = addgoBaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (fileDir != null) {
            appRootDir = fileDir.getAbsolutePath() + "/app";
        } else {
            appRootDir = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/app";
        }
        downWgtDir = appRootDir + "/downWgt";/*app/downWgt*/
        apkDir = appRootDir + "/apk";/*app/apk*/
        videoDir = appRootDir + "/video";/*app/video*/
        h5Dir = appRootDir + "/h5";/*app/h5*/
        imgDir = appRootDir + "/img";/*app/img*/
        logDir = appRootDir + "/log";/*app/log*/

        File appDirFile = new File(appRootDir);
        if (!appDirFile.exists()) {
            appDirFile.mkdir();
        }
        File apkDirFile = new File(apkDir);
        if (!apkDirFile.exists()) {
            apkDirFile.mkdir();
        }
        File downWgtDirFile = new File(downWgtDir);
        if (!downWgtDirFile.exists()) {
            downWgtDirFile.mkdir();
        }
        File videoDirFile = new File(videoDir);
        if (!videoDirFile.exists()) {
            videoDirFile.mkdir();
        }
        File h5DirFile = new File(h5Dir);
        if (!h5DirFile.exists()) {
            h5DirFile.mkdir();
        }
        File imgDirFile = new File(imgDir);
        if (!imgDirFile.exists()) {
            imgDirFile.mkdir();
        }
        File logDirFile = new File(logDir);
        if (!logDirFile.exists()) {
            logDirFile.mkdir();
        }
    }
}
