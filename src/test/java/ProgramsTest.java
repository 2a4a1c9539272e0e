/*
 * Integration tests run the example programs' main methods against a live HBase "notifications"
 * table and check the rows those programs leave behind. One connection and table handle, opened
 * before any test runs, are shared by all tests. Each test that reads rows back first calls clear,
 * which recreates the table through createTable and deletes the rows it will check, then runs the
 * programs and inspects the cells.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.ConnectionFactory;
import org.apache.hadoop.hbase.client.Delete;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Table;
import org.apache.hadoop.hbase.util.Bytes;
import org.junit.BeforeClass;
import org.junit.Test;

import create.createTable;

public class ProgramsTest {

    static final TableName NAME = TableName.valueOf("notifications");
    static Connection co;
    static Table ta;

    @BeforeClass
    public static void connect() throws IOException {
        co = ConnectionFactory.createConnection(HBaseConfiguration.create());
        ta = co.getTable(NAME);
    }

    /**
     * Row keys are four-byte ints from Bytes.toBytes(int); getValue gives null when the
     * attributes:type cell is absent, so a missing write fails the assertion.
     */
    static String type(int row) throws IOException {
        return Bytes.toString(ta.get(new Get(Bytes.toBytes(row)))
                .getValue(Bytes.toBytes("attributes"), Bytes.toBytes("type")));
    }

    // whole-row deletes, so that no earlier run's cells are read back: addColumn hides only the newest version
    static void clear(int... rows) throws IOException {
        // Runs first so the table exists before rows are deleted from it.
        createTable.main(new String[0]);
        ArrayList<Delete> deletes = new ArrayList<Delete>();
        for (int row : rows) {
            deletes.add(new Delete(Bytes.toBytes(row)));
        }
        ta.delete(deletes);
    }

    @Test
    public void createTableMakesBothFamiliesAndRunsAgain() throws IOException {
        createTable.main(new String[0]);
        assertEquals("[attributes, metrics]",
                co.getAdmin().getDescriptor(NAME).getColumnFamilyNames().stream()
                        .map(Bytes::toString).sorted().toList().toString());
        // A second run checks that createTable copes with a table that already exists.
        createTable.main(new String[0]);
    }

    @Test
    public void putWritesRow3() throws IOException {
        clear(3);
        ex6_Put.main(new String[0]);
        assertEquals("Reminder", type(3));
    }

    @Test
    public void listPutsWritesRows4And5() throws IOException {
        clear(4, 5);
        ex7_ListPuts.main(new String[0]);
        assertEquals("Reminder", type(4));
        assertEquals("Reminder", type(5));
    }

    @Test
    public void listGetsPrintsTheTypeOfRows3To5() throws IOException {
        clear(3, 4, 5);
        ex6_Put.main(new String[0]);
        ex7_ListPuts.main(new String[0]);
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush makes each println land in buf before it is read.
        System.setOut(new PrintStream(buf, true));
        try {
            ex9_ListGets.main(new String[0]);
        } finally {
            // Restored in finally so later tests print normally even if the program throws.
            System.setOut(out);
        }
        // One line per row 3, 4 and 5, using the platform separator that println writes.
        String line = "Value:Reminder" + System.lineSeparator();
        assertEquals(line + line + line, buf.toString());
    }

    @Test
    public void listDeletesEmptiesRows4And5() throws IOException {
        clear(4, 5);
        ex7_ListPuts.main(new String[0]);
        ex11_ListDeletes.main(new String[0]);
        // isEmpty means no cell of any family is left in the row.
        assertTrue(ta.get(new Get(Bytes.toBytes(4))).isEmpty());
        assertTrue(ta.get(new Get(Bytes.toBytes(5))).isEmpty());
    }
}
