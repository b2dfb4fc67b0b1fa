/*
 * Loads the native libraries, then times one readColorBit call on a fixed LAS path and prints the
 * returned color bit size with the elapsed milliseconds.
 */
package cn.cyroza.liblas.sample;

import cn.cyroza.liblas.JniUtil;
import cn.cyroza.liblas.LasReader;

/**
 * 读取点云颜色位数示例
 */
public class Las2colorExample {
    public static void main(String[] args) {
        JniUtil.loadLibrary();

        long t1 = System.currentTimeMillis();
        String filename = "E:\\3d\\pointcloud\\2.las";
        int colorBitSize = LasReader.readColorBit(filename);
        long t2 = System.currentTimeMillis();
        System.out.println("colorBitSize: " + colorBitSize + ", take time: " + (t2 - t1));
    }

}
