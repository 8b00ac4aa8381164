package top.zibin.luban;

/**
 * Stand-in for Luban's CompressionPredicate (see Luban): whether a path is compressed.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
