/*
 * Holds one point's x, y and z coordinates and its r, g and b color values as immutable public
 * fields.
 */
package cn.cyroza.liblas;

/**
 * A point of a LAS file.
 */
public class LasPoint {
    public final double x, y, z;
    public final int r, g, b;

    public LasPoint(double x, double y, double z, int r, int g, int b) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
