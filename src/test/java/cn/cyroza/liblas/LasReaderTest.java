/*
 * Tests the static LasReader calls against sample files in a shared data folder: reading headers
 * and points, the color bit depth, export to SQLite checked through the sqlite3 command, and that
 * a LAZ file yields null, -1 or false.
 */
package cn.cyroza.liblas;

import static cn.cyroza.liblas.LasReader.*;
import static org.junit.Assert.*;

import java.util.Scanner;
import org.junit.BeforeClass;
import org.junit.Test;

public class LasReaderTest {
    /**
     * These relative paths resolve against the working directory the tests run in.
     */
    static final String DATA = "../shared/data/", COLOR = DATA + "1.2-with-color.las";
    static final String COLOR16 = DATA + "certainty3d-color-utm-feet-navd88.las", DB = "target/test.db";

    @BeforeClass
    public static void load() {
        JniUtil.loadLibrary();
    }

    @Test
    public void readsPoints() {
        assertEquals(3, readHeader(COLOR).pointFormat);
        assertEquals(1065, readHeader(COLOR).pointCount);
        assertEquals(1065, read(COLOR).size());
        assertEquals(2, read2(COLOR, 2).size());
        LasPoint p = read2(COLOR, 2).get(1);
        // The second point's int colors widen to double, so all six values are compared with a
        // 1e-6 tolerance.
        assertArrayEquals(new double[] {636896.33, 849087.7, 446.39, 54, 66, 68}, new double[] {p.x, p.y, p.z, p.r, p.g, p.b}, 1e-6);
    }

    @Test
    public void readsColorBit() {
        assertEquals(8, readColorBit(COLOR));
        assertEquals(16, readColorBit(COLOR16));
        assertEquals(0, readColorBit(DATA + "autzen.las"));
    }

    @Test
    public void writesSqlite() throws Exception {
        // Because && stops at the first false, a failing export skips the exports after it.
        assertTrue(toSqlite(COLOR, DB, 1, 8, 100) && toSqlite(COLOR, DB, 1, 8, 100) && toSqlite(COLOR16, DB, 0, 16, 100));
        // The inner max picks each row's largest channel, and the outer max aggregates that over
        // all rows.
        String sql = "SELECT count(*), max(max(r, g, b)) FROM points; SELECT * FROM points LIMIT 1";
        Process sqlite3 = new ProcessBuilder("sqlite3", DB, sql).start();
        // With \A as the delimiter, next() returns the whole sqlite3 output as one string.
        assertEquals("11191|255\n637012.24|849028.31|431.66|68|77|88\n", new Scanner(sqlite3.getInputStream()).useDelimiter("\\A").next());
    }

    @Test
    public void refusesLaz() {
        String laz = DATA + "1.2-with-color.laz";
        assertNull(readHeader(laz));
        assertNull(read(laz));
        assertEquals(-1, readColorBit(laz));
        assertFalse(toSqlite(laz, DB, 1, 8, 100));
    }
}
