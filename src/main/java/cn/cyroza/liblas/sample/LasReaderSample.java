/*
 * Converts a LAZ file into a SQLite database with toSqlite, using batch size 100 and a fixed color
 * bit size of 16, then prints the returned boolean.
 */
package cn.cyroza.liblas.sample;

import cn.cyroza.liblas.JniUtil;
import cn.cyroza.liblas.LasReader;

public class LasReaderSample {
    public static void main(String[] args) {
        JniUtil.loadLibrary();
        readLaz();
    }

    /**
     * laz -> sqlite
     */
    private static void readLaz() {
        int batchSize = 100;


        String filename = "E:\\3d\\pointcloud\\broken_coder.laz";
        String dbName = "E:\\3d\\pointcloud\\broken_coder.db";


        boolean result = LasReader.toSqlite(filename, dbName, 1, 16, batchSize);
        System.out.println("result: " + result);
    }
}
