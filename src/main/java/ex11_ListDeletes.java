/*
 * Deletes the type and number cells of rows 4 and 5 from the notifications table by gathering two
 * Delete objects in a list and sending them in one table call.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.ConnectionFactory;
import org.apache.hadoop.hbase.client.Delete;
import org.apache.hadoop.hbase.client.Table;
import org.apache.hadoop.hbase.util.Bytes;

public class ex11_ListDeletes {

    public static void main(String[] args) throws IOException {

        Connection co = ConnectionFactory.createConnection(HBaseConfiguration.create());
        Table ta = co.getTable(TableName.valueOf("notifications"));

        List<Delete> deletes = new ArrayList<Delete>();

        // Bytes.toBytes(4) gives the four-byte int key that ex7_ListPuts writes, so a long or
        // string key would not match this row.
        Delete del1 = new Delete(Bytes.toBytes(4));
        // addColumn removes only the newest version of the cell, so any older kept version becomes
        // visible afterwards.
        del1.addColumn(Bytes.toBytes("attributes"),Bytes.toBytes("type"));
        del1.addColumn(Bytes.toBytes("attributes"),Bytes.toBytes("number"));
        deletes.add(del1);

        Delete del2 = new Delete(Bytes.toBytes(5));
        del2.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("type"));
        del2.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("number"));
        deletes.add(del2);

        ta.delete(deletes);
        ta.close();
        co.close();
    }
}
