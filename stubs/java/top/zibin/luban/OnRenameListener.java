/*
 * Stand-in for the Luban library (top.zibin:Luban), which no registry serves: names the
 * compressed file of a source.
 */
package top.zibin.luban;

public interface OnRenameListener {

    /** The file name (without directory) for the source at filePath. */
    String rename(String filePath);
}
