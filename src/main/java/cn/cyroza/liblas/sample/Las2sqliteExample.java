/*
 * Converts one LAS file into a SQLite database with toSqlite, passing the color bit size read from
 * that file, and prints the result and duration.
 */
package cn.cyroza.liblas.sample;

import cn.cyroza.liblas.JniUtil;
import cn.cyroza.liblas.LasReader;

/**
 * 写入点云数据示例
 */
public class Las2sqliteExample {
    public static void main(String[] args) {
        JniUtil.loadLibrary();

        String filename = "E:\\3d\\pointcloud\\2.las";
        String dbName = "E:\\3d\\pointcloud\\las2\\las2.db";
        int colorBitSize = LasReader.readColorBit(filename);
        // Timing starts after readColorBit, so only toSqlite is measured.
        long t1 = System.currentTimeMillis();

        int batchSize = 1000000;
        boolean result = LasReader.toSqlite(filename, dbName, 1, colorBitSize, batchSize);
        System.out.println("result: " + result);
        long t2 = System.currentTimeMillis();

        System.out.println("toSqlite: " + (t2 - t1));

    }

}
