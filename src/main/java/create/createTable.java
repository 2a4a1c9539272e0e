/*
 * Creates the notifications table with the attributes and metrics column families through the
 * cluster's Admin, skipping creation when the table already exists, then closes the Admin and the
 * connection.
 */
package create;

import java.io.IOException;

import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.HColumnDescriptor;
import org.apache.hadoop.hbase.HTableDescriptor;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Admin;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.ConnectionFactory;

public class createTable {

    public static void main(String[] args) throws IOException {

        Connection co = ConnectionFactory.createConnection(HBaseConfiguration.create());

        Admin ad = co.getAdmin();
        HTableDescriptor ta = new HTableDescriptor(TableName.valueOf("notifications"));
        ta.addFamily(new HColumnDescriptor("attributes"));
        ta.addFamily(new HColumnDescriptor("metrics"));

        // Checking first makes a rerun harmless, because createTable on an existing name would
        // throw instead.
        if (!ad.tableExists(ta.getTableName())){
            System.out.print("Creating table. ");
            ad.createTable(ta);
            System.out.println(" Done.");
        }
        // The Admin is closed before the Connection that produced it.
        ad.close();
        co.close();
    }
}
