/*
 * Holds a LAS file's point format code and point count as immutable public fields.
 */
package cn.cyroza.liblas;

/**
 * Header of a LAS file.
 */
public class LasHeader {
    public final int pointFormat;
    public final long pointCount;

    public LasHeader(int pointFormat, long pointCount) {
        this.pointFormat = pointFormat;
        this.pointCount = pointCount;
    }
}
