package cn.cyroza.liblas;

import java.util.ArrayList;

/**
 * Native bindings; nothing here resolves until JniUtil.loadLibrary has run.
 */
public class LasReader {

    public static native LasHeader readHeader(String filename);

    public static native ArrayList<LasPoint> read(String filename);

    public static native ArrayList<LasPoint> read2(String filename, int count);

    /**
     * 是否有彩色属性
     *
     * @param filename
     * @return colorBitSize
     */
    public static native int readColorBit(String filename);

    /**
     * The samples pass the result of readColorBit, or 16, as colorBitSize.
     */
    public static native boolean toSqlite(String filename, String dbName, int tabFlag, int colorBitSize, int batchSize);
}
