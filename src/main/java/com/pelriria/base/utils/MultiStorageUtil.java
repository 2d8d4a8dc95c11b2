package com.pelriria.base.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 多级目录获取.
 */
public class MultiStorageUtil {

  /**
   * App在存储储存cache中的文件夹
   */
  private static final String THIS_APP_CACHE_DIR_NAME = "cache";

  /**
   * App在存储储存中的文件夹名.
   */
  public static final String THIS_APP_DIR_NAME = "shuzi";


  /**
   * App在存储储存cache中的log文件夹
   */
  private static final String THIS_APP_LOG_DIR_NAME = "log";

  /**
   * App在存储储存cache中的pic文件夹
   */
  private static final String THIS_APP_PIC_DIR_NAME = "pic";

  //SD卡

  /**
   * 获取SD卡根文件夹, 如 /storage/emulated/0"
   *
   * @return String
   */
  public static String getSdCardDir() {
    // The shared external storage root, not an app-specific directory.
    return Environment.getExternalStorageDirectory().getPath();
  }

  /**
   * 获取SD卡根文件夹, 如 /storage/emulated/0"
   *
   * @return File
   */
  public static File getSdCardFile() {
    return Environment.getExternalStorageDirectory();
  }


  //App External Storage

  /**
   * 获取外部存储下对应应用的根文件夹, 如 /storage/emulated/0/shuzi/
   *
   * @return String
   */
  public static String getExtStorageDir() {
    return Environment.getExternalStorageDirectory().getPath() + File.separator + THIS_APP_DIR_NAME + File.separator;
  }

  /**
   * 获取外部存储下对应应用的根文件夹, 如 /storage/emulated/0/shuzi/
   *
   * @return File
   */
  public static File getExtStorageFile() {
    // mkdir creates only the last level, so the parent must exist; a failure is silently ignored
    // and the File is still returned.
    File file = new File(getExtStorageDir());
    try {
      if (!file.exists()) {
        file.mkdir();
      }
    } catch (Exception ignored) {
    }
    return file;
  }


  /**
   * 获取外部存储下对应应用的cache文件夹, 如 /storage/emulated/0/shuzi/cache/
   *
   * @return String
   */
  public static String getExtStorageCacheDir() {
    return getExtStorageDir() + THIS_APP_CACHE_DIR_NAME + File.separator;
  }

  /**
   * 获取外部存储下对应应用的log文件夹, 如 /storage/emulated/0/shuzi/log/
   *
   * @return String
   */
  public static String getExtStorageLogDir() {
    return getExtStorageDir() + THIS_APP_LOG_DIR_NAME + File.separator;
  }

  /**
   * 获取外部存储下对应应用的图片缓存文件夹, 如 /storage/emulated/0/shuzi/pic/
   *
   * @return String
   */
  public static String getExtStoragePicDir() {
    return getExtStorageDir() + THIS_APP_PIC_DIR_NAME + File.separator;
  }

  /**
   * 获取外部存储下对应应用的文件夹, 如 /storage/emulated/0/shuzi/rating/
   *
   * @param dirName dirName
   * @return String
   */
  public static String getExtStorageSubDir(String dirName) {
    // Separators are not trimmed here, unlike MultiInternalStorageUtil: "rating/" gives
    // .../shuzi/rating//.
    if (TextUtils.isEmpty(dirName)) {
      return getExtStorageDir();
    }
    return getExtStorageDir() + dirName + File.separator;
  }

  /**
   * 获取外部存储下对应应用的文件夹, 如 /storage/emulated/0/shuzi/rating/rating.json
   *
   * @param dirName dirName
   * @param fileName fileName
   * @return String
   */
  public static String getExtStorageSubFile(String dirName, String fileName) {
    // A null fileName is appended as the text "null".
    if (TextUtils.isEmpty(dirName)) {
      return getExtStorageDir() + fileName;
    }
    return getExtStorageDir() + dirName + File.separator + fileName;
  }

  /**
   * 获取 /data/ 文件夹, 如 /data/data/com.xxx.xxx/shuzi/"
   *
   * @return String
   */
  public static String getDataDirectory() {
    return MultiInternalStorageUtil.getDataDirectory();
  }

}
