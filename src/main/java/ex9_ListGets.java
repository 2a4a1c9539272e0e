/*
 * Reads the "type" and "number" columns of the "attributes" family for three rows of the
 * "notifications" HBase table in one batched call, then prints each row's type as text. A
 * connection is opened first, and the table handle is taken from it; three Gets are built and sent
 * together. The table is closed before the connection.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.ConnectionFactory;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.client.Table;
import org.apache.hadoop.hbase.util.Bytes;

public class ex9_ListGets {

    public static void main(String[] args) throws IOException {

        Connection co = ConnectionFactory.createConnection(HBaseConfiguration.create());
        Table ta = co.getTable(TableName.valueOf("notifications"));

        // create a list of Gets
        List<Get> g = new ArrayList<Get>();

        // first Get
        Get g1 = new Get(Bytes.toBytes(3));
        // Row keys come from Bytes.toBytes(int), so row 3 is the 4-byte big-endian encoding of 3,
        // not the string "3"; rows stored under text keys would not match.
        g1.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("type"));
        g1.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("number"));

        // continue with the possible next Gets for as many as you want
        Get g2 = new Get(Bytes.toBytes(4));
        g2.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("type"));
        g2.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("number"));
        Get g3 = new Get(Bytes.toBytes(5));
        g3.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("type"));
        g3.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("number"));

        g.add(g1);
        g.add(g2);
        g.add(g3);

        // get your result object
        Result[] r = ta.get(g);

        // can use iterator too
        for (Result result : r) {
            // Results come back in the same order as the Get list; for a missing row or column,
            // getValue returns null.
            byte[] v = result.getValue(Bytes.toBytes("attributes"),
                    Bytes.toBytes("type"));
            System.out.println("Value:" + Bytes.toString(v));
        }
        // The table handle belongs to the connection, so it is closed first.
        ta.close();
        co.close();
    }
}
