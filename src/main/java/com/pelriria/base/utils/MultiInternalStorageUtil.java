/*
 * Builds paths inside the app's internal cache directory, taken from the APILibAPP application
 * object, mostly under a "shuzi" folder with "log" and "pic" children, plus a "shuzi" path under
 * the app's data directory. String methods only compute paths, while the getInternalStorageFile
 * overloads also create the directories. handleSeparator trims one leading and one trailing
 * separator from caller-supplied names before they are joined.
 */
package com.pelriria.base.utils;

import android.os.Build;
import android.text.TextUtils;

import com.pelriria.configure.APILibAPP;

import java.io.File;

/**
 * 多级目录获取.
 */
public class MultiInternalStorageUtil {

  /**
   * App在内部储存中的文件夹名.
   */
  public static final String THIS_APP_DIR_NAME = "shuzi";

  /**
   * App在内部储存cache中的log文件夹
   */
  private static final String THIS_APP_LOG_DIR_NAME = "log";

  /**
   * App在内部储存cache中的pic文件夹
   */
  private static final String THIS_APP_PIC_DIR_NAME = "pic";

  /**
   * 获取内部存储下对应应用的cache根文件夹, 如 /data/data/com.xxx.xxx/cache"
   *
   * @return String
   */
  public static String getCacheDir() {
    return APILibAPP.get().getCacheDir().getPath();
  }

  /**
   * 获取内部存储下对应应用的cache根文件夹, 如 /data/data/com.xxx.xxx/cache"
   *
   * @return File
   */
  public static File getCacheFile() {
    return APILibAPP.get().getCacheDir();
  }


  /**
   * 获取内部存储下对应应用的根文件夹, 如 /data/data/com.xxx.xxx/cache/shuzi/"
   *
   * @return String
   */
  public static String getInternalStorageDir() {
    return APILibAPP.get().getCacheDir().getPath() + File.separator + THIS_APP_DIR_NAME
        + File.separator;
  }

  /**
   * 获取内部存储下对应应用的根文件夹, 如 /data/data/com.xxx.xxx/cache/shuzi/
   *
   * @return File
   */
  public static File getInternalStorageFile() {
    // mkdirs also creates missing parent folders; its boolean result is ignored, so the returned
    // File may still not exist if creation fails.
    File file = new File(getInternalStorageDir());
    try {
      if (!file.exists()) {
        file.mkdirs();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return file;
  }

  public static File getInternalStorageFile(String subFile) {

    subFile = handleSeparator(subFile);

    // This overload places the folder directly under the cache root, not under "shuzi": "/img/"
    // becomes cache/img/.
    File file = new File(getCacheDir() + File.separator + subFile + File.separator);

    try {
      if (!file.exists()) {
        file.mkdirs();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return file;
  }

  /**
   * 获取内部存储下对应应用的log文件夹, 如 /data/data/com.xxx.xxx/cache/shuzi/log/
   *
   * @return String
   */
  public static String getInternalStorageLogDir() {
    return getInternalStorageDir() + THIS_APP_LOG_DIR_NAME + File.separator;
  }

  /**
   * 获取内部存储下对应应用的图片缓存文件夹, 如 /data/data/com.xxx.xxx/cache/shuzi/pic/
   *
   * @return String
   */
  public static String getInternalStoragePicDir() {
    return getInternalStorageDir() + THIS_APP_PIC_DIR_NAME + File.separator;
  }

  /**
   * 获取内部存储下对应应用的文件夹, 如 /data/data/com.xxx.xxx/cache/shuzi/rating/
   *
   * @param subDirName dirName
   * @return String
   */
  public static String getInternalStorageSubDir(String subDirName) {

    subDirName = handleSeparator(subDirName);

    // A null or empty name, or a bare "/" (which handleSeparator reduces to ""), yields the
    // "shuzi" root itself.
    if (TextUtils.isEmpty(subDirName)) {
      return getInternalStorageDir();
    }
    return getInternalStorageDir() + subDirName + File.separator;
  }

  /**
   * 获取内部存储下对应应用的文件夹, 如 /data/data/com.xxx.xxx/cache/shuzi/rating/rating.json
   *
   * @param subDirName dirName
   * @param subFileName fileName
   * @return String
   */
  public static String getInternalStorageSubFile(String subDirName, String subFileName) {

    subDirName = handleSeparator(subDirName);
    if (TextUtils.isEmpty(subDirName)) {
      // subFileName is appended unchanged, without separator trimming, so a leading separator in
      // it produces a doubled one.
      return getInternalStorageDir() + subFileName;
    }
    return getInternalStorageDir() + subDirName + File.separator + subFileName;
  }

  /**
   * 获取 /data/ 文件夹, 如 /data/data/com.xxx.xxx/shuzi/"
   *
   * @return String
   */
  public static String getDataDirectory() {
    // API 24 and later ask the context for its data directory; older versions use the fixed
    // /data/user/0 path, which assumes the primary user.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return APILibAPP.get().getDataDir().getPath() + File.separator + THIS_APP_DIR_NAME + File.separator;
    }
    // /data/user/0/packageName
    return "/data/user/0/" + APILibAPP.get().getPackageName() + File.separator + THIS_APP_DIR_NAME + File.separator;
  }

  /**
   * Strips at most one separator at each end: "//a//" becomes "/a/". Inner separators stay, so
   * "a/b" yields nested folders.
   */
  private static String handleSeparator(String dirName) {

    if (TextUtils.isEmpty(dirName)) {
      return "";
    }

    // The length check leaves a lone "/" for the trailing step, which turns it into "".
    if (dirName.startsWith(File.separator) && dirName.length() > 1) {
      dirName = dirName.substring(1);
    }

    if (dirName.endsWith(File.separator)) {
      dirName = dirName.substring(0, dirName.length() - 1);
    }

    return dirName;
  }

}
