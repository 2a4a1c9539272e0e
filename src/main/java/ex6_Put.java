/*
 * Writes one row, key 3, to the notifications table in a single put, setting attributes:type to a
 * string and attributes:number to a long.
 */
import java.io.IOException;

import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.ConnectionFactory;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.client.Table;
import org.apache.hadoop.hbase.util.Bytes;

public class ex6_Put {

    public static void main(String[] args) throws IOException{

        Connection co = ConnectionFactory.createConnection(HBaseConfiguration.create());
        Table ta = co.getTable(TableName.valueOf("notifications"));

        Put pu = new Put(Bytes.toBytes(3));
        pu.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("type"),
                Bytes.toBytes("Reminder"));
        // Bytes.toBytes(3L) stores eight bytes, while ex7_ListPuts stores its number as a
        // four-byte int, so readers must decode by the width that was written.
        pu.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("number"),
                Bytes.toBytes(3L));

        ta.put(pu);
        ta.close();
        co.close();
    }
}
