/*
 * Stand-in for the Luban library (top.zibin:Luban), which no registry serves: decides which
 * sources are compressed.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    /** Whether the source at path is compressed; if not, it is handed back as it is. */
    boolean apply(String path);
}
