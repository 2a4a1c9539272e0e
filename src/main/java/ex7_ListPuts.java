/*
 * Writes rows 4 and 5 of the notifications table in one batched call. Each row is a Put carrying
 * attributes:type and attributes:number, and the Puts are gathered in a list. Table.put sends them
 * together, and then the table and the connection are closed.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.ConnectionFactory;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.client.Table;
import org.apache.hadoop.hbase.util.Bytes;

public class ex7_ListPuts {

    public static void main (String[] args) throws IOException{

        Connection co = ConnectionFactory.createConnection(HBaseConfiguration.create());
        Table ta = co.getTable(TableName.valueOf("notifications"));

        // create a list of puts
        List<Put> puts = new ArrayList<Put>();

        // continue for multiple puts
        Put pu = new Put(Bytes.toBytes(4));
        pu.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("type"),
                Bytes.toBytes("Reminder"));
        // Bytes.toBytes(3) is an int here, giving a four-byte value, unlike the eight-byte long
        // that ex6_Put writes.
        pu.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("number"),
                Bytes.toBytes(3));

        puts.add(pu);

        Put pu2 = new Put(Bytes.toBytes(5));
        pu2.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("type"),
                Bytes.toBytes("Reminder"));
        pu2.addColumn(Bytes.toBytes("attributes"), Bytes.toBytes("number"),
                Bytes.toBytes(3));

        puts.add(pu2);

        // The whole list goes out in one call rather than one put per row.
        ta.put(puts);
        ta.close();
        co.close();
    }
}
