/*
 * Converts the same LAS file four times, each into its own database, to compare how long toSqlite
 * takes as the batch size grows.
 */
package cn.cyroza.liblas.sample;

import cn.cyroza.liblas.JniUtil;
import cn.cyroza.liblas.LasReader;

public class Las2sqliteWithBatchSize {
    public static void main(String[] args) {
        JniUtil.loadLibrary();
        toSqliteWithBatchSize();
    }

    private static void toSqliteWithBatchSize() {
        String filename = "E:\\3d\\pointcloud\\cs.las";
        String dbName = "E:\\3d\\pointcloud\\cs\\cs_xxx.db";
        int batchSize = 10000;
        int times = 4;
        // one database per run, batch size growing tenfold each time
        for (int i = 0; i < times; i++) {
            System.out.println("batchSize: " + batchSize);
            long t1 = System.currentTimeMillis();
            // replaceAll treats xxx as a regex with no special characters, so run i = 2 writes
            // cs_2.db.
            String dbName2 = dbName.replaceAll("xxx", String.valueOf(i));
            System.out.println("dbName2: " + dbName2);
            boolean result = LasReader.toSqlite(filename, dbName2, 1, 16, batchSize);
            System.out.println("result: " + result);
            long t2 = System.currentTimeMillis();
            System.out.println("toSqlite: " + (t2 - t1));
            // Batch sizes run 10000, 100000, 1000000 and 10000000 for i = 0 to 3.
            batchSize = batchSize * 10;
        }
    }
}
